package app.categorydetail

import androidx.paging.PagingData
import com.torrevio.apps.model.domain.GameCard
import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity

/**
 * Hands one generation of pages to the adapter; suspends until the next generation replaces it.
 */
internal suspend fun CategoryDetailActivity.submitPage(pagingData: PagingData<GameCard>) {
    val adapter = categoryAdapter
    adapter.submitData(pagingData)
}
