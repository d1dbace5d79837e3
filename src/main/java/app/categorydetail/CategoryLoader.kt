/*
 * Builds the paged GameCard stream for the category screen and feeds it to the adapter. A non-null
 * defaultSortType selects the sorted source factory, otherwise the factory is keyed by the
 * category id. Pages hold 20 items and are cached in the view model's scope. The call suspends
 * while collectLatest hands each PagingData to submitPage.
 */
package app.categorydetail

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.torrevio.apps.model.domain.GameCard
import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity
import com.torrevio.apps.ui.categorydetail.CategoryDetailViewModel
import app.content.CategoryGamesSourceFactory
import app.content.TaskRunnable
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
internal suspend fun CategoryDetailActivity.loadCategoryProducts(query: String?) {
    val viewModel: CategoryDetailViewModel = getCategoryViewModel()
    // Read once, so a later change to categoryId does not affect this stream.
    val subCategoryId: Long = categoryId
    val sortOrder = defaultSortType
    val repository = viewModel.categoryRepository

    val contentStream = if (sortOrder != null) {
        val pagingSource = TaskRunnable(sortOrder, 0, query, repository)
        // PagingConfig(20) sets the page size to 20, and the null argument leaves the initial key
        // unset. cachedIn shares the loaded pages for as long as viewModelScope lives.
        Pager(PagingConfig(20), null, pagingSource as () -> PagingSource<Int, GameCard>).flow
            .cachedIn(viewModel.viewModelScope)
    } else {
        val pagingSource = CategoryGamesSourceFactory(repository, subCategoryId, query)
        Pager(PagingConfig(20), null, pagingSource as () -> PagingSource<Int, GameCard>).flow
            .cachedIn(viewModel.viewModelScope)
    }

    // Suspends while the stream is collected. Each emitted page goes to submitPage.
    contentStream.collectLatest { submitPage(it) }
}
