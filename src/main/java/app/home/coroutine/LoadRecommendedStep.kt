package app.home.coroutine

import com.torrevio.apps.ui.home.HomeViewModel

/**
 * Three loads in order within one concurrent task, each awaited before the next.
 */
suspend fun LoadRecommendedStep(viewModel: HomeViewModel) {
    viewModel.loadBanners()
    viewModel.loadHeroGame()
    viewModel.loadTwitchGames()
}
