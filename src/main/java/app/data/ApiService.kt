/*
 * Declares the app's REST endpoints as suspend functions, for Retrofit to implement. Every call
 * returns the server's DataResponse wrapper, whose payload may be null. The GET calls take only
 * query and path values, and the one POST sends a ForceUpdate body. The two game-list calls
 * default offset to 0, orderBy to null and limit to 20, so a caller can pass just the category or
 * price.
 */
package app.data

import com.torrevio.apps.model.base.DataResponse
import com.torrevio.apps.model.base.ForceResponse
import com.torrevio.apps.model.request.ForceUpdate
import com.torrevio.apps.model.response.Category
import com.torrevio.apps.model.response.CategoryListResponse
import com.torrevio.apps.model.response.GameDto
import com.torrevio.apps.model.response.GameStat
import com.torrevio.apps.model.response.HeroDto
import com.torrevio.apps.model.response.Icon
import com.torrevio.apps.model.response.MerchantProduct
import com.torrevio.apps.model.response.Review
import com.torrevio.apps.model.response.SearchResponse
import com.torrevio.apps.model.response.Stat
import com.torrevio.apps.model.response.TopicResponse
import com.torrevio.apps.model.response.TwitchStream
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's REST API called with the app (client-credentials) token. Filters and sort keys are sent
 * in the server's own text form, e.g. "[[includeInTopMenu,true],[typeId,[1,2]]]" and "[mp.price,asc]";
 * page is an item offset. A null query value is left out of the request.
 */
interface ApiService {

    /**
     * Takes no parameters; the icon list inside the response may be null.
     */
    @GET("merchants/icons")
    suspend fun fetchMerchantIcons(): DataResponse<List<Icon>?>

    @GET("collections")
    suspend fun fetchCollections(): DataResponse<List<CategoryListResponse>?>

    @GET("categories/all")
    suspend fun fetchCategories(): DataResponse<List<Category>?>

    /**
     * filter is required; a null limit leaves the limit out of the request.
     */
    @GET("categories")
    suspend fun fetchCategoryContent(@Query("filter") filter: String, @Query("limit") limit: Int?): DataResponse<List<CategoryListResponse>?>

    /**
     * Both values are optional, so passing only gameName sends just that query value.
     */
    @GET("twitch/streams")
    suspend fun fetchTwitchStreams(@Query("gameName") gameName: String?, @Query("channel") channel: String?): DataResponse<List<TwitchStream>?>

    /**
     * limit is always sent, while gameId is dropped when null.
     */
    @GET("contents")
    suspend fun fetchContents(@Query("limit") limit: Int, @Query("gameId") gameId: Int?): DataResponse<List<CategoryListResponse>?>

    @GET("contents/featured")
    suspend fun fetchFeatured(): DataResponse<List<CategoryListResponse>?>

    // Games of a category; limit null gives all of them.
    @GET("games")
    suspend fun getCategoryGames(
        @Query("categoryId") categoryId: Long,
        @Query("offset") page: Int = 0,
        @Query("orderBy") orderBy: String? = null,
        @Query("limit") limit: Int? = 20
    ): DataResponse<List<GameDto?>?>

    // Games priced at most maxPrice.
    @GET("games")
    suspend fun getGamesByMaxPrice(
        @Query("maxPrice") maxPrice: Int?,
        @Query("offset") page: Int = 0,
        @Query("orderBy") orderBy: String? = null,
        @Query("limit") limit: Int? = 20
    ): DataResponse<List<GameDto?>?>

    /**
     * Top games come back as Stat entries, not as GameDto.
     */
    @GET("games/top")
    suspend fun fetchTopGames(): DataResponse<List<Stat>?>

    /**
     * The id fills the path, e.g. gameId 42 calls games/42.
     */
    @GET("games/{id}")
    suspend fun fetchGameDetail(@Path("id") gameId: Int): DataResponse<GameDto?>

    /**
     * Uses the same path id as fetchGameDetail, with /stats appended.
     */
    @GET("games/{id}/stats")
    suspend fun fetchGameStats(@Path("id") gameId: Int): DataResponse<List<GameStat>?>

    /**
     * Reviews of one game, capped at limit.
     */
    @GET("games/{id}/reviews")
    suspend fun fetchReviews(@Path("id") gameId: Int, @Query("limit") limit: Int): DataResponse<List<Review>?>

    // from and to are Unix seconds.
    @GET("merchant-products/{id}/price-history")
    suspend fun fetchPriceHistory(@Path("id") merchantProductId: Int, @Query("from") from: Long, @Query("to") to: Long): DataResponse<List<MerchantProduct>?>

    /**
     * Returns a single MerchantProduct, which may be null in the response.
     */
    @GET("merchant-products/{id}/cheaper")
    suspend fun fetchCheaperMerchant(@Path("id") productId: Int): DataResponse<MerchantProduct?>

    @GET("hero")
    suspend fun fetchHero(): DataResponse<HeroDto?>

    /**
     * The only POST in this interface: the ForceUpdate request is sent as the body.
     */
    @POST("app/force-update")
    suspend fun checkForceUpdate(@Body request: ForceUpdate): DataResponse<ForceResponse?>

    /**
     * q is required and page is sent as offset.
     */
    @GET("search")
    suspend fun search(@Query("q") query: String, @Query("offset") page: Int): DataResponse<SearchResponse?>

    /**
     * Topics matching a required filter in the server's text form.
     */
    @GET("topics")
    suspend fun getLinks(@Query("filter") filter: String): DataResponse<List<TopicResponse>?>
}
