/*
 * Abstract binding holding one title text view and a SelectableItem variable, which
 * SelectableItemBinding fills and draws. It passes 0 observable fields to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.torrevio.apps.model.domain.SelectableItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class SelectableTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * SelectableItemBinding sets this through setVariable() with variable id 6.
     */
    public SelectableItem item;

    public final MaterialTextView titleView;

    public SelectableTextBinding(Object obj, View view, MaterialTextView titleView) {
        super(obj, view, 0);
        this.titleView = titleView;
    }
}
