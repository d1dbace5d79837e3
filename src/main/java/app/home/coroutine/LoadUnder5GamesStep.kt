/*
 * Under-5 step: delegates to viewModel.loadUnder5Games, run concurrently by
 * DispatchHomeDataUpdates.
 */
package app.home.coroutine

import com.torrevio.apps.ui.home.HomeViewModel

suspend fun LoadUnder5GamesStep(viewModel: HomeViewModel) {
    viewModel.loadUnder5Games()
}
