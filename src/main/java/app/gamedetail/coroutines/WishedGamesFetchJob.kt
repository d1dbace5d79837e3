package app.gamedetail.coroutines

import com.torrevio.apps.model.domain.WishedGameDto
import com.torrevio.apps.ui.gamedetail.GameDetailViewModel

internal class WishedGamesFetchJob(
    private val gameId: Int,
    private val viewModel: GameDetailViewModel
) {
    suspend fun run(): List<String?>? {
        val group = viewModel.gameRepository.getGroup(gameId)
        // A non-empty group marks the game as wished without calling the repository again.
        if (!group.isNullOrEmpty()) {
            viewModel.wishedGameState.g(
                WishedGameDto(
                    true,
                    viewModel.hasPromotedProduct
                )
            )
        } else {
            // Otherwise the game is added to the wish list through launchInScope with showLoading
            // false.
            viewModel.launchInScope(
                task = { WishedGameUpdater(false, viewModel, gameId).run() },
                showLoading = false
            )
        }
        return group
    }
}
