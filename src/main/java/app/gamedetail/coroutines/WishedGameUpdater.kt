/*
 * Adds a game to the wish list or removes it through gameDetailRepository; isWished picks the
 * direction, with true removing and false adding. After a success it publishes a WishedGameDto
 * with the new flag and the view model's current hasPromotedProduct. A null or false result from
 * the repository publishes nothing.
 */
package app.gamedetail.coroutines

import com.torrevio.apps.model.domain.WishedGameDto
import com.torrevio.apps.ui.gamedetail.GameDetailViewModel

internal class WishedGameUpdater(
    private val isWished: Boolean,
    private val viewModel: GameDetailViewModel,
    private val gameId: Int
) {
    // Toggles the wish list entry and publishes the new state only when the repository reports success
    suspend fun run() {
        if (isWished) {
            val remove = viewModel.gameDetailRepository.removeFromWishList(gameId)
            if (remove != null && remove) {
                viewModel.toggledWishState.setValue(
                    WishedGameDto(
                        false,
                        viewModel.hasPromotedProduct
                    )
                )
            }
        } else {
            val add = viewModel.gameDetailRepository.addToWishList(gameId)
            if (add != null && add) {
                viewModel.toggledWishState.setValue(
                    WishedGameDto(
                        true,
                        viewModel.hasPromotedProduct
                    )
                )
            }
        }
    }
}
