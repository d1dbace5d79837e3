package app.categories;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the cells of a grid: half the spacing on each inner side of a cell, the full
 * spacing below every row but the last.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (position == RecyclerView.NO_POSITION || layoutManager == null) {
            return;
        }
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        int column = lookup.getSpanIndex(position, spanCount);
        int span = lookup.getSpanSize(position);
        outRect.left = column == 0 ? 0 : spacing / 2;
        outRect.right = column + span >= spanCount ? 0 : spacing / 2;
        int lastRow = lookup.getSpanGroupIndex(state.getItemCount() - 1, spanCount);
        outRect.bottom = lookup.getSpanGroupIndex(position, spanCount) == lastRow ? 0 : spacing;
    }
}
