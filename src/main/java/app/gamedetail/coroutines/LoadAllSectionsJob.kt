package app.gamedetail.coroutines

import com.torrevio.apps.ui.gamedetail.GameDetailViewModel

internal class LoadAllSectionsJob(
    private val gameId: Int,
    private val viewModel: GameDetailViewModel
) {
    /**
     * The four loads run one after another; an exception in one skips every later load.
     */
    suspend fun run() {
        GameDetailViewModel.loadGameDetail(
            gameId,
            viewModel
        )
        GameDetailViewModel.loadWishedState(
            gameId,
            viewModel
        )
        GameDetailViewModel.loadSystemRequirements(viewModel)
        GameDetailViewModel.loadTwitchStreams(viewModel)
    }
}
