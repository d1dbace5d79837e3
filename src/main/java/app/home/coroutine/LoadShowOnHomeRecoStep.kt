/*
 * Category step: loads games for the showOnHomeReco filter, passing 7.
 */
package app.home.coroutine

import com.torrevio.apps.ui.home.HomeViewModel

suspend fun LoadShowOnHomeRecoStep(viewModel: HomeViewModel) {
    viewModel.loadCategoryGames("[showOnHomeReco,true]", 7)
}
