/*
 * Points the fragment adapter's click handler at the current query, then submits a page of hits to
 * that adapter.
 */
package app.search

import androidx.paging.PagingData
import app.continuation.SuspendBlock
import com.torrevio.apps.model.response.Hit
import com.torrevio.apps.ui.search.SearchFragment

class SearchHistoryWriter(
    private val fragment: SearchFragment,
    private val query: String
) {
    suspend fun write(pagingData: PagingData<Hit>) {
        val binding = fragment.binding
        val adapter = fragment.searchAdapter
        // Without a binding the previous click handler stays, but the data is still submitted.
        if (binding != null) {
            adapter.onItemClick = SuspendBlock(5, binding, fragment, query)
        }
        @Suppress("UNCHECKED_CAST")
        adapter.submitData(pagingData as PagingData<Any>)
    }
}
