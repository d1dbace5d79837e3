package app.categorydetail

import androidx.paging.CombinedLoadStates
import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CategoryDetailActivity.postLoadingStates() {
    val flow = categoryAdapter.loadStateFlow
    // Suspends for as long as the flow emits. Every load state goes to CategoryStateCoroutine.
    @Suppress("UNCHECKED_CAST")
    flow.collectLatest(CategoryStateCoroutine(this, null) as suspend (CombinedLoadStates) -> Unit)
}
