/*
 * Concrete binding for a price graph layout: it maps the root LinearLayout, a title text view and
 * the chart, hands the chart to PriceChartBinding and registers itself on the root. With no
 * variables in the layout, its flag methods only set and clear a single pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torrevio.apps.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;

public final class PriceGraphBinding extends PriceChartBinding {
    public static final SparseIntArray indexedViewIds;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // The layout binds no variables; only the pending flags are cleared.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; requestRebind then schedules an executeBindings that
            // just clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled and the value is dropped.
        return true;
    }

    static {
        indexedViewIds = new SparseIntArray();
        // title_graph lands at slot 1 and chart_price at slot 2 of the three-slot array; slot 0 is
        // the root LinearLayout.
        indexedViewIds.put(R.id.title_graph, 1);
        indexedViewIds.put(R.id.chart_price, 2);
    }

    public PriceGraphBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, indexedViewIds));
    }

    private PriceGraphBinding(View view, Object[] bindings) {
        super(null, view, (LineChart) bindings[2]);
        // The title view is mapped but not exposed as a field.
        MaterialTextView titleGraph = (MaterialTextView) bindings[1];
        // All bits are set first, then invalidateAll below narrows them to bit 1 and requests the
        // first bind.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
