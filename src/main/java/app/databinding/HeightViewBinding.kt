/*
 * Drives the root view's height from one integer. setVariable stores the value and sets dirty bit
 * 0, and invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock, then
 * writes the value into the root's layout params if either bit was set.
 */
package app.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.torrevio.apps.BR
import com.torrevio.apps.R

class HeightViewBinding : ValueBinding {
  var dirtyFlags: Long
  val rootView: View

  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 1, null, null))

  private constructor(view: View, bindings: Array<Any?>) : super(null, view) {
    this.dirtyFlags = -1L
    rootView = bindings[0] as View
    rootView.setTag(null)
    view.setTag(R.id.dataBinding, this)
    // Overwrites the -1 set just above with 2, so the first executeBindings applies the current
    // value even if no variable was ever set.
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
    // A null item unboxes to 0, which collapses the view; the number goes straight into height as
    // pixels.
    val n = if (changed != 0L) ViewDataBinding.safeUnbox(intValue) else 0
    if (changed != 0L) {
      val params = rootView.layoutParams as ViewGroup.MarginLayoutParams
      params.height = n
      rootView.layoutParams = params
    }
  }

  public override fun onFieldChange(variableId: Int, variable: Any?, fieldId: Int): Boolean {
    return false
  }
}
