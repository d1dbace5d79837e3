package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base binding for a layout with a bottom navigation view between the plain views topView and
 * bottomView. It has no observable fields.
 */
public abstract class BottomNavigationBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final View topView;
    public final View bottomView;

    public BottomNavigationBinding(Object bindingComponent, View root,
                                   BottomNavigationView bottomNavigation,
                                   View topView,
                                   View bottomView) {
        super(bindingComponent, root, 0);
        this.bottomNavigation = bottomNavigation;
        this.topView = topView;
        this.bottomView = bottomView;
    }
}
