/*
 * Category step: loads games for the showOnHomePage filter, passing 4.
 */
package app.home.coroutine

import com.torrevio.apps.ui.home.HomeViewModel

suspend fun LoadShowOnHomePageStep(viewModel: HomeViewModel) {
    viewModel.loadCategoryGames("[showOnHomePage,true]", 4)
}
