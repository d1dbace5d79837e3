/*
 * Wraps the login layout, whose views carry no data. The constructor finds the title texts and
 * login buttons by view id and passes most of them to HomeHeaderBinding. executeBindings only
 * clears the flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LoginBinding extends HomeHeaderBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags = -1;

    static {
        viewIds.put(R.id.tv_login_title, 1);
        viewIds.put(R.id.tv_login_social_title, 2);
        viewIds.put(R.id.btn_facebook, 3);
        viewIds.put(R.id.btn_google, 4);
        viewIds.put(R.id.btn_reddit, 5);
        viewIds.put(R.id.btn_discord, 6);
        viewIds.put(R.id.tv_login_platform_title, 7);
        viewIds.put(R.id.btn_twitch, 8);
        viewIds.put(R.id.btn_battlenet, 9);
        viewIds.put(R.id.btn_steam, 10);
    }

    public LoginBinding(View view) {
        // Eleven slots: the root plus the ten id-mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, viewIds));
    }

    private LoginBinding(View view, Object[] bindings) {
        // Slots go to the superclass in this order: battlenet 9, discord 6, facebook 3, google 4,
        // steam 10, twitch 8, platform title 7, social title 2, login title 1. Reordering them
        // hands views to the wrong parameters.
        super(null, view, (MaterialButton) bindings[9], (MaterialButton) bindings[6], (MaterialButton) bindings[3], (MaterialButton) bindings[4], (MaterialButton) bindings[10], (MaterialButton) bindings[8], (MaterialTextView) bindings[7], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        // a view without a field is still type-checked
        MaterialButton redditButton = (MaterialButton) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every id without storing anything, since the layout declares no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object status, int diffObject) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a bind only resets the flags, and hasPendingBindings
            // then reports false.
            this.pendingFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }
}
