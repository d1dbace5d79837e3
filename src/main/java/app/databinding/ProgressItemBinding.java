/*
 * Binds a progress layout that has a root FrameLayout and a CircularProgressIndicator but no data.
 * The constructor maps both views, tags the root with this binding and sets the single dirty bit.
 * executeBindings only clears that bit, so hasPendingBindings turns false after the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressItemBinding extends ProgressBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The indicator is found by id at slot 1; the root is slot 0.
    sViewsWithIds.put(R.id.progress, 1);
  }

  public long mDirtyFlags;

  public ProgressItemBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
  }

  private ProgressItemBinding(View root, Object[] bindings) {
    super(null,root);
    CircularProgressIndicator progress = (CircularProgressIndicator) bindings[1];
    mDirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The only flag this binding uses; it is set here and cleared by executeBindings.
      mDirtyFlags = 0x1L;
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
      // Reports success for any id and stores nothing, since this layout has no variables.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
