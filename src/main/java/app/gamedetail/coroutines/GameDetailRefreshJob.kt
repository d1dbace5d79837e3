package app.gamedetail.coroutines

import com.torrevio.apps.ui.gamedetail.GameDetailViewModel
import event.HitSelectedEvent
import kotlinx.coroutines.coroutineScope

internal class GameDetailRefreshJob(
    private val gameId: Int,
    private val viewModel: GameDetailViewModel
) {
    suspend fun run() {
        // With gameId 0 nothing loads and the loading event is never sent.
        if (gameId != 0) {
            viewModel.loading.g(
                HitSelectedEvent<Boolean>(
                    true
                )
            )
            // coroutineScope returns only after every launched load has finished.
            coroutineScope {
                GameDetailResultDispatcher(gameId, viewModel).dispatch(this)
            }
        }
    }
}
