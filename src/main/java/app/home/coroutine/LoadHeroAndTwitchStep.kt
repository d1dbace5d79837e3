package app.home.coroutine

import com.torrevio.apps.ui.home.HomeViewModel

/**
 * Three loads in order within one concurrent task, each awaited before the next.
 */
suspend fun LoadHeroAndTwitchStep(viewModel: HomeViewModel) {
    viewModel.loadCollectionsAndIcons()
    // This must stay ahead of loadTwitchStreams. The loads run one after another, and that
    // call reads the hero game and name stored here.
    viewModel.loadHeroGame()
    viewModel.loadTwitchStreams()
}
