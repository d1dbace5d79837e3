/*
 * Abstract binding exposing a layout's RecyclerView and MaterialToolbar as final public fields; it
 * holds no model and passes zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    public final RecyclerView rvList;
    public final MaterialToolbar toolbar;

    public ToolbarRecyclerBinding(Object bindingComponent, View root,
                                  RecyclerView rvList, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.rvList = rvList;
        this.toolbar = toolbar;
    }
}
