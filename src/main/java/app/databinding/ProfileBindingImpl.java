/*
 * Shows a profile's initial and preferred username from a ProfileViewModel whose profile LiveData
 * is observed as local field 0. A new view model sets bit 2, a LiveData change reaches
 * onFieldChange and sets bit 1, and invalidateAll sets bit 4. executeBindings handles any of these
 * bits: it re-registers on the current LiveData, reads its value and writes both texts. A flag
 * raised during a bind stays set for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torrevio.apps.BR;
import com.torrevio.apps.R;
import com.torrevio.apps.model.response.Profile;
import com.torrevio.apps.ui.profile.ProfileViewModel;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileBindingImpl extends ProfileBinding {
    /**
     * Slots 1 and 2, the initial and username texts, have no ids and are found by binding tag;
     * slot 0 is the root scroll view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags = -1;

    static {
        viewIds.put(R.id.img_settings, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.rv_list, 5);
        viewIds.put(R.id.tv_empty_title, 6);
        viewIds.put(R.id.tv_empty_desc, 7);
    }

    public ProfileBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIds));
    }

    private ProfileBindingImpl(View view, Object[] bindings) {
        // Slot order matters: settings image 3, scroll view 0, list 5, initial 1, empty
        // description 7, empty title 6, title 4, username 2.
        super(null, view, (ImageView) bindings[3], (NestedScrollView) bindings[0], (RecyclerView) bindings[5], (MaterialTextView) bindings[1], (MaterialTextView) bindings[7], (MaterialTextView) bindings[6], (MaterialTextView) bindings[4], (MaterialTextView) bindings[2]);
        this.scrollView.setTag(null);
        this.initialView.setTag(null);
        this.usernameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // A value that is not a ProfileViewModel throws ClassCastException; null is accepted and
        // clears both texts on the next bind.
        this.viewModel = (ProfileViewModel) value;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object status, int diffObject) {
        // Only local field 0, the profile LiveData, is observed, and other ids are reported as not
        // handled.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) status;
        // LiveData changes arrive with diff id 0; any other id returns false, so no rebind
        // follows.
        if (diffObject != 0) {
            return false;
        }
        synchronized (this) {
            // Setting bit 1 and returning true lets the framework schedule a rebind.
            this.pendingFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        ProfileViewModel profileViewModel = this.viewModel;
        String str2 = null;
        // The mask 7 covers bits 1, 2 and 4, so any of the three triggers refreshes the texts; for
        // example, flags 2 gives 2 & 7 = 2.
        long j2 = j & 7;
        if (j2 != 0) {
            LiveData profile = profileViewModel != null ? profileViewModel.profile : null;
            // observe the profile LiveData as local field 0
            // A missing view model or profile drops the old observer, so a stale LiveData no
            // longer triggers rebinds.
            updateLiveDataRegistration(0, profile);
            Profile value;
            if (profile != null) {
                // Until a value is posted the LiveData holds none, which is read as no profile,
                // so both texts get null.
                value = (Profile) profile.getValue();
            } else {
                value = null;
            }
            if (value != null) {
                str2 = value.getPreferredUsername();
                str = value.firstLetterOfUserName();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.initialView, str);
            TextViewBindingAdapter.setText(this.usernameView, str2);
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
            this.pendingFlags = 4L;
        }
        requestRebind();
    }
}
