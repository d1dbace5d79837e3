package app.categorydetail

import androidx.paging.LoadState
import app.databinding.ToolbarRecyclerBinding
import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

internal suspend fun CategoryDetailActivity.scrollToTopAfterLoad() {
    val adapter = categoryAdapter

    val loadStates = adapter.loadStateFlow

    // Each time a load (the first one or one of a new sort) has finished, the list goes back to
    // its first row. Suspends for as long as the adapter's load states are collected.
    loadStates
        .distinctUntilChangedBy { it.refresh }
        .filter { it.refresh is LoadState.NotLoading }
        .collect { (binding as ToolbarRecyclerBinding).rvList.scrollToPosition(0) }
}
