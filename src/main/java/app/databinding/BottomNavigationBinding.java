/*
 * Abstract binding that exposes a bottom navigation view and two plain views as final public
 * fields; it holds no model and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavigationBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNav;
    public final View btnInvisible;
    public final View bottomView;

    public BottomNavigationBinding(Object bindingComponent, View root,
                                   BottomNavigationView bottomNavigation,
                                   View topView,
                                   View bottomView) {
        super(bindingComponent, root, 0);
        this.bottomNav = bottomNavigation;
        // The topView argument is stored in btnInvisible.
        this.btnInvisible = topView;
        this.bottomView = bottomView;
    }
}
