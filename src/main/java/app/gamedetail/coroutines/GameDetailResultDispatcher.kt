package app.gamedetail.coroutines

import com.torrevio.apps.model.domain.GameCardWithTwitchStreamList
import com.torrevio.apps.model.domain.GameDetail
import com.torrevio.apps.model.domain.WishedGameDto
import com.torrevio.apps.model.response.Merchant
import com.torrevio.apps.model.response.MerchantProduct
import com.torrevio.apps.model.response.Requirement
import com.torrevio.apps.model.response.StatValues
import com.torrevio.apps.model.response.TwitchStream
import com.torrevio.apps.ui.gamedetail.GameDetailViewModel
import app.events.HitSelectedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class GameDetailResultDispatcher(
    private val gameId: Int,
    private val viewModel: GameDetailViewModel
) {
    suspend fun dispatch(scope: CoroutineScope) {
        // These are Jobs with no return value; the loaded sections are read from
        // viewModel.resultCache afterwards.
        val jobs = arrayOf(
            scope.launch(viewModel.handler) { LoadGameDetailJob(gameId, viewModel).run() },
            scope.launch(viewModel.handler) { LoadGameStatsJob(gameId, viewModel).run() },
            scope.launch(viewModel.handler) { LoadContentsJob(gameId, viewModel).run() },
            scope.launch(viewModel.handler) { LoadReviewsJob(gameId, viewModel).run() }
        )
        // Publishing must wait for every job, or sections not yet cached would be skipped.
        joinAll(*jobs)

        // Each key of the cache identifies one loaded section; publish it to its observable
        val cache = viewModel.resultCache
        val mainRepository = viewModel.mainRepository
        // A copy of the keys is iterated, so changes to the cache during the loop do not affect
        // it.
        val iterator = cache.keys.toList().iterator()
        while (iterator.hasNext()) {
            // A key that is not a Number throws here; numbers without a branch are ignored.
            val key = (iterator.next() as Number).toInt()
            when (key) {
                1 -> {
                    // Hard casts like this throw if the cached value has another type, unlike the
                    // as? branches.
                    val detail = cache[1] as GameDetail
                    viewModel.gameInfo.value = detail.gameDetailInfo
                }

                2 -> {
                    val dto = cache[2] as WishedGameDto
                    viewModel.wishedGameState.value = dto
                }

                3 -> {
                    val promotedProducts = cache[3] as? List<MerchantProduct>

                    // A missing, mistyped or empty list publishes nothing for this section.
                    if (!promotedProducts.isNullOrEmpty()) {
                        // Each merchant icon is overwritten with mainRepository.getContents();
                        // products with a null merchant are left as they are.
                        promotedProducts.forEach { merchantProduct ->
                            merchantProduct.merchant?.setMerchantIcon(mainRepository.getContents())
                        }
                        viewModel.gamePrices.setValue(
                            GameDetailViewModel.splitPromotedProducts(promotedProducts)
                        )
                    }
                }

                4 -> {
                    val list = cache[4] as? List<MerchantProduct>

                    if (!list.isNullOrEmpty()) {
                        list.forEach { merchantProduct ->

                            merchantProduct.merchant?.setMerchantIcon(mainRepository.getContents())
                        }
                        viewModel.subscriptions.value = GameDetailViewModel.splitPromotedProducts(list)
                    }
                }

                5 -> {
                    viewModel.mediaList.value = cache[5] as List<String>
                }

                6 -> {
                    // Only a signal is published; the value cached under 6 is never read.
                    viewModel.statisticsTitle.value = HitSelectedEvent<Unit>(Unit)
                }

                7 -> {
                    viewModel.priceHistory.value = cache[7] as Map<Merchant, List<MerchantProduct>>
                }

                8 -> {
                    viewModel.priceChartVisibility.value = cache[8] as Int
                }

                9 -> {
                    viewModel.gameStats.value = cache[9] as List<StatValues>
                }

                10 -> {
                    // A missing or mistyped value publishes an empty list instead of skipping the
                    // section.
                    viewModel.contents.value = cache[10] as? List<TwitchStream?> ?: emptyList<TwitchStream?>()
                }

                11 -> {
                    val list = cache[11]

                    // Only the stream list is published; another type or a null list publishes
                    // nothing.
                    if (list is GameCardWithTwitchStreamList) {
                        val twitchStreamList = list.twitchStreamList
                        if (twitchStreamList != null) {
                            viewModel.twitchStreams.value =
                                HitSelectedEvent<List<TwitchStream>>(
                                    twitchStreamList
                                )
                        }
                    }
                }

                12 -> {
                    viewModel.faqList.value = cache[12] as? List<*> ?: emptyList<Any>()
                }

                13 -> {
                    val list = cache[13] as? List<*>

                    if (list != null && list.isNotEmpty()) {
                        viewModel.reviews.value = list
                    }
                }

                14 -> {
                    viewModel.aboutText.value = cache[14] as String
                }

                15 -> {
                    viewModel.languages.value = cache[15] as String
                }

                16 -> viewModel.requirements.value = cache[16] as Requirement
            }
        }

        // Sent after all sections, even when the cache held no keys.
        viewModel.loading.value = HitSelectedEvent<Boolean>(false)
    }
}
