package app.categorydetail

import com.torrevio.apps.ui.categorydetail.CategoryDetailActivity
import flows.ChildFlow
import flows.CombinedFlow
import flows.Stream
import app.categories.SerializerFunctions
import merging.MergeState
import paging.MappedFlow
import paging.PageState
import paging.PageStates
import paging.StateCollector
import steps.MergeStep

internal suspend fun CategoryDetailActivity.CombinedFlowObserver() {
    val adapter = productAdapter

    val loadStates = adapter.stateFlow

    // Three slots, one for each PageState handed to PageStates below.
    val merge = MergeState(3)
    val shared = PageStates(
        merge.first as PageState,
        merge.second as PageState,
        merge.third as PageState
    )

    // Merges the shared page states with the adapter's load states.
    val block = MergeStep(2, merge, null)
    var flow: Stream = CombinedFlow(shared, block, loadStates)
    val key = LoadStateKey.INSTANCE
    val equivalence = SerializerFunctions.EQUALITY
    // Wrap unless the flow already filters by the same key and equivalence
    val channelFlow = flow as? ChildFlow
    if (channelFlow == null || channelFlow.keySelector !== key || channelFlow.equivalence !== equivalence) {
        // Wrapping an already matching flow would filter twice by the same key.
        flow = ChildFlow(flow, key)
    }

    val state = MappedFlow(flow, 2)
    val collector = StateCollector(2, this)
    // Suspends until the mapped flow completes.
    state.collect(collector)
}
