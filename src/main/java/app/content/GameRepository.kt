/*
 * Declares the game data calls as suspend functions: lookups by game or group id, wish-list add
 * and remove, and price histories. It also declares one plain, non-suspending mapping from a
 * nullable GameDto to a nullable GameDetail.
 */
package app.content

import com.torrevio.apps.model.domain.GameDetail
import com.torrevio.apps.model.response.GameDto
import com.torrevio.apps.model.response.GameStat
import com.torrevio.apps.model.response.Merchant
import com.torrevio.apps.model.response.MerchantProduct
import com.torrevio.apps.model.response.Review
import com.torrevio.apps.model.response.WishedGame

/**
 * What the game and brand pages ask of their repository (GameDetailRepository).
 */
interface GameRepository {
    suspend fun getGameDetail(gameId: Int): GameDto?
    suspend fun getGameStats(gameId: Int): List<GameStat>?
    suspend fun getReviews(gameId: Int): List<Review>?
    suspend fun getWishedGroup(groupId: Int): List<WishedGame>?
    suspend fun addToWishList(gameId: Int): Boolean
    suspend fun removeFromWishList(gameId: Int): Boolean
    /**
     * Takes no game id and groups products by merchant; both the merchant key and its product list
     * may be null.
     */
    suspend fun loadPriceHistories(): Map<Merchant?, List<MerchantProduct>?>
    fun toGameDetail(game: GameDto?): GameDetail?
}
