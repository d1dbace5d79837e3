/*
 * Runs the home loading steps concurrently, then copies each entry of viewModel.resultsByKey into
 * the LiveData chosen by its integer key, wrapping each value in Event. The map is read only after
 * joinAll, so it holds whatever the steps stored by then. Keys with no branch are skipped, and
 * loading is switched off at the end.
 */
package app.home.coroutine

import com.torrevio.apps.model.domain.GameCard
import com.torrevio.apps.model.domain.GameCardWithTwitchStreamList
import com.torrevio.apps.model.response.Stat
import com.torrevio.apps.model.domain.HeroGame
import com.torrevio.apps.model.domain.TitleWithGameCardList
import com.torrevio.apps.ui.home.HomeViewModel
import app.events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll

/**
 * Starts all seven steps together on the given scope, waits for all of them, then publishes
 * resultsByKey. A step that throws ends only its own sections (the caller's supervisorScope keeps
 * the others running), and the sections of the other steps are still published.
 */
suspend fun DispatchHomeDataUpdates(viewModel: HomeViewModel, coroutineScope: CoroutineScope) {
    // run yields the list of Deferreds for joinAll; join, unlike await, does not rethrow a step's
    // failure, so publishing still follows.
    coroutineScope.run {
        listOf(
            async(viewModel.handler) { LoadHeroAndTwitchStep(viewModel) },
            async(viewModel.handler) { LoadBuyBoxGamesStep(viewModel) },
            async(viewModel.handler) { LoadUnder5GamesStep(viewModel) },
            async(viewModel.handler) { LoadShowOnHomePageStep(viewModel) },
            async(viewModel.handler) { LoadShowOnHomeRecoStep(viewModel) },
            async(viewModel.handler) { LoadTopGamesStep(viewModel) },
            async(viewModel.handler) { LoadFeaturedContentsStep(viewModel) }
        )
    }.joinAll()

    // Publish each loaded section to its LiveData according to its section key
    viewModel.resultsByKey.let { byKey ->
        byKey.toList().forEach {
            // Entries come from a toList snapshot in map order; keys 3 and 4 both write
            // carouselGames, so the later entry sets the current value.
            when (it.first) {
                1 -> {
                    // Hard cast: this key's value must be a non-null HeroGame, or the publishing
                    // loop throws.
                    val data = byKey[it.first] as HeroGame
                    viewModel.heroGame.value = Event(data)
                }

                2 -> {
                    // A missing or non-list value publishes an empty list; element types are not
                    // checked at runtime.
                    val list = byKey[it.first] as? List<GameCard> ?: emptyList()
                    viewModel.buyBoxGames.value = Event(list)
                }

                3 -> {
                    byKey[it.first]?.let { item ->
                        if (item is TitleWithGameCardList) {
                            viewModel.carouselGames.value = Event(item)
                        }
                    }
                }

                4 -> {
                    byKey[it.first]?.let { array ->
                        if (array is MutableList<*>) {
                            // Each element is set in turn, so carouselGames ends on the last one;
                            // an element that is not a TitleWithGameCardList throws.
                            array.forEach { item ->
                                viewModel.carouselGames.value =
                                    Event(item as TitleWithGameCardList)
                            }
                        }
                    }
                }

                5 -> {
                    // Card and streams are published separately, so either may appear without the
                    // other.
                    val data = byKey[it.first] as? GameCardWithTwitchStreamList
                    data?.gameCard?.let { g ->
                        viewModel.twitchGame.value = Event(g)
                    }
                    data?.twitchStreamList?.let { st ->
                        viewModel.twitchStreams.value = Event(st)
                    }
                }

                6 -> {
                    val list = byKey[it.first] as? List<GameCard> ?: emptyList()
                    viewModel.featuredContents.value = Event(list)
                }

                7 -> {
                    byKey[it.first]?.let { any ->
                        if (any is MutableList<*>) {
                            any.forEach { item ->
                                val titleWithGameCardList = item as TitleWithGameCardList
                                // A null title becomes an empty string; gridTitle is set before
                                // gridGames for each element.
                                val key = titleWithGameCardList.title ?: ""
                                viewModel.gridTitle.value = Event(key)
                                viewModel.gridGames.value =
                                    Event(titleWithGameCardList)
                            }
                        }
                    }
                }

                8 -> {
                    val data = byKey[it.first] as? List<Stat> ?: emptyList()
                    viewModel.countryStats.value = Event(data)
                }
            }

        }

    }
    // Ends the loading state that RefreshHomeScreen turned on with Event(true).
    viewModel.mutableLoading.value = Event(false)

}
