/*
 * Base for layouts bound to one view; it holds that view and an untyped boundData, which
 * BrandGameItemBinding and TextValueBinding cast to their own types.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public Object boundData;
    public final View contentView;

    public SingleViewBinding(View _root, View contentView, Object _boundComponent) {
        // The root comes first in this constructor but second in the call to ViewDataBinding, and
        // the 0 means no observed local fields.
        super(_boundComponent, _root, 0);
        this.contentView = contentView;
    }
}
