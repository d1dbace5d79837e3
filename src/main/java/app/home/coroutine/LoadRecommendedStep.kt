package app.home.coroutine

import com.torrevio.apps.ui.home.HomeViewModel

/**
 * Three loads in order within one concurrent task, each awaited before the next.
 */
suspend fun LoadRecommendedStep(viewModel: HomeViewModel) {
    viewModel.loadBanners()
    // This must stay ahead of loadTwitchGames. The loads run one after another, and that
    // call reads the hero game and name stored here.
    viewModel.loadHeroGame()
    viewModel.loadTwitchGames()
}
