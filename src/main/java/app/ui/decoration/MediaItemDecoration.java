package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a horizontal pager: spacing between pages, vertical above and below them, edge before
 * the first and after the last page. An itemWidth above 0 gives every page that width.
 */
public final class MediaItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int vertical;
    public final int itemWidth;
    public final int edge;

    public MediaItemDecoration(int spacing, int vertical, int itemWidth, int edge) {
        this.spacing = spacing;
        this.vertical = vertical;
        this.itemWidth = itemWidth;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (itemWidth > 0 && view.getLayoutParams() != null) {
            view.getLayoutParams().width = itemWidth;
        }
        outRect.left = position == 0 ? edge : spacing / 2;
        outRect.right = position == count - 1 ? edge : spacing / 2;
        outRect.top = vertical / 2;
        outRect.bottom = vertical / 2;
    }
}
