package com.torrevio.apps.ui.home

import app.categorydetail.PlatformAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.content.ContentRepository
import app.data.GameDtoMapper.toPlatformList
import app.data.TokenService
import app.home.coroutine.CheckForceUpdate
import app.main.UserPreferences
import com.torrevio.apps.model.domain.BuyBoxGame
import com.torrevio.apps.model.domain.GameCard
import com.torrevio.apps.model.domain.GameCardWithTwitchStreamList
import com.torrevio.apps.model.domain.HeroGame
import com.torrevio.apps.model.domain.TitleWithGameCardList
import com.torrevio.apps.model.response.MerchantProduct
import com.torrevio.apps.ui.main.MainViewModel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Ana sayfa bölümlerinin verisini yükler ve her bölümü anahtarına göre
 * [resultsByKey] içinde saklar.
 */
class HomeViewModel(
    preferencesHelper: UserPreferences,
    tokenService: TokenService,
    mainRepository: ContentRepository,
) : MainViewModel(preferencesHelper, tokenService, mainRepository) {

    private val _bannerList = MutableLiveData<Any>()
    @JvmField
    val bannerList = _bannerList

    var isLoading = false
    var isHeroLoading = false

    private val _buyBoxGames = MutableLiveData<Any>()
    @JvmField
    val buyBoxGames = _buyBoxGames
    private val _categoryGames = MutableLiveData<Any>()
    @JvmField
    val categoryGames = _categoryGames
    private val _featuredGames = MutableLiveData<Any>()
    @JvmField
    val featuredGames = _featuredGames
    private val _heroGame = MutableLiveData<Any>()
    @JvmField
    val heroGame = _heroGame
    private val _under5Games = MutableLiveData<Any>()
    @JvmField
    val under5Games = _under5Games
    private val _popularGames = MutableLiveData<Any>()
    @JvmField
    val popularGames = _popularGames
    private val _heroBanner = MutableLiveData<Any>()
    @JvmField
    val heroBanner = _heroBanner
    private val _twitchGames = MutableLiveData<Any>()
    @JvmField
    val twitchGames = _twitchGames

    private val _recommendedGames = MutableLiveData<Any>()
    @JvmField
    val recommendedGames = _recommendedGames
    private val _spotlightGames = MutableLiveData<Any>()
    @JvmField
    val spotlightGames = _spotlightGames
    private val _newGames = MutableLiveData<Any>()
    @JvmField
    val newGames = _newGames
    private val _topGames = MutableLiveData<Any>()
    @JvmField
    val topGames = _topGames

    // Yüklenen bölümler: anahtar bölüm numarası, değer yüklenen veri
    val resultsByKey = hashMapOf<Any, Any>()

    // Set by the categories tab and the profile tab so each loads once per view model.
    @JvmField
    var categoryMenuLoaded = false
    @JvmField
    var profileRefreshed = false

    // The login screen's redirect: builds the authorize URL it observes.
    fun setRedirectUri(redirectUri: String) = startAuthorization(redirectUri)

    /**
     * Stored keys: 1 hero, 2 buy box, 3 under-5, 4 home-page groups, 5 Twitch, 6 contents,
     * 7 recommended groups, 8 country stats. A load that returns early leaves its key absent.
     * The force-update check starts the refresh (RefreshHomeScreen), whose steps call the loaders.
     */
    init {
        viewModelScope.launch(handler) { CheckForceUpdate(this@HomeViewModel) }
    }

    suspend fun loadBanners() {
        mainRepository.loadCollections()
        mainRepository.refreshContents()
    }

    // Buy-box kategorisinin oyunlarını çeker
    // Ara sonuçlar (satıcı ürünleri, indirim, işletim sistemleri) her oyun için yerel değişkenlerde tutulur
    suspend fun loadBuyBoxGames() {
        val rawData = mainRepository.fetchCategoryContent(
            "[showOnHomeBuybox,true]", 1
        ) ?: return
        // Only the first returned category is used, matching the limit of 1 passed above.
        val buyboxCatId = rawData.getOrNull(0)?.id ?: return
        val gameList = mainRepository.fetchGameDetail(buyboxCatId.toLong(), null) ?: return

        // İndirim yüzdesi: (orijinalFiyat - indirimFiyat) / orijinalFiyat * 100
        val games = gameList.map { game ->
            var isMainMerchantFirst = false
            var hasOnlyMainMerchant = false
            var mainMerchantProduct: MerchantProduct? = null
            var otherMerchantProduct: MerchantProduct? = null
            var discountText: String? = null
            var hasMainMerchantProduct = false
            var hasWindows = false
            var hasMac = false
            var hasLinux = false
            val priceList = game.merchantProducts
            if (priceList != null) {
                val firstProduct = priceList.getOrNull(0)
                // Merchant id 1 is treated as the main merchant, and every other id counts as
                // another merchant.
                mainMerchantProduct = priceList.firstOrNull { it.merchant?.id == 1 }
                val otherProducts = priceList.filter { it.merchant?.id != 1 }
                if (otherProducts.isEmpty()) {
                    hasOnlyMainMerchant = true
                    // With no other merchant, the main product fills both slots so the card still
                    // has an "other" product.
                    otherMerchantProduct = mainMerchantProduct
                } else {
                    otherMerchantProduct = otherProducts.getOrNull(0)
                }
                // When merchant 1 is listed first, no discount text is computed for this game.
                if (firstProduct?.merchant?.id == 1) {
                    isMainMerchantFirst = true
                } else {
                    val originalPrice = mainMerchantProduct?.price
                    if (originalPrice != null) {
                        val discountPrice = otherMerchantProduct?.price ?: 0.0
                        // Percentage by which the other merchant undercuts the main one. For
                        // example, main 100.0 and other 75.0 give 100 - 75 * 100 / 100 = 25, shown
                        // as "%25". A missing other price counts as 0.0, giving "%100".
                        val percent = 100.0 - discountPrice * 100.0 / originalPrice
                        discountText = "%${percent.roundToInt()}"
                    }
                }
                hasMainMerchantProduct = mainMerchantProduct != null
            }
            val operatingSystemIds = game.operatingSystems?.map { it.id ?: 0 }
            if (operatingSystemIds != null) {
                // Ids 1, 2 and 3 set the Windows, Mac and Linux flags. Any other id sets none of
                // them.
                hasWindows = operatingSystemIds.contains(1)
                hasMac = operatingSystemIds.contains(2)
                hasLinux = operatingSystemIds.contains(3)
            }
            BuyBoxGame(
                game.id,
                game.medias?.getOrNull(0)?.url,
                game.name,
                hasMainMerchantProduct,
                mainMerchantProduct,
                otherMerchantProduct,
                isMainMerchantFirst,
                discountText,
                hasWindows,
                hasLinux,
                hasMac,
                hasOnlyMainMerchant,
            )
        }

        resultsByKey[2] = games
    }

    // Kategori oyunlarını çeker
    // Her kategori için başlık ve en fazla 10 oyun kartı içeren bir liste oluşturulur
    suspend fun loadCategoryGames(filter: String, categorId: Int) {
        val titledGameGroups = ArrayList<TitleWithGameCardList>()
        val categories = mainRepository.fetchCategoryContent(filter, null)
        if (categories != null) {
            for (category in categories) {
                val group = TitleWithGameCardList()
                group.catId = category.id ?: 0L
                group.title = category.name ?: ""
                // Each category contributes at most 10 game cards.
                val gameCards = mainRepository.fetchGameDetail(category.id ?: 0L, 10)
                if (gameCards != null) {
                    group.gameCardList = mainRepository.toGameCards(gameCards)
                }
                // The group is added even when its games fail to load, keeping the title without a
                // card list.
                titledGameGroups.add(group)
            }
        }

        // The caller picks the key, so it must not clash with the fixed keys used by the other
        // loads.
        resultsByKey[categorId] = titledGameGroups

    }

    // Öne çıkan oyunları çeker, liste boş değilse resultsByKey içinde saklar
    suspend fun loadFeaturedGames() {
        // A null or empty result leaves key 6 unset instead of storing an empty list.
        mainRepository.fetchFeatured()
            ?.takeIf { it.isNotEmpty() }
            ?.let { featuredGames -> resultsByKey[6] = featuredGames }
    }

    suspend fun loadPopularGames() {
        // A null or empty result leaves key 8 unset instead of storing an empty list.
        mainRepository.fetchTopGames()
            ?.takeIf { it.isNotEmpty() }
            ?.let { relatedGames -> resultsByKey[8] = relatedGames }
    }

    suspend fun loadUnder5Games() {
        val under5Games = mainRepository.fetchGameCards(20)
            ?: return

        val under5Group = TitleWithGameCardList()
        under5Group.catId = 82L
        under5Group.title =
            if ("release".contains("Bgp")) "GAMES UNDER 5 EUR" else "20 TL ALTI OYUNLAR"
        under5Group.gameCardList = under5Games

        resultsByKey[3] = under5Group
    }

    // Ana sayfa hero oyun bilgisini çeker
    // Oyun ve adı, Twitch bölümünde kullanılmak üzere repository içinde saklanır
    suspend fun loadHeroGame() {
        val hero = mainRepository.fetchHero() ?: return
        val groupId = hero.groupId ?: return
        val game = mainRepository.fetchGameByGroupId(groupId) ?: return

        // Both values are read later by loadTwitchGames, to search streams and to build the card.
        mainRepository.heroGame = game
        mainRepository.heroGameName = game.name
        val g = HeroGame(
            hero.groupId,
            hero.imageUrl,
            game.platforms,
            game.name,
            null,
            game.merchantProducts?.firstOrNull()?.price,
            game.merchantProducts?.firstOrNull()?.currencyCode,
            isFree = game.isFree,
            title = hero.title,
            showPrice = hero.showPrice,
        )

        resultsByKey[1] = g
    }

    // Hero oyunu için Twitch yayınlarını çeker ve hero oyununun kartıyla birlikte saklar
    suspend fun loadTwitchGames() {
        // Streams are looked up by the hero game's name. A null or empty result stores nothing
        // under key 5.
        val streamList = mainRepository.fetchRelatedGames(mainRepository.heroGameName ?: "", null)
            ?.takeIf { it.isNotEmpty() }
            ?: return

        val se = GameCardWithTwitchStreamList()
        // The card stays null when no hero game was loaded, but the streams are still stored.
        se.gameCard = mainRepository.heroGame
            ?.let { g ->
                GameCard(
                    g.id,
                    g.medias?.getOrNull(0)?.url ?: "",
                    g.merchantProducts?.getOrNull(0)?.price,
                    g.isFree,
                    gameName = g.name,
                    adapter = PlatformAdapter(g.toPlatformList()),
                )
            }
        se.twitchStreamList = streamList
        resultsByKey[5] = se
    }

}
