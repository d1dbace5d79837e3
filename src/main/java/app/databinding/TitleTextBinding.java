/*
 * Binds one String to a root MaterialTextView through AppUtils.setHtmlText. setVariable stores the
 * string under BR.item and sets bit 1, and invalidateAll sets bit 2. executeBindings clears both
 * bits under the lock and passes the text on when either was set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.google.android.material.textview.MaterialTextView;

import app.util.AppUtils;

public final class TitleTextBinding extends SingleTextBinding {

  @NonNull
 public final MaterialTextView textView;

  public long mDirtyFlags;

  public TitleTextBinding(@NonNull View root) {
    // The layout has a single slot, so index 0 is both the root and the text view.
    this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
  }

  private TitleTextBinding(View root, Object[] bindings) {
    super(null,root);
    mDirtyFlags = -1L;
    this.textView = (MaterialTextView) bindings[0];
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 6 is the id of the text variable
    if (BR.item == variableId) {
      this.text = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.item);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = this.text;
    if ((dirtyFlags & 0x3L) != 0) {

      // The string goes through AppUtils.setHtmlText instead of a plain setText, and a null text
      // is passed as is.
      AppUtils.setHtmlText(this.textView, text);
    }
  }
}
