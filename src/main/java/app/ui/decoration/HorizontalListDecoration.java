package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the items of a list; with withEdges also before the first and after the last one.
 */
public final class HorizontalListDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final boolean withEdges;

    public HorizontalListDecoration(int space, boolean withEdges) {
        this.space = space;
        this.withEdges = withEdges;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.left = position == 0 ? (withEdges ? space : 0) : space / 2;
        outRect.right = position == count - 1 ? (withEdges ? space : 0) : space / 2;
    }
}
