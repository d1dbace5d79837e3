package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.ui.profile.ProfileViewModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the profile screen views and its ProfileViewModel. This class never reads the view model
 * itself.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    public ProfileViewModel viewModel;

    public final ImageView actionButton;
    public final NestedScrollView scrollView;
    public final RecyclerView rvList;
    public final MaterialTextView initialView;
    public final MaterialTextView tvEmptyDesc;
    public final MaterialTextView tvEmptyTitle;
    public final MaterialTextView tvTitle;
    public final MaterialTextView nameView;

    /**
     * Argument order matters: after the avatar, scroll and list views, the five text views map in
     * order to initialView through nameView.
     */
    public ProfileBinding(Object obj, View view, ImageView imageView, NestedScrollView nestedScrollView, RecyclerView recyclerView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5) {
        super(obj, view, 1);
        this.actionButton = imageView;
        this.scrollView = nestedScrollView;
        this.rvList = recyclerView;
        this.initialView = materialTextView;
        this.tvEmptyDesc = materialTextView2;
        this.tvEmptyTitle = materialTextView3;
        this.tvTitle = materialTextView4;
        this.nameView = materialTextView5;
    }
}
