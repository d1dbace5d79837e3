package app.categorydetail

import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity
import paging.CollectPageAction
import paging.PageData

/**
 * Bumps the submission counter before the exclusive run, so this page is counted even if
 * collection suspends.
 */
internal suspend fun CategoryDetailActivity.PageCollector(owner: PageData) {
    val adapter = productAdapter
    val listener = adapter.asyncDiffer
    listener.submitCount.incrementAndGet()
    val loadStates = listener.pageDiffer
    val observer = CollectPageAction(loadStates, owner, null)
    loadStates.runner.runExclusive(0, observer)
}
