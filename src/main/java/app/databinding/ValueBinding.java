/*
 * Abstract base that carries one boxed Integer and no views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {
    /**
     * Boxed, so it can be null as well as any int value.
     */
    public Integer intValue;

    public ValueBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
