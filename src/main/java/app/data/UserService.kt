/*
 * Declares the signed-in user's endpoints as Retrofit suspend functions returning DataResponse.
 * Calls that only change state carry an untyped payload. Two calls share the users/wishlist path
 * and differ only in their query values.
 */
package app.data

import com.torrevio.apps.model.base.DataResponse
import com.torrevio.apps.model.request.PushSubscription
import com.torrevio.apps.model.request.WishList
import com.torrevio.apps.model.response.WishedGame
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's REST API called with the signed-in user's token: push subscriptions and the wish list.
 */
interface UserService {

    /**
     * Subscribes this device; the PushSubscription is sent as the body.
     */
    @POST("users/push-subscriptions")
    suspend fun subscribePush(@Body request: PushSubscription): DataResponse<Any?>

    /**
     * deviceId fills the path of the subscription to delete.
     */
    @DELETE("users/push-subscriptions/{id}")
    suspend fun unsubscribePush(@Path("id") deviceId: String): DataResponse<Any?>

    // filter is such as "[groupId, 12]".
    @GET("users/wishlist")
    suspend fun fetchWishList(@Query("filter") filter: String): DataResponse<List<WishedGame>?>

    /**
     * The WishList is sent as the body to add a game.
     */
    @POST("users/wishlist")
    suspend fun addToWishList(@Body watchlist: WishList): DataResponse<Any?>

    /**
     * gameId fills the groupId path segment.
     */
    @DELETE("users/wishlist/{groupId}")
    suspend fun removeFromWishList(@Path("groupId") gameId: Int): DataResponse<Any?>

    /**
     * Same path as fetchWishList but paged by offset, with limit defaulting to 20.
     */
    @GET("users/wishlist")
    suspend fun getWishedGames(@Query("offset") page: Int, @Query("limit") limit: Int = 20): DataResponse<List<WishedGame>?>
}
