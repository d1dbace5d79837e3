/*
 * Abstract binding that keeps only the layout's RecyclerView and reports 0 observable fields to
 * ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final RecyclerView listView;

    public RecyclerViewBinding(Object obj, View view, RecyclerView listView) {
        super(obj, view, 0);
        this.listView = listView;
    }
}
