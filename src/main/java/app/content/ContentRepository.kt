/*
 * Wraps the API and user services for the view models. It unwraps each response's result or
 * success flag and turns category and game responses into Content and GameCard lists. It also
 * keeps mutable state that the view models share: the merchant icon list with a preferences
 * fallback, the collection list, and fields that callers read and write directly. One instance
 * must be shared for that state to carry across screens.
 */
package app.content

import com.torrevio.apps.R
import com.torrevio.apps.model.domain.GameCard
import com.torrevio.apps.model.domain.SelectableItem
import com.torrevio.apps.model.base.ForceResponse
import com.torrevio.apps.model.request.ForceUpdate
import com.torrevio.apps.model.request.PushSubscription
import com.torrevio.apps.model.response.CategoryListResponse
import com.torrevio.apps.model.response.Content
import com.torrevio.apps.model.response.ContentType
import com.torrevio.apps.model.response.GameDto
import com.torrevio.apps.model.response.HeroDto
import com.torrevio.apps.model.response.Icon
import com.torrevio.apps.model.response.MerchantProduct
import app.categorydetail.PlatformAdapter
import app.data.ApiService
import app.data.GameDtoMapper.toPlatformList
import app.data.UserService
import app.main.UserPreferences

// The view models name this repository MainRepository.
typealias MainRepository = ContentRepository

class ContentRepository(
    private val api: ApiService,
    private val userService: UserService,
    private val prefs: UserPreferences
) {
    val merchantIcons = arrayListOf<Icon>()
    val collections = arrayListOf<Any>()

    var categoryTitle: String? = null
    /**
     * Star-projected, so readers get elements only as Any? and must cast them.
     */
    var categoryItems: ArrayList<*>? = null

    var featuredProduct: MerchantProduct? = null
    var selectedProduct: MerchantProduct? = null
    var currentGame: GameDto? = null
    var searchQuery: String? = null
    var isSubscribed: Boolean = false
    var isPremium: Boolean? = null
    var isNew: Boolean? = null
    var isPopular: Boolean? = null

    /**
     * Nothing in this class reads or writes these two flags; callers own their values.
     */
    var hasMore: Boolean = false
    var isRefreshing: Boolean = false

    // Working values of the home buy box and hero, written and read by HomeViewModel.
    var isMainMerchantFirst: Boolean? = null
    var hasOnlyMainMerchant: Boolean? = null
    var mainMerchantProduct: MerchantProduct? = null
    var otherMerchantProduct: MerchantProduct? = null
    var discountText: String? = null
    var hasMainMerchantProduct: Boolean? = null
    var operatingSystemIds: List<Int>? = null
    var hasWindows: Boolean? = null
    var hasMac: Boolean? = null
    var hasLinux: Boolean? = null
    var heroGame: GameDto? = null
    var heroGameName: String? = null

    // Falls back to the copy stored in preferences when nothing has been loaded yet.
    @Suppress("UNCHECKED_CAST")
    fun getMerchantIcons(): List<Icon> =
        merchantIcons.ifEmpty { prefs.getMerchantIcons() as List<Icon> }

    suspend fun refreshMerchantIcons() {
        // Cleared before the request, so a null result leaves this list empty and getMerchantIcons then
        // serves the copy stored in preferences.
        merchantIcons.clear()
        // A null result skips both the preferences write and the add, so the stored copy from an
        // earlier load is kept.
        api.fetchMerchantIcons().result?.let { list ->
            prefs.merchantIcons = list
            merchantIcons.addAll(list)
        }
    }

    /**
     * The list is cleared first, so a thrown request leaves it empty, and a null result also
     * leaves it empty through orEmpty.
     */
    suspend fun loadCollections() {
        collections.clear()
        collections.addAll(api.fetchCollections().result.orEmpty())
    }

    suspend fun fetchCategories() =
        api.fetchCategories().result

    suspend fun fetchCategoryContent(slug: String, typeId: Int?) =
        api.fetchCategoryContent(slug, typeId).result

    suspend fun fetchTwitchStreams(gameName: String?, channel: String?) =
        api.fetchTwitchStreams(gameName, channel).result

    suspend fun fetchTopGames() =
        api.fetchTopGames().result

    suspend fun fetchHero(): HeroDto? =
        api.fetchHero().result

    suspend fun fetchGameByGroupId(groupId: Int): GameDto? =
        api.fetchGameDetail(groupId).result

    /**
     * Passes 5 to the API unchanged; toContents turns a null result into an empty list rather than
     * null.
     */
    suspend fun fetchContentCategories(topGames: Int?): List<Content> {
        val result = api.fetchContents(5, topGames).result
        return toContents(result)
    }

    /**
     * Null entries are dropped; a null result stays null.
     */
    suspend fun fetchCategoryGames(categoryId: Long, limit: Int?) =
        api.getCategoryGames(categoryId, limit = limit).result?.filterNotNull()

    suspend fun fetchCheaperMerchant(productId: Int) =
        api.fetchCheaperMerchant(productId).result

    /**
     * Requests at most 15 games; a null result gives null, and an empty one gives an empty list.
     */
    suspend fun fetchGameCards(maxPrice: Int): List<GameCard>? {
        val games = api.getGamesByMaxPrice(maxPrice, limit = 15).result?.filterNotNull()
        return games?.let { list -> toGameCards(list) }
    }

    /**
     * Unlike fetchContentCategories, a null result gives null here, not an empty list.
     */
    suspend fun fetchFeatured(): List<Content>? =
        api.fetchFeatured().result?.let { toContents(it) }

    suspend fun subscribePush(request: PushSubscription): Boolean =
        userService.subscribePush(request).success

    suspend fun unsubscribePush(deviceId: String): Boolean =
        userService.unsubscribePush(deviceId).success

    /**
     * The app id is sent as the version field of the request.
     */
    suspend fun checkForceUpdate(appId: String): ForceResponse? =
        api.checkForceUpdate(ForceUpdate(version = appId)).result

    companion object {
    @JvmStatic
    fun filterContentTypes(contentList: List<Content>): ArrayList<SelectableItem> {
        val options = ArrayList<SelectableItem>()
        listOf(
            SelectableItem(R.string.title_content_collection, color = R.color.heliotrope, type = ContentType.COLLECTION),
            SelectableItem(R.string.title_content_what_to_play, color = R.color.content_tab_select_blue, type = ContentType.WHAT_TO_PLAY),
            SelectableItem(R.string.title_content_cheats, color = R.color.content_tab_select_pink, type = ContentType.CHEATS),
            SelectableItem(R.string.title_content_mods, color = R.color.content_tab_select_green, type = ContentType.MODS),
            SelectableItem(R.string.title_content_review, color = R.color.content_tab_select_yellow, type = ContentType.REVIEW),
            SelectableItem(R.string.title_content_story, color = R.color.content_tab_select_red, type = ContentType.STORY)
        ).forEach { item -> if (contentList.filter { it.typeId == item.type }.isNotEmpty()) options.add(item) }
        return options
    }
    }

    /**
     * Copies six fields one to one into Content, keeping order; a null list gives an empty list.
     */
    fun toContents(list: List<CategoryListResponse>?): List<Content> =
        list?.map { Content(it.name, it.shortDescription, it.imageUrl, it.typeId, it.slugs, it.games) }.orEmpty()

    /**
     * Image, price and currency come from the first media and the first merchant product. Each is
     * null when its list is null or empty. The final argument is true only for the last card: for
     * three games, only index 2 gets true. An empty input gives an empty list.
     */
    fun toGameCards(list: List<GameDto>): ArrayList<GameCard> {
        val result = ArrayList<GameCard>(list.size)
        list.forEachIndexed { index, dto ->
            val imageUrl = dto.medias?.getOrNull(0)?.url
            val id = dto.id
            // Each card gets its own adapter built from that game's platform list.
            val platforms = PlatformAdapter(dto.toPlatformList())
            result.add(
                GameCard(
                    id,
                    imageUrl,
                    dto.merchantProducts?.getOrNull(0)?.price,
                    dto.isFree,
                    dto.merchantProducts?.getOrNull(0)?.currencyCode,
                    dto.name,
                    platforms,
                    index == list.size - 1
                )
            )
        }
        return result
    }
}
