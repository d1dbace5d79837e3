/*
 * Loads brand detail content through the view model and publishes it to the view model's mutable
 * holders. It first sets the loading flag, then runs three loads on the view model's handler: the
 * brand load, the stream load and the similar-items load. After each load is launched it is joined
 * before the next one starts. Once the scope completes, it copies each recognised content map
 * entry into its matching holder and then clears the loading flag.
 */
package app.brand.detail

import com.torrevio.apps.model.domain.GameCardWithTwitchStreamList
import com.torrevio.apps.model.domain.GameDetail
import com.torrevio.apps.model.response.BrandGame
import com.torrevio.apps.model.response.BrandProduct
import com.torrevio.apps.ui.branddetail.BrandDetailViewModel
import app.events.Event
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class StartBrandLoadAction(
    private val viewModel: BrandDetailViewModel,
    private val brandName: String,
    private val brandId: Int
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        viewModel.loading.value = Event(true)
        coroutineScope {
            val gameId: Int = brandId
            val gameName = brandName
            val gameDetailJob = launch(viewModel.handler) {
                viewModel.loadBrand(gameId)
            }
            // Joining here makes the loads run one after another rather than in parallel, so the
            // brand load finishes before the stream load starts.
            gameDetailJob.join()

            // An empty name skips the stream load entirely, while the similar-items load below
            // still runs.
            if (gameName.isNotEmpty()) {

                val loadTwitchStreamsJob = launch(viewModel.handler) {
                    viewModel.loadTwitchStreams(gameName)
                }
                loadTwitchStreamsJob.join()
            }

            val loadSimilarGamesJob = launch(viewModel.handler) {
                viewModel.loadSimilarGames(gameId)
            }
            loadSimilarGamesJob.join()

        }


        // Iterates over a copy of the keys. Only keys 1 to 6, 9 and 10 are handled, and any other
        // key is ignored.
        for (type in viewModel.contentMap.keys.toList()) {

            when (type) {
                1 -> {

                    // A hard cast, so an entry stored under this key with another type throws a
                    // ClassCastException and stops the loop.
                    val gameDetail = viewModel.contentMap[1] as GameDetail

                    viewModel.detailMutable.value = gameDetail.gameDetailInfo
                }
                2 -> {

                    val shortDescription =
                        viewModel.contentMap[2] as String

                    viewModel.shortDescriptionMutable.value = shortDescription
                }
                3 -> {

                    val gameUrl = viewModel.contentMap[3] as List<BrandGame>

                    viewModel.gamesMutable.value = gameUrl

                }

                4 -> {

                    val html = viewModel.contentMap[4] as String

                    viewModel.productsMutable.value = html
                }

                5 -> {

                    val fullDescription = viewModel.contentMap[5] as List<BrandProduct>

                    viewModel.fullDescriptionMutable.value = fullDescription
                }

                6 -> {

                    val similarGame = viewModel.contentMap[6] as List<String>

                    viewModel.similarGamesMutable.value = similarGame
                }
                9 -> {

                    // A safe cast, so a missing or non-list entry publishes an empty list instead
                    // of throwing.
                    val mediaList = viewModel.contentMap[9] as? List<*>
                    viewModel.mediaMutable.value = mediaList.orEmpty()
                }
                10 -> {
                    // The type check skips a wrong-typed entry, and a null stream list leaves the
                    // streams holder unchanged.
                    if (viewModel.contentMap[10] is GameCardWithTwitchStreamList) {
                        val media = viewModel.contentMap[10] as GameCardWithTwitchStreamList
                        media.twitchStreamList?.let {
                            viewModel.streamsMutable.value = Event(it)
                        }
                    }
                }
            }
        }
        viewModel.loading.value = Event(false)
    }
}
