package app.home.coroutine;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import p1.d1_2;
import p1.s1_2;
import p1.w1_2;

public final class ItemOffsetDecoration extends d1_2 {
    public final int offset;

    public ItemOffsetDecoration(int offset) {
        this.offset = offset;
    }

    @Override // p1.d1_2
    public final void a(Rect rect, View view, RecyclerView recyclerView, s1_2 state) {
        int position;
        RecyclerView ownerRecyclerView;
        bd.a_2.s("outRect", rect);
        bd.a_2.s("view", view);
        bd.a_2.s("parent", recyclerView);
        bd.a_2.s("state", state);
        w1_2 holder = RecyclerView.L(view);
        // Position is -1 when the view has no holder or the holder's r is null, so such views get
        // no offset.
        if (holder == null || (ownerRecyclerView = holder.r) == null) {
            position = -1;
        } else {
            position = ownerRecyclerView.I(holder);
        }
        // Only the item at adapter position 2 is pulled up by the offset.
        if (position == 2) {
            // A negative top inset overlaps the item upward. For example, an offset of 24 gives a
            // top of -24 and zero on the other sides.
            rect.set(0, -this.offset, 0, 0);
        }
    }
}
