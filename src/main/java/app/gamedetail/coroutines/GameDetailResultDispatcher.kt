/*
 * Runs the four section loaders for one game concurrently, waits for all of them, then publishes
 * whatever is in the view model's resultCache to the matching observables. The loaders and this
 * class share state only through that cache and the view model: each key found there selects one
 * branch of the when, which casts the cached value and sets that section's observable. Keys with
 * no branch are skipped. The loading event that GameDetailRefreshJob sets to true is set back to
 * false once every key has been handled.
 */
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
import app.events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class GameDetailResultDispatcher(
    private val gameId: Int,
    private val viewModel: GameDetailViewModel
) {
    suspend fun dispatch(scope: CoroutineScope) {
        // Every loader is launched with viewModel.handler in its context, so a loader's exception
        // goes to that handler instead of ending dispatch.
        val jobs = arrayOf(
            scope.launch(viewModel.handler) { LoadGameDetailJob(gameId, viewModel).run() },
            scope.launch(viewModel.handler) { LoadGameStatsJob(gameId, viewModel).run() },
            scope.launch(viewModel.handler) { LoadContentsJob(gameId, viewModel).run() },
            scope.launch(viewModel.handler) { LoadReviewsJob(gameId, viewModel).run() }
        )
        // Publishing starts only after all four jobs are done, so each loader has finished writing
        // to the cache before the loop reads it.
        joinAll(*jobs)

        // Each key of the cache identifies one loaded section; publish it to its observable
        val cache = viewModel.resultCache
        val mainRepository = viewModel.mainRepository
        // The keys are copied into a list first, so the loop walks a fixed snapshot of the keys as
        // they are after the join.
        val iterator = cache.keys.toList().iterator()
        while (iterator.hasNext()) {
            // Keys are read as Number and converted to Int, so any boxed numeric key type matches
            // the constants; a key that is not a Number throws ClassCastException.
            val key = (iterator.next() as Number).toInt()
            when (key) {
                GameDetailViewModel.DETAIL -> {
                    // A hard cast: a value of another type throws here, and the loading event
                    // below is then never reset.
                    val detail = cache[GameDetailViewModel.DETAIL] as GameDetail
                    viewModel.gameInfo.value = detail.gameDetailInfo
                }

                GameDetailViewModel.PRICE_ALERT -> {
                    val dto = cache[GameDetailViewModel.PRICE_ALERT] as WishedGameDto
                    viewModel.wishedGameState.value = dto
                }

                GameDetailViewModel.MERCHANT_NEW -> {
                    // The as? cast gives null when the key holds null or a non-list, and the
                    // element type is not checked.
                    val promotedProducts = cache[GameDetailViewModel.MERCHANT_NEW] as? List<MerchantProduct>

                    // A null or empty list publishes nothing, so gamePrices keeps its earlier
                    // value.
                    if (!promotedProducts.isNullOrEmpty()) {
                        // Each merchant icon is overwritten with mainRepository.getMerchantIcons();
                        // products with a null merchant are left as they are.
                        promotedProducts.forEach { merchantProduct ->
                            merchantProduct.merchant?.setMerchantIcon(mainRepository.getMerchantIcons())
                        }
                        viewModel.gamePrices.setValue(
                            GameDetailViewModel.splitPromotedProducts(promotedProducts)
                        )
                    }
                }

                GameDetailViewModel.MERCHANT_RECURRING -> {
                    val list = cache[GameDetailViewModel.MERCHANT_RECURRING] as? List<MerchantProduct>

                    if (!list.isNullOrEmpty()) {
                        list.forEach { merchantProduct ->

                            merchantProduct.merchant?.setMerchantIcon(mainRepository.getMerchantIcons())
                        }
                        // Recurring offers go through the same split as promoted products but are
                        // published to subscriptions.
                        viewModel.subscriptions.value = GameDetailViewModel.splitPromotedProducts(list)
                    }
                }

                GameDetailViewModel.MEDIA_LIST -> {
                    // A null value under this key throws, because the cast is to a non-null list
                    // type.
                    viewModel.mediaList.value = cache[GameDetailViewModel.MEDIA_LIST] as List<String>
                }

                GameDetailViewModel.HAS_STATISTICS -> {
                    // Only a signal is published; the value cached under HAS_STATISTICS is never read.
                    viewModel.statisticsTitle.value = Event<Unit>(Unit)
                }

                GameDetailViewModel.PRICE_HISTORY -> {
                    viewModel.priceHistory.value = cache[GameDetailViewModel.PRICE_HISTORY] as Map<Merchant, List<MerchantProduct>>
                }

                GameDetailViewModel.PRICE_CHART_VISIBILITY -> {
                    viewModel.priceChartVisibility.value = cache[GameDetailViewModel.PRICE_CHART_VISIBILITY] as Int
                }

                GameDetailViewModel.STATS_LIST -> {
                    viewModel.gameStats.value = cache[GameDetailViewModel.STATS_LIST] as List<StatValues>
                }

                GameDetailViewModel.CONTENT_LIST -> {
                    // A null or non-list value is replaced by an empty list, so contents is always
                    // set when this key is present.
                    viewModel.contents.value = cache[GameDetailViewModel.CONTENT_LIST] as? List<TwitchStream?> ?: emptyList<TwitchStream?>()
                }

                GameDetailViewModel.TWITCH_STREAMS -> {
                    val list = cache[GameDetailViewModel.TWITCH_STREAMS]

                    // Only a GameCardWithTwitchStreamList with a non-null stream list is
                    // published; any other value leaves twitchStreams unchanged.
                    if (list is GameCardWithTwitchStreamList) {
                        val twitchStreamList = list.twitchStreamList
                        if (twitchStreamList != null) {
                            viewModel.twitchStreams.value =
                                Event<List<TwitchStream>>(
                                    twitchStreamList
                                )
                        }
                    }
                }

                GameDetailViewModel.FAQ_LIST -> {
                    // Like contents, a missing or non-list value publishes an empty list.
                    viewModel.faqList.value = cache[GameDetailViewModel.FAQ_LIST] as? List<*> ?: emptyList<Any>()
                }

                GameDetailViewModel.REVIEWS -> {
                    val list = cache[GameDetailViewModel.REVIEWS] as? List<*>

                    // Unlike the FAQ list, an empty review list is not published, so reviews keeps
                    // its earlier value.
                    if (list != null && list.isNotEmpty()) {
                        viewModel.reviews.value = list
                    }
                }

                GameDetailViewModel.DESCRIPTION -> {
                    viewModel.aboutText.value = cache[GameDetailViewModel.DESCRIPTION] as String
                }

                GameDetailViewModel.LANGUAGES -> {
                    viewModel.languages.value = cache[GameDetailViewModel.LANGUAGES] as String
                }

                // Requirements, like the description and languages, use a hard cast, so a null or
                // wrong-typed value throws.
                GameDetailViewModel.REQUIREMENTS -> viewModel.requirements.value = cache[GameDetailViewModel.REQUIREMENTS] as Requirement
            }
        }

        // This is reached only when every branch above finished without throwing.
        viewModel.loading.value = Event<Boolean>(false)
    }
}
