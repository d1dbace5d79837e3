/*
 * Builds a paged search for one query, cached in the view model's scope, and passes each emitted
 * batch of page data to SearchHistoryWriter.
 */
package app.search

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.torrevio.apps.ui.search.SearchFragment
import com.torrevio.apps.ui.search.SearchViewModel
import kotlinx.coroutines.flow.collectLatest

class SearchQueryLoader(
    private val fragment: SearchFragment,
    private val query: String
) {
    suspend fun load() {
        val model = fragment.searchViewModel
        val repository = model.searchRepository

        val flow = Pager(PagingConfig(pageSize = SearchViewModel.PAGE_SIZE)) {
            repository.searchPagingSource(query)
        }.flow.cachedIn(model.viewModelScope)

        // collectLatest cancels a write that is still running when newer paging data arrives, and
        // this call suspends until the flow ends or is cancelled.
        flow.collectLatest { pagingData ->
            SearchHistoryWriter(fragment, query).write(pagingData)
        }
    }
}
