package app.home.coroutine

import com.torrevio.apps.model.domain.GameCard
import com.torrevio.apps.model.domain.GameCardWithTwitchStreamList
import com.torrevio.apps.model.domain.HeroBanner
import com.torrevio.apps.model.domain.HeroGame
import com.torrevio.apps.model.domain.TitleWithGameCardList
import com.torrevio.apps.ui.home.HomeViewModel
import event.HitSelectedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Starts all seven steps together on the given scope, waits for all of them, then publishes
 * resultsByKey. If any step throws, awaitAll rethrows, and both publishing and the loading reset
 * are skipped.
 */
suspend fun DispatchHomeDataUpdates(viewModel: HomeViewModel, coroutineScope: CoroutineScope) {
    coroutineScope.run {
        listOf(
            async(viewModel.handler) { LoadRecommendedStep(viewModel) },
            async(viewModel.handler) { LoadHeroGamesStep(viewModel) },
            async(viewModel.handler) { LoadPopularStep(viewModel) },
            async(viewModel.handler) { LoadShowOnHomePageStep(viewModel) },
            async(viewModel.handler) { LoadShowOnHomeRecoStep(viewModel) },
            async(viewModel.handler) { LoadLatestStep(viewModel) },
            async(viewModel.handler) { LoadTopGamesStep(viewModel) }
        )
    }.awaitAll()

    // Publish each loaded section to its LiveData according to its section key
    viewModel.resultsByKey.let { byKey ->
        byKey.toList().forEach {
            // Iterates a copied list of entries; keys without a branch are ignored.
            when (it.first) {
                1 -> {
                    // Unlike the other branches this cast is unchecked, so a missing or
                    // differently typed value throws.
                    val data = byKey[it.first] as HeroGame
                    viewModel.mutableBannerList.value = HitSelectedEvent(data)
                }

                2 -> {
                    // A missing or mistyped value publishes an empty list; element types are not
                    // checked.
                    val list = byKey[it.first] as? List<GameCard> ?: emptyList()
                    viewModel.mutableBuyBoxGames.value = HitSelectedEvent(list)
                }

                3 -> {
                    byKey[it.first]?.let { item ->
                        if (item is TitleWithGameCardList) {
                            viewModel.mutableTitles.value = HitSelectedEvent(item)
                        }
                    }
                }

                // Each title is set in turn on the same LiveData, replacing the previous value.
                4 -> {
                    byKey[it.first]?.let { array ->
                        if (array is MutableList<*>) {
                            array.forEach { item ->
                                viewModel.mutableTitles.value =
                                    HitSelectedEvent(item as TitleWithGameCardList)
                            }
                        }
                    }
                }

                // The two parts are published separately; a null part leaves its LiveData
                // untouched.
                5 -> {
                    val data = byKey[it.first] as? GameCardWithTwitchStreamList
                    data?.gameCard?.let { g ->
                        viewModel.mutableHeroGame.value = HitSelectedEvent(g)
                    }
                    data?.twitchStreamList?.let { st ->
                        viewModel.mutableTwitchGames.value = HitSelectedEvent(st)
                    }
                }

                6 -> {
                    val list = byKey[it.first] as? List<GameCard> ?: emptyList()
                    viewModel.mutableRecommendedGames.value = HitSelectedEvent(list)
                }

                // For each title, the key is posted first (empty when title is null), then the
                // title with its cards.
                7 -> {
                    byKey[it.first]?.let { any ->
                        if (any is MutableList<*>) {
                            any.forEach { item ->
                                val titleWithGameCardList = item as TitleWithGameCardList
                                val key = titleWithGameCardList.title ?: ""
                                viewModel.mutableCategoryGames.value = HitSelectedEvent(key)
                                viewModel.mutableUnder5Games.value =
                                    HitSelectedEvent(titleWithGameCardList)
                            }
                        }
                    }
                }

                8 -> {
                    val data = byKey[it.first] as? List<HeroBanner> ?: emptyList()
                    viewModel.mutableHeroBanner.value = HitSelectedEvent(data)
                }
            }

        }

    }
    // Runs after every entry, clearing the flag that RefreshHomeScreen set.
    viewModel.mutableLoading.value = HitSelectedEvent(false)

}
