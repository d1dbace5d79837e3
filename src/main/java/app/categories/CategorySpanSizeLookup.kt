package app.categories

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CategorySpanSizeLookup(
    val recyclerView: RecyclerView
) : GridLayoutManager.SpanSizeLookup() {

    // With an odd item count the last item spans both columns.
    override fun getSpanSize(position: Int): Int {
        val adapter = recyclerView.adapter as CategoryAdapter
        val itemCount = adapter.itemCount
        val isLastItem = position == itemCount - 1
        // With 5 items, position 4 returns 2 and positions 0–3 return 1.
        return if (itemCount % 2 != 0 && isLastItem) 2 else 1
    }
}
