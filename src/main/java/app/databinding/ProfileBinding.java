/*
 * Abstract binding for the profile layout, holding a settings icon, a scroll container, a list,
 * five text views and a ProfileViewModel variable. The constructor only stores the views it is
 * handed, and a subclass maps them and applies the bindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.ui.profile.ProfileViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * The constructor never sets this, so it stays null until it is assigned.
     */
    public ProfileViewModel viewModel;

    public final ImageView settingsView;
    public final NestedScrollView scrollView;
    public final RecyclerView listView;
    public final MaterialTextView initialView;
    public final MaterialTextView emptyDescView;
    public final MaterialTextView emptyTitleView;
    public final MaterialTextView titleView;
    public final MaterialTextView usernameView;

    /**
     * Argument order matters: after the settings icon, scroll and list views, the five text views map in
     * order to initialView through usernameView.
     */
    public ProfileBinding(Object obj, View view, ImageView settingsView, NestedScrollView scrollView, RecyclerView listView, MaterialTextView initialView, MaterialTextView emptyDescView, MaterialTextView emptyTitleView, MaterialTextView titleView, MaterialTextView usernameView) {
        // The 1 is the count of observable local fields the base class tracks, while
        // RecyclerViewBinding and the other abstract bindings next to it pass 0.
        super(obj, view, 1);
        this.settingsView = settingsView;
        this.scrollView = scrollView;
        this.listView = listView;
        this.initialView = initialView;
        this.emptyDescView = emptyDescView;
        this.emptyTitleView = emptyTitleView;
        this.titleView = titleView;
        this.usernameView = usernameView;
    }
}
