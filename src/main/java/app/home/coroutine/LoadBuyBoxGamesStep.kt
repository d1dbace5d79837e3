/*
 * Buy-box step: delegates to viewModel.loadBuyBoxGames, run concurrently by
 * DispatchHomeDataUpdates.
 */
package app.home.coroutine

import com.torrevio.apps.ui.home.HomeViewModel

suspend fun LoadBuyBoxGamesStep(viewModel: HomeViewModel) {
    viewModel.loadBuyBoxGames()
}
