package app.gamedetail.coroutines

import com.torrevio.apps.ui.gamedetail.GameDetailViewModel

internal class LoadGameCardsJob(
    private val gameId: Int,
    private val viewModel: GameDetailViewModel
) {
    /**
     * One section load, run in parallel with the other jobs by GameDetailResultDispatcher.
     */
    suspend fun run() {
        viewModel.loadGameCards(
            gameId,
        )
    }
}
