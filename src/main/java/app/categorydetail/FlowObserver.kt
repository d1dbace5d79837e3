package app.categorydetail

import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity
import streams.StreamUtils

internal suspend fun CategoryDetailActivity.FlowObserver() {
    val flow = productAdapter.stateFlow
    // Suspends for as long as the flow emits. Every load state goes to LoadStateCollector.
    StreamUtils.collect(flow) { loadState -> LoadStateCollector(loadState) }
}
