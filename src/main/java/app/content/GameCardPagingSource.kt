/*
 * Pages game cards for one of three listings chosen by sourceType: a category's games, the user's
 * wished games, or games up to a maximum price. Each load asks the matching service for the page
 * at the key offset and maps every returned item into a GameCard with its first media URL,
 * platform list and cheapest price. The next key is the offset plus 20 for as long as pages come
 * back non-empty. getRefreshKey recovers a restart offset from the keys of the page nearest the
 * anchor.
 */
package app.content

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.categorydetail.PlatformAdapter
import app.data.ApiService
import app.data.GameDtoMapper.toPlatformList
import app.data.UserService
import app.util.toLongOrZero as orDefault
import com.torrevio.apps.model.domain.GameCard

class GameCardPagingSource(
    private val apiService: ApiService,
    private val userService: UserService,
    private val categoryId: Long? = null,
    private val sourceType: Int,   // 1 = games of a category, 2 = wished games, 3 = games up to a price
    private val filter: String? = null,
    private val maxPrice: Int? = null
) : PagingSource<Int, GameCard>() {
    /**
     * After invalidation, this picks the page closest to the anchor and rebuilds its offset from
     * the neighbouring keys; e.g. a page loaded at offset 40 has nextKey 60, and 60 minus 20 gives
     * 40 again.
     */
    override fun getRefreshKey(state: PagingState<Int, GameCard>): Int? {
        return state.let { pagingState ->
            val anchor = pagingState.anchorPosition ?: return null
            val page = pagingState.closestPageToPosition(anchor) ?: return null
            if (page.prevKey != null) {
                ((page.prevKey) as Int) + 20
            } else {
                if (page.nextKey != null) {
                    ((page.nextKey!!) as Int) - 20
                } else {
                    null
                }
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GameCard> {
        // The first load has no key, so it starts at offset 0; the offset itself is sent as the
        // page argument, so it advances by 20 per page.
        val offset = params.key ?: 0
        return try {
            val games: List<GameCard>? = when (sourceType) {
                1 -> {
                    val getCategoryRsp =
                        apiService.getCategoryGames(
                            categoryId.orDefault(),
                            page = offset,
                            orderBy = filter
                        )
                    // A null result list leaves games null, while null items still become cards
                    // with a null id and name and an empty image URL.
                    getCategoryRsp.result?.map {
                        val cardItem = GameCard(
                            it?.id,
                            it?.medias?.getOrNull(0)?.url
                                ?: "",
                            gameName = it?.name,
                            adapter = PlatformAdapter(
                                it?.toPlatformList().orEmpty()),
                            )
                        // The card is built first, then priced from the item's merchant products,
                        // and only then returned from the map lambda.
                        cardItem.cheapestPrice(it?.merchantProducts)
                        return@map cardItem
                    }
                }
                2 -> {
                    // This source ignores categoryId, filter and maxPrice.
                    val getWishRsp = userService.getWishedGames(page = offset)
                    getWishRsp.result?.map {
                        val cardItem = GameCard(
                            it.game?.id,
                            it.game?.medias?.getOrNull(0)?.url
                                ?: "",
                            gameName = it.game?.name,
                            adapter = PlatformAdapter(it.game?.toPlatformList().orEmpty()),
                        )
                        cardItem.cheapestPrice(it.game?.merchantProducts)
                        return@map cardItem
                    }
                }
                3 -> {
                    // maxPrice is passed through unchecked, so it can be null when this source was
                    // created without one.
                    val getRsp =
                        apiService.getGamesByMaxPrice(
                            maxPrice,
                            page = offset,
                            orderBy = filter
                        )
                    getRsp.result?.map {
                        val cardItem = GameCard(
                            it?.id,
                            it?.medias?.getOrNull(0)?.url
                                ?: "",
                            gameName = it?.name,
                            adapter = PlatformAdapter(it?.toPlatformList().orEmpty()),
                            )
                        cardItem.cheapestPrice(it?.merchantProducts)
                        return@map cardItem
                    }
                }
                else -> {
                    // An unknown sourceType produces an empty page with no next key, which ends
                    // paging at once.
                    null
                }
            }

            // Paging only moves forward: prevKey stays null, and nextKey is set only when this
            // page had items; e.g. offset 20 with results gives 40, while an empty or null list
            // stops further loads.
            return LoadResult.Page(
                data = games ?: listOf(),
                prevKey = null,
                nextKey = if (!games.isNullOrEmpty()) offset + 20 else null
            )
        } catch (e: Exception) {
            // Any exception from the service calls or the mapping is returned as an error result
            // instead of being thrown.
            LoadResult.Error(e)
        }
    }
}
