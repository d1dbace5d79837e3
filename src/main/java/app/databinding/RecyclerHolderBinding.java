/*
 * Abstract base binding holding one RecyclerView in a final field assigned by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHolderBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerHolderBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}
