/*
 * Fetches game detail, stats, reviews and wish-list data through two services and maps a game
 * response into the domain model. Mapping a game clears and refills the per-merchant product map
 * and updates gameName. loadPriceHistories reads that map, so it returns histories only for the
 * game mapped last. It returns an empty map before any mapping and after a null game is mapped.
 */
package app.content

import com.torrevio.apps.model.domain.GameDetail
import com.torrevio.apps.model.domain.GameDetailInfo
import com.torrevio.apps.model.domain.MediaTypes
import com.torrevio.apps.model.request.WishList
import com.torrevio.apps.model.response.GameDto
import com.torrevio.apps.model.response.Merchant
import com.torrevio.apps.model.response.MerchantProduct
import com.torrevio.apps.model.response.GameStat
import com.torrevio.apps.model.response.Review
import com.torrevio.apps.model.response.Score
import com.torrevio.apps.model.response.WishedGame

import app.data.ApiService
import app.data.GameDtoMapper.toPlatformList
import app.data.UserService
import app.util.toIntOrZero as resolve

import java.util.Calendar

// The price history entries are merchant products.
typealias PriceHistory = MerchantProduct

class GameDetailRepository(
    private val api: ApiService,
    private val wishListApi: UserService
) : GameRepository {

    // First product of each merchant, filled by the last mapped game
    private val merchantProducts = mutableMapOf<Int, MerchantProduct>()

    /**
     * Set by toGameDetail to the game's name, or empty when the name is null; a null game leaves
     * it unchanged.
     */
    var gameName: String = ""

    override suspend fun getGameDetail(gameId: Int): GameDto? {
        return api.fetchGameDetail(gameId).result
    }

    override suspend fun getGameStats(gameId: Int): List<GameStat>? {
        return api.fetchGameStats(gameId).result
    }

    override suspend fun getReviews(gameId: Int): List<Review>? {
        return api.fetchReviews(gameId, 5).result
    }

    override suspend fun getWishedGroup(groupId: Int): List<WishedGame>? {
        // The group id is sent inside a text filter, so group 7 gives "[groupId, 7]".
        return wishListApi.fetchWishList(filter = "[groupId, $groupId]").result
    }

    override suspend fun addToWishList(gameId: Int): Boolean {
        // The game id is sent as the wish list's groupId.
        val response = WishList(groupId = gameId)
        return wishListApi.addToWishList(watchlist = response).success
    }

    override suspend fun removeFromWishList(gameId: Int): Boolean {
        return wishListApi.removeFromWishList(gameId).success
    }

    // Price history of the last year for each collected merchant product
    override suspend fun loadPriceHistories(): Map<Merchant?, List<PriceHistory>?> {
        val map = mutableMapOf<Merchant?, List<PriceHistory>?>()
        // Both bounds are whole seconds since the epoch, and lastYear comes from a second Calendar
        // set back one calendar year.
        val currentTime = Calendar.getInstance().timeInMillis.div(1000)
        val lastYear = Calendar.getInstance().apply {
            add(Calendar.YEAR, -1)
        }.timeInMillis.div(1000)

        // Requests run one after another, one per collected merchant; a null result leaves that
        // merchant out of the returned map.
        merchantProducts.values.forEach { merchantProduct ->
            val priceHistory = api.fetchPriceHistory(
                merchantProduct.id.resolve(),
                lastYear,
                currentTime
            )
            priceHistory.result?.let {
                map[merchantProduct.merchant] = it
            }
        }

        return map
    }

    override fun toGameDetail(game: GameDto?): GameDetail? = game.run {
        // The map is cleared before the null check, so mapping null also leaves loadPriceHistories
        // with nothing to load.
        this@GameDetailRepository.merchantProducts.clear()
        if (this == null) return@run null

        val score: Score? = scores?.firstOrNull()

        // Only the first product per resolved merchant id is kept, so products for merchants 3, 3
        // and 5 keep the first 3 and the 5.
        this.merchantProducts?.forEach { merchantProduct ->
            if (!this@GameDetailRepository.merchantProducts.containsKey(merchantProduct.merchant?.id.resolve())) {
                this@GameDetailRepository.merchantProducts.put(merchantProduct.merchant?.id.resolve(), merchantProduct)
            }
        }

        val title = name ?: ""
        this@GameDetailRepository.gameName = title

        // merchantList gets the game's own full product list, repeated merchants included, not the
        // deduplicated map.
        GameDetail(
            gameDetailInfo = GameDetailInfo(
                gameName = title,
                imgGame = medias?.firstOrNull() { it.typeId == MediaTypes.Thumbnail }?.url ?: "",
                platformOsList = toPlatformList(),
                score = score,
                brandColor = brandColor,
            ),
            merchantList = merchantProducts,
            mediaList = medias?.filter {
                it.typeId == MediaTypes.ScreenShot
            }?.map {
                // A null url becomes an empty string, so every screenshot keeps its place in the
                // list.
                it.url ?: ""
            },
            fullDescription = fullDescription,
            shortDescription = shortDescription,
            requirement = requirements?.firstOrNull(),
            // No active slug leaves it null, and the share falls back to the shop's address.
            slug = slugs?.firstOrNull() {
                it.isActive == true
            }?.slug?.let { "https://www.gamestore.example/$it" },
            languages = languages?.joinToString {
                // The default separator is used, and a null language name adds an empty entry.
                it.name ?: ""
            },
            faqList = faqs
        )
    }
}
