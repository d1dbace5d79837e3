/*
 * Sets the height of a Space from an integer variable. Dirty bit 0 marks a new item from
 * setVariable and bit 1 a full invalidation. executeBindings swaps the flags to zero under the
 * lock before resizing the Space if either bit is set.
 */
package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.databinding.ViewDataBinding
import com.torrevio.apps.BR
import com.torrevio.apps.R

class SpaceHeightBinding : ValueBinding {
  var dirtyFlags: Long
  val spaceView: Space

  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 1, null, null))

  private constructor(view: View, bindings: Array<Any?>) : super(null, view) {
    this.dirtyFlags = -1L
    spaceView = bindings[0] as Space
    spaceView.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) { return if (this.dirtyFlags != 0L) true else false }
  }

  override fun invalidateAll() {
    synchronized(this) { this.dirtyFlags = 2L }
    requestRebind()
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    if (BR.item == variableId) {
      // Any non-Int value makes this cast throw before the flag is set; null is accepted and later
      // unboxes to 0.
      intValue = variable as Int?
      synchronized(this) { this.dirtyFlags = this.dirtyFlags or 1L }
      notifyPropertyChanged(BR.item)
      super.requestRebind()
    } else {
      variableSet = false
    }
    return variableSet
  }

  public override fun executeBindings() {
    val pendingFlags = synchronized(this) {
      val flags = this.dirtyFlags
      this.dirtyFlags = 0L
      flags
    }
    val intValue = intValue
    val changed = pendingFlags and 3L
    val n = if (changed != 0L) ViewDataBinding.safeUnbox(intValue) else 0
    if (changed != 0L) {
      // The Space must already have MarginLayoutParams, or this cast throws; assigning the params
      // back makes the view request a new layout.
      val params = spaceView.layoutParams as ViewGroup.MarginLayoutParams
      params.height = n
      spaceView.layoutParams = params
    }
  }

  public override fun onFieldChange(variableId: Int, variable: Any?, fieldId: Int): Boolean {
    return false
  }
}
