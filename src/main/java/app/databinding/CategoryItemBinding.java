/*
 * Binds a Category to a row layout by showing an icon picked from the category id and the category
 * name. The constructor maps three views (root, icon, name), tags the root with this binding and
 * marks everything dirty. setVariable stores a new category and sets bit 1 of mDirtyFlags, and
 * invalidateAll sets bit 2. executeBindings takes and clears those bits under the instance lock,
 * then writes both views. Other callers also touch mDirtyFlags only under that lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.Category;
import com.google.android.material.textview.MaterialTextView;

import app.util.ViewUtils;

public final class CategoryItemBinding extends CategoryBinding {

    /**
     * Bit 1 means the category changed and bit 2 means a full refresh was requested; zero means
     * nothing is pending.
     */
    public long mDirtyFlags;

    public CategoryItemBinding(@NonNull View root) {
        // Slot 0 is the root LinearLayout, slot 1 the icon and slot 2 the name, matching the casts
        // in the private constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private CategoryItemBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (MaterialTextView) bindings[2]);
        // This value does not last, because invalidateAll below overwrites it with 2 before the
        // first bind.
        mDirtyFlags = -1L;
        this.icon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root under the dataBinding tag so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the category variable
        if (BR.category == variableId) {
            this.category = (Category) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.category);
            requestRebind();
        } else {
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
        // A missing category or a null id leaves this at 0, which matches no icon case and so
        // hides the icon.
        long categoryIdJavaLangLong0L = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        java.lang.Long categoryId = null;
        com.torrevio.apps.model.domain.Category category = this.category;

        // Either bit triggers recomputation; for example, flags 1 from setVariable give 1 & 3 = 1,
        // which is non-zero.
        if ((dirtyFlags & 3L) != 0) {
            if (category != null) {
                categoryId = category.getId();
                categoryName = category.getName();
            }
            if (categoryId != null) {
                categoryIdJavaLangLong0L = categoryId;
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            // icon chosen by the category id
            ImageView categoryIcon = this.icon;
            // Shown first, so a recycled row that hid the icon for an unlisted id shows it again.
            ViewUtils.show(categoryIcon);
            if (categoryIdJavaLangLong0L == 1L) {
                categoryIcon.setImageResource(R.drawable.icon_best_seller);
            } else if (categoryIdJavaLangLong0L == 5L) {
                categoryIcon.setImageResource(R.drawable.icon_free_games);
            } else if (categoryIdJavaLangLong0L == 2L) {
                categoryIcon.setImageResource(R.drawable.icon_most_played);
            } else if (categoryIdJavaLangLong0L == 4L) {
                categoryIcon.setImageResource(R.drawable.icon_new_releases);
            } else if (categoryIdJavaLangLong0L == 3L) {
                categoryIcon.setImageResource(R.drawable.icon_oppurtunities);
            } else if (categoryIdJavaLangLong0L == 82L || categoryIdJavaLangLong0L == 79L
                    || categoryIdJavaLangLong0L == 43L || categoryIdJavaLangLong0L == 44L) {
                categoryIcon.setImageResource(R.drawable.icon_cheap_games);
            } else if (categoryIdJavaLangLong0L == 4321L) {
                categoryIcon.setImageResource(R.drawable.icon_collections);
            } else {
                // Ids with no entry, including the 0 fallback, hide the icon instead of keeping a
                // stale image.
                ViewUtils.hide(categoryIcon);
            }

            // A null category gives a null name, so the name view ends up empty.
            TextViewBindingAdapter.setText(this.name, categoryName);
        }
    }
}
