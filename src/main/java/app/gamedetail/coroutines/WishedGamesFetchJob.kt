/*
 * Looks up the wished group for one game and either publishes a wished state or starts a task that
 * adds the game to the wish list.
 */
package app.gamedetail.coroutines

import com.torrevio.apps.model.domain.WishedGameDto
import com.torrevio.apps.model.response.WishedGame
import app.main.launchTask
import com.torrevio.apps.ui.gamedetail.GameDetailViewModel

internal class WishedGamesFetchJob(
    private val gameId: Int,
    private val viewModel: GameDetailViewModel
) {
    suspend fun run(): List<WishedGame>? {
        val group = viewModel.gameDetailRepository.getWishedGroup(gameId)
        if (!group.isNullOrEmpty()) {
            viewModel.wishedGameState.setValue(
                WishedGameDto(
                    true,
                    viewModel.hasPromotedProduct
                )
            )
        } else {
            // Passing false to WishedGameUpdater makes it call addToWishList for this game, with
            // no loading indicator shown.
            viewModel.launchTask(
                task = { WishedGameUpdater(false, viewModel, gameId).run() },
                showLoading = false
            )
        }
        // The group is returned from both branches, so callers get null or an empty list when the
        // add task was started.
        return group
    }
}
