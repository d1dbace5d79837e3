/*
 * Loads the game detail, its wished state, price histories and Twitch streams in order, each call
 * finishing before the next.
 */
package app.gamedetail.coroutines

import com.torrevio.apps.ui.gamedetail.GameDetailViewModel

internal class LoadGameDetailJob(
    private val gameId: Int,
    private val viewModel: GameDetailViewModel
) {
    suspend fun run() {
        viewModel.loadGameDetail(
            gameId,
        )
        viewModel.loadWishedState(
            gameId,
        )
        viewModel.loadPriceHistories()
        viewModel.loadTwitchStreams()
    }
}
