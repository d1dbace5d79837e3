/*
 * Binds one String to a MaterialTextView inside a root LinearLayout. setVariable accepts only
 * BR.item, stores the string in the inherited text field and sets bit 1, and invalidateAll sets
 * bit 2. executeBindings takes and clears both bits under the lock and writes the text when either
 * was set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.google.android.material.textview.MaterialTextView;

public final class TextItemBinding extends SingleTextBinding {

  @NonNull
 public final MaterialTextView textView;

  public long mDirtyFlags;

  public TextItemBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
  }

  private TextItemBinding(View root, Object[] bindings) {
    super(null,root);
    mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    // Slot 1 is the text view and slot 0 the root, matching the two slots mapped above.
    this.textView = (MaterialTextView) bindings[1];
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
      // Any other id returns false, so a caller can tell the variable was not taken.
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
    // Example: after only setVariable, the flags are 1 and 1 & 3 = 1, so the text is written; a
    // null string leaves the view empty.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.textView, text);
    }
  }
}
