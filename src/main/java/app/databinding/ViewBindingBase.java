package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one object in content: the view of a one-view layout, or the bound item. The
 * two-argument constructor leaves it null.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public Object content;

    public ViewBindingBase(View view, View content, Object activity) {
        super(activity, view, 0);
        this.content = content;
    }

    public ViewBindingBase(Object activity, View view) {
        super(activity, view, 0);
    }
}
