/*
 * Abstract holder for a three-text stat row. The title, unit and value views are fixed at
 * construction, and data is typed as Object, so each subclass casts it to its own item type in
 * setVariable and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class StatBindingBase extends ViewDataBinding {
    public Object data;
    public final MaterialTextView titleView;
    public final MaterialTextView unitView;
    public final MaterialTextView valueView;

    public StatBindingBase(Object activity, View view, MaterialTextView titleView, MaterialTextView unitView, MaterialTextView valueView) {
        super(activity, view, 0);
        this.titleView = titleView;
        this.unitView = unitView;
        this.valueView = valueView;
    }
}
