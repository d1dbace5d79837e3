/*
 * Loads the home screen's sections from the content repository through suspend loaders and stores
 * each result in resultsByKey under a numeric key. The loaders are independent except for one
 * pair: loadHeroGame writes the hero game and its name into the repository, and loadTwitchStreams
 * reads them back, so it must run after loadHeroGame. loadBuyBoxGames uses a set of repository
 * fields as scratch space that it overwrites for every game. The LiveData fields are exposed for
 * observers; the loaders shown write only to resultsByKey.
 */
package com.torrevio.apps.ui.home

import app.categorydetail.PlatformAdapter
import androidx.lifecycle.MutableLiveData
import app.content.ContentRepository
import app.data.TokenService
import app.home.coroutine.CheckForceUpdate
import app.main.UserPreferences
import app.main.launchTask
import com.torrevio.apps.model.domain.BuyBoxGame
import com.torrevio.apps.model.domain.GameCard
import com.torrevio.apps.model.domain.GameCardWithTwitchStreamList
import com.torrevio.apps.model.domain.HeroGame
import com.torrevio.apps.model.domain.TitleWithGameCardList
import com.torrevio.apps.ui.main.MainViewModel
import app.util.toLongOrZero
import app.data.GameDtoMapper.toPlatformList
import app.util.toIntOrZero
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

    private val _heroGame = MutableLiveData<Any>()
    @JvmField
    val heroGame = _heroGame

    var isLoading = false
    var isHeroLoading = false

    private val _buyBoxGames = MutableLiveData<Any>()
    @JvmField
    val buyBoxGames = _buyBoxGames
    private val _gridTitle = MutableLiveData<Any>()
    @JvmField
    val gridTitle = _gridTitle
    private val _carouselGames = MutableLiveData<Any>()
    @JvmField
    val carouselGames = _carouselGames
    private val _twitchGame = MutableLiveData<Any>()
    @JvmField
    val twitchGame = _twitchGame
    private val _gridGames = MutableLiveData<Any>()
    @JvmField
    val gridGames = _gridGames
    private val _categoryMenu = MutableLiveData<Any>()
    @JvmField
    val categoryMenu = _categoryMenu
    private val _countryStats = MutableLiveData<Any>()
    @JvmField
    val countryStats = _countryStats
    private val _twitchStreams = MutableLiveData<Any>()
    @JvmField
    val twitchStreams = _twitchStreams

    private val _featuredContents = MutableLiveData<Any>()
    @JvmField
    val featuredContents = _featuredContents
    private val _fancyShow = MutableLiveData<Any>()
    @JvmField
    val fancyShow = _fancyShow
    private val _forceUpdate = MutableLiveData<Any>()
    @JvmField
    val forceUpdate = _forceUpdate
    private val _topGames = MutableLiveData<Any>()
    @JvmField
    val topGames = _topGames

    // Yüklenen bölümler: anahtar bölüm numarası, değer yüklenen veri
    val resultsByKey = hashMapOf<Any, Any>()

    // Set by the categories and profile tabs, so each loads once per view model.
    @JvmField
    var categoryMenuLoaded = false
    @JvmField
    var profileRefreshed = false

    // The login screen's redirect: builds the authorize URL that the screen observes.
    fun setRedirectUri(redirectUri: String) = startAuthorization(redirectUri)


    /**
     * Stored keys: 1 hero, 2 buy box, 3 under-5, 5 Twitch, 6 featured, 8 top games. A load that
     * returns early leaves its key absent.
     */
    init {
        // The force-update check starts RefreshHomeScreen, whose steps run the loads below.
        launchTask(false) {
            CheckForceUpdate(this)
        }
    }

    /**
     * Runs the collections load and then the merchant icon refresh, one after the other, and
     * stores nothing in resultsByKey.
     */
    suspend fun loadCollectionsAndIcons() {
        mainRepository.loadCollections()
        mainRepository.refreshMerchantIcons()
    }

    // Buy-box kategorisinin oyunlarını çeker
    // Ara sonuçlar (satıcı ürünleri, indirim, işletim sistemleri) repository alanlarında tutulur
    suspend fun loadBuyBoxGames() {
        // Asks for a single category, and only the first one returned is used. A null at any of
        // these three steps returns without writing key 2, so any earlier list stays.
        val buyBoxCategories = mainRepository.fetchCategoryContent(
            "[showOnHomeBuybox,true]", 1
        ) ?: return
        val buyboxCatId = buyBoxCategories.getOrNull(0)?.id ?: return
        // Passes null as the second argument, where loadCategoryGames passes 10.
        val gameList = mainRepository.fetchCategoryGames(buyboxCatId.toLong(), null) ?: return

        // İndirim yüzdesi: (orijinalFiyat - indirimFiyat) / orijinalFiyat * 100
        val games = gameList.map { game ->
            mainRepository.isMainMerchantFirst = false
            mainRepository.hasOnlyMainMerchant = false
            // The other working values start empty for each game, so none is left from the last one.
            mainRepository.mainMerchantProduct = null
            mainRepository.otherMerchantProduct = null
            mainRepository.discountText = null
            mainRepository.hasMainMerchantProduct = null
            mainRepository.operatingSystemIds = null
            mainRepository.hasWindows = null
            mainRepository.hasMac = null
            mainRepository.hasLinux = null
            val priceList = game.merchantProducts
            if (priceList != null) {
                val firstProduct = priceList.getOrNull(0)
                // The main merchant is the one whose id is 1. When no product has that id, this is
                // null.
                mainRepository.mainMerchantProduct = priceList.firstOrNull { it.merchant?.id == 1 }
                val otherProducts = priceList.filter { it.merchant?.id != 1 }
                // If every product comes from merchant 1, or the list is empty, the other slot
                // points at the main product, so both slots hold the same object. With an empty
                // list, both are null.
                if (otherProducts.isEmpty()) {
                    mainRepository.hasOnlyMainMerchant = true
                    mainRepository.otherMerchantProduct = mainRepository.mainMerchantProduct
                } else {
                    mainRepository.otherMerchantProduct = otherProducts.getOrNull(0)
                }
                // A discount is computed only when the first listed product is not from merchant
                // 1. For example, with a main price of 200 and another merchant at 150, the result
                // is 100 - 150*100/200 = 25, which gives "%25".
                if (firstProduct?.merchant?.id == 1) {
                    mainRepository.isMainMerchantFirst = true
                } else {
                    val originalPrice = mainRepository.mainMerchantProduct?.price
                    if (originalPrice != null) {
                        // A missing price on the other product counts as 0, which gives "%100".
                        // When the other slot mirrors the main product, the result is "%0".
                        val discountPrice = mainRepository.otherMerchantProduct?.price ?: 0.0
                        val percent = 100.0 - discountPrice * 100.0 / originalPrice
                        mainRepository.discountText = "%${percent.roundToInt()}"
                    }
                }
                // This is set only when the game has a product list. Without one, it stays null
                // rather than false.
                mainRepository.hasMainMerchantProduct = mainRepository.mainMerchantProduct != null
            }
            val operatingSystems = game.operatingSystems
            if (operatingSystems != null) {
                // Ids that can't be parsed become 0, and 0 matches none of the three system checks
                // below.
                mainRepository.operatingSystemIds = operatingSystems.map { it.id.toIntOrZero() }
            }
            val operatingSystemIds = mainRepository.operatingSystemIds
            // Without an operating system list, all three flags stay null.
            if (operatingSystemIds != null) {
                mainRepository.hasWindows = operatingSystemIds.contains(1)
                mainRepository.hasMac = operatingSystemIds.contains(2)
                mainRepository.hasLinux = operatingSystemIds.contains(3)
            }
            // The constructor takes the flags in the order Windows, Linux, Mac, which differs from
            // the order they are computed above.
            BuyBoxGame(
                game.id,
                game.medias?.getOrNull(0)?.url,
                game.name,
                mainRepository.hasMainMerchantProduct,
                mainRepository.mainMerchantProduct,
                mainRepository.otherMerchantProduct,
                mainRepository.isMainMerchantFirst,
                mainRepository.discountText,
                mainRepository.hasWindows,
                mainRepository.hasLinux,
                mainRepository.hasMac,
                mainRepository.hasOnlyMainMerchant,
            )
        }

        // Replaces any earlier buy-box list.
        resultsByKey[2] = games
    }

    // Kategori oyunlarını çeker
    // Her kategori için başlık ve en fazla 10 oyun kartı içeren bir liste oluşturulur
    suspend fun loadCategoryGames(filter: String, key: Int) {
        // Categories are fetched one at a time, with one games request per category. Unlike the
        // other loaders, this one always writes its key: a null category list stores an empty
        // list.
        val titledGameGroups = ArrayList<TitleWithGameCardList>()
        val categories = mainRepository.fetchCategoryContent(filter, null)
        if (categories != null) {
            for (category in categories) {
                val group = TitleWithGameCardList()
                // An unparsable id becomes 0, and that 0 is also the id used to fetch the
                // category's games.
                group.catId = category.id.toLongOrZero()
                group.title = category.name ?: ""
                // If the games request returns null, the group is still added, with its
                // gameCardList left at its default.
                val gameCards = mainRepository.fetchCategoryGames(category.id.toLongOrZero(), 10)
                if (gameCards != null) {
                    group.gameCardList = mainRepository.toGameCards(gameCards)
                }
                titledGameGroups.add(group)
            }
        }

        resultsByKey[key] = titledGameGroups

    }

    // Öne çıkan oyunları çeker, liste boş değilse resultsByKey içinde saklar
    suspend fun loadFeaturedContents() {
        // A null or empty result leaves key 6 untouched, so a previously stored list is kept.
        mainRepository.fetchFeatured()
            ?.takeIf { it.isNotEmpty() }
            ?.let { featuredContents -> resultsByKey[6] = featuredContents }
    }

    suspend fun loadTopGames() {
        // Behaves like loadFeaturedContents: a null or empty result keeps whatever key 8 held
        // before.
        mainRepository.fetchTopGames()
            ?.takeIf { it.isNotEmpty() }
            ?.let { topGames -> resultsByKey[8] = topGames }
    }

    suspend fun loadUnder5Games() {
        // A null result returns early and leaves key 3 as it was.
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
        // Any null in this chain of three lookups returns before the repository fields are set. A
        // later loadTwitchStreams then uses whatever hero values were stored earlier, if any.
        val hero = mainRepository.fetchHero() ?: return
        val groupId = hero.groupId ?: return
        val game = mainRepository.fetchGameByGroupId(groupId) ?: return

        // Both values are read later by loadTwitchStreams, to search streams and to build the card.
        mainRepository.heroGame = game
        mainRepository.heroGameName = game.name
        // Price and currency come from the first merchant product in the list, not from merchant
        // 1.
        val heroGame = HeroGame(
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

        resultsByKey[1] = heroGame
    }

    // Hero oyunu için Twitch yayınlarını çeker ve hero oyununun kartıyla birlikte saklar
    suspend fun loadTwitchStreams() {
        // If no hero name is stored, an empty string is searched. A null or empty stream list
        // returns without touching key 5.
        val streamList = mainRepository.fetchTwitchStreams(mainRepository.heroGameName ?: "", null)
            ?.takeIf { it.isNotEmpty() }
            ?: return

        val heroStreams = GameCardWithTwitchStreamList()
        // The card is null when no hero game is stored. The image falls back to "" when the game
        // has no media.
        heroStreams.gameCard = mainRepository.heroGame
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
        heroStreams.twitchStreamList = streamList
        // Replaces any earlier Twitch section.
        resultsByKey[5] = heroStreams
    }

}
