package app.gamedetail.coroutines

import com.torrevio.apps.ui.gamedetail.GameDetailViewModel
import app.events.Event
import kotlinx.coroutines.supervisorScope

internal class GameDetailRefreshJob(
    private val gameId: Int,
    private val viewModel: GameDetailViewModel
) {
    suspend fun run() {
        // With gameId 0 nothing loads and the loading event is never sent.
        if (gameId != 0) {
            viewModel.loading.setValue(
                Event<Boolean>(
                    true
                )
            )
            // supervisorScope returns only after every launched load has finished; a failing load
            // goes to the view model's handler and the other sections are still published.
            supervisorScope {
                GameDetailResultDispatcher(gameId, viewModel).dispatch(this)
            }
        }
    }
}
