/*
 * Shows a Title's text and top margin in one text view. setVariable stores the title and marks bit
 * 0, and invalidateAll marks bit 1. executeBindings reads then zeroes the flags under the lock
 * and, if either bit was set, pushes the text through AppUtils.setUpperCaseText and the margin
 * into the view's layout params.
 */
package app.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.util.AppUtils
import com.torrevio.apps.BR
import com.torrevio.apps.R
import com.torrevio.apps.model.domain.Title
import com.google.android.material.textview.MaterialTextView

class TitleBindingImpl : TitleBinding {
  var dirtyFlags: Long
  val titleView: MaterialTextView

  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 1, null, null))

  private constructor(view: View, bindings: Array<Any?>) : super(null, view) {
    this.dirtyFlags = -1L
    titleView = bindings[0] as MaterialTextView
    titleView.setTag(null)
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
      title = variable as Title?
      synchronized(this) { this.dirtyFlags = this.dirtyFlags or 1L }
      notifyPropertyChanged(BR.item)
      super.requestRebind()
    } else {
      variableSet = false
    }
    return variableSet
  }

  public override fun executeBindings() {
    val dirtyFlags1 = synchronized(this) {
      val flags = this.dirtyFlags
      this.dirtyFlags = 0L
      flags
    }
    val title = this.title
    val changed = dirtyFlags1 and 3L
    var titleText: String? = null
    var topMargin = 0
    // With a null title the text stays null and the margin 0, so clearing the item also removes
    // the top spacing.
    if (changed != 0L && title != null) {
      titleText = title.title
      topMargin = title.topSpace
    }
    if (changed != 0L) {
      AppUtils.setUpperCaseText(titleView, titleText)
      val params = titleView.layoutParams as ViewGroup.MarginLayoutParams
      // Reassigning the params is what makes the new margin take effect; the view must already
      // have MarginLayoutParams or the cast throws.
      params.topMargin = topMargin.toFloat().toInt()
      titleView.layoutParams = params
    }
  }

  public override fun onFieldChange(variableId: Int, variable: Any?, fieldId: Int): Boolean {
    return false
  }
}
