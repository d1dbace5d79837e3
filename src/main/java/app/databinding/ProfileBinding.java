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

    public final ImageView avatarView;
    public final NestedScrollView scrollView;
    public final RecyclerView listView;
    public final MaterialTextView firstTextView;
    public final MaterialTextView secondTextView;
    public final MaterialTextView thirdTextView;
    public final MaterialTextView fourthTextView;
    public final MaterialTextView fifthTextView;

    /**
     * Argument order matters: after the avatar, scroll and list views, the five text views map in
     * order to firstTextView through fifthTextView.
     */
    public ProfileBinding(Object obj, View view, ImageView imageView, NestedScrollView nestedScrollView, RecyclerView recyclerView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5) {
        super(obj, view, 1);
        this.avatarView = imageView;
        this.scrollView = nestedScrollView;
        this.listView = recyclerView;
        this.firstTextView = materialTextView;
        this.secondTextView = materialTextView2;
        this.thirdTextView = materialTextView3;
        this.fourthTextView = materialTextView4;
        this.fifthTextView = materialTextView5;
    }
}
