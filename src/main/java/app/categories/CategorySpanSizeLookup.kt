package app.categories

import androidx.recyclerview.widget.RecyclerView
import p1.f0_2

class CategorySpanSizeLookup(
    val recyclerView: RecyclerView
) : f0_2() {

    // With an odd item count the last item spans both columns.
    override fun c(position: Int): Int {
        val adapter = recyclerView.adapter as CategoryAdapter
        val itemCount = adapter.c()
        val isLastItem = position == itemCount - 1
        // With 5 items, position 4 returns 2 and positions 0–3 return 1.
        return if (itemCount % 2 != 0 && isLastItem) 2 else 1
    }
}
