/*
 * Loads the contents section for one game by calling the view model's loadContents.
 */
package app.gamedetail.coroutines

import com.torrevio.apps.ui.gamedetail.GameDetailViewModel

internal class LoadContentsJob(
    private val gameId: Int,
    private val viewModel: GameDetailViewModel
) {
    suspend fun run() {
        viewModel.loadContents(
            gameId,
        )
    }
}
