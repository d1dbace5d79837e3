package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one view in button. The two-argument constructor leaves it null.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public Object button;

    public ViewBindingBase(View view, View button, Object activity) {
        super(activity, view, 0);
        this.button = button;
    }

    public ViewBindingBase(Object activity, View view) {
        super(activity, view, 0);
    }
}
