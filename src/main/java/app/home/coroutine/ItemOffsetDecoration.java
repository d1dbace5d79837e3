package app.home.coroutine;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public final int offset;

    public ItemOffsetDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // Position is -1 when the view has no holder in this list, so such views get no offset.
        int position = recyclerView.getChildAdapterPosition(view);
        // Only the item at adapter position 2 is pulled up by the offset.
        if (position == 2) {
            // A negative top inset overlaps the item upward. For example, an offset of 24 gives a
            // top of -24 and zero on the other sides.
            rect.set(0, -this.offset, 0, 0);
        }
    }
}
