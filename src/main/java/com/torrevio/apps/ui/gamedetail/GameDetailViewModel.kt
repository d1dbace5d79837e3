/*
 * Backs a game's detail screen: suspend loaders fetch the game, its wish state, content
 * categories, player statistics, streams, price histories and reviews through the two
 * repositories, and store each result in resultCache under a companion key. Many loaders leave the
 * existing entry in place when the answer is null or empty, so values from an earlier load can
 * persist. loadGameDetail should run before loadWishedState, because the price-alert entry copies
 * hasPromotedProduct, which only loadGameDetail sets. The non-suspend entry points wrap job
 * classes or repository calls in launchTask so Java callers can start them. Price-alert taps are
 * logged to Mixpanel and then either start authorization or hand the change to a wish-update job.
 */
package com.torrevio.apps.ui.gamedetail

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.content.MainRepository
import app.content.GameDetailRepository
import app.data.TokenService
import app.gamedetail.coroutines.GameDetailRefreshJob
import app.gamedetail.coroutines.WishedGameUpdater
import app.gamedetail.coroutines.WishedGamesFetchJob
import app.main.UserPreferences
import app.main.launchTask
import app.util.toIntOrZero as orZero
import com.torrevio.apps.R
import com.torrevio.apps.model.domain.GameCardWithTwitchStreamList
import com.torrevio.apps.model.domain.WishedGameDto
import com.torrevio.apps.model.request.PushSubscription
import com.torrevio.apps.model.response.GameDto
import com.torrevio.apps.model.response.MerchantProduct
import com.torrevio.apps.model.response.StatValues
import com.torrevio.apps.ui.main.MainViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject
import app.compat.ContextUtils.formatNumber

class GameDetailViewModel(
    val gameDetailRepository: GameDetailRepository,
    mainRepository: MainRepository,
    tokenService: TokenService,
    preferencesHelper: UserPreferences,
    private val mixpanelAPI: MixpanelAPI
) : MainViewModel(preferencesHelper, tokenService, mainRepository) {

    /**
     * Assigned before conversion, so it holds the fetched game even when toGameDetail returns null
     * and nothing else is updated.
     */
    var gameDto: GameDto? = null

    @JvmField
    var slug: String? = null

    /**
     * Changed only when loadGameDetail sees a non-empty merchant list; otherwise it keeps its
     * previous value, which loadWishedState then copies into the price-alert entry.
     */
    var hasPromotedProduct = false

    val gameInfo = MutableLiveData<Any>()

    /**
     * Refers to the same object as gameInfo; every View-suffixed field below aliases its sibling
     * the same way, so posting through either name reaches the same observers.
     */
    @JvmField
    val gameInfoView: MutableLiveData<Any> = gameInfo

    val gamePrices = MutableLiveData<Any>()

    @JvmField
    val gamePricesView: MutableLiveData<Any> = gamePrices

    val subscriptions = MutableLiveData<Any>()

    @JvmField
    val subscriptionsView: MutableLiveData<Any> = subscriptions

    val mediaList = MutableLiveData<Any>()
    @JvmField
    val mediaListView: MutableLiveData<Any> = mediaList

    val gameStats = MutableLiveData<Any>()
    @JvmField
    val gameStatsView: MutableLiveData<Any> = gameStats

    val reviews = MutableLiveData<Any>()
    @JvmField
    val reviewsView: MutableLiveData<Any> = reviews

    val statisticsTitle = MutableLiveData<Any>()
    @JvmField
    val statisticsTitleView: MutableLiveData<Any> = statisticsTitle

    val twitchStreams = MutableLiveData<Any>()
    @JvmField
    val twitchStreamsView: MutableLiveData<Any> = twitchStreams

    val priceHistory = MutableLiveData<Any>()
    @JvmField
    val priceHistoryView: MutableLiveData<Any> = priceHistory

    val contents = MutableLiveData<Any>()
    @JvmField
    val contentsView: MutableLiveData<Any> = contents

    val aboutText = MutableLiveData<Any>()
    @JvmField
    val aboutTextView: MutableLiveData<Any> = aboutText

    val description = MutableLiveData<Any>()
    @JvmField
    val descriptionView: MutableLiveData<Any> = description

    val priceChartVisibility = MutableLiveData<Any>()
    @JvmField
    val priceChartVisibilityView: MutableLiveData<Any> = priceChartVisibility

    val toggledWishState = MutableLiveData<Any>()
    @JvmField
    val toggledWishStateView: MutableLiveData<Any> = toggledWishState

    val requirements = MutableLiveData<Any>()
    @JvmField
    val requirementsView: MutableLiveData<Any> = requirements

    val languages = MutableLiveData<Any>()

    @JvmField
    val languagesView: MutableLiveData<Any> = languages

    val faqList = MutableLiveData<Any>()
    @JvmField
    val faqListView: MutableLiveData<Any> = faqList

    /** The first wish state of the game: builds the price-alert row. */
    @JvmField
    val wishedGameState = MutableLiveData<Any>()

    /** The login's answer (the e-mail the token callback posts as message): push and wish-list sync. */
    @JvmField
    val wishClick: MutableLiveData<*> = message

    /** The first login's answer (TokenCallback, once): the in-app review, then the same sync. */
    @JvmField
    val eventFlow = MutableLiveData<String>()

    /**
     * Keyed by the companion constants, with values of mixed types (lists, maps, DTOs, View
     * visibility ints, Boolean), so readers must cast by key. Entries are only overwritten here,
     * never removed.
     */
    val resultCache = HashMap<Int, Any>()

    suspend fun loadGameDetail(gameId: Int) {
        gameDto = gameDetailRepository.getGameDetail(gameId)
        // A null conversion returns before slug or any cache entry is touched.
        val gameDetail = gameDetailRepository.toGameDetail(gameDto) ?: return

        slug = gameDetail.slug
        resultCache[Companion.DETAIL] = gameDetail

        // A null merchantList leaves any earlier PRICE_CHART_VISIBILITY value in place.
        gameDetail.merchantList?.let {
            // An empty list only hides the chart; promotion and merchant splitting are skipped, so
            // hasPromotedProduct and both merchant lists keep earlier values.
            if (it.isNotEmpty()) {
                // Shown only when some merchant offers a price above zero
                resultCache[Companion.PRICE_CHART_VISIBILITY] = View.GONE
                it.forEach {
                    // Worked example: price 19.99 gives compareTo 1, so VISIBLE; price 0.0 gives 0
                    // and the GONE set above stays. Later merchants never reset VISIBLE to GONE. A
                    // null price skips compareTo and leaves the outcome to orZero.
                    if (it.price?.compareTo(0.0).orZero() > 0) {
                        resultCache[Companion.PRICE_CHART_VISIBILITY] = View.VISIBLE
                    }
                }
                hasPromotedProduct = it.any { it.isPromoted == true }
                // Products whose isRecurring is null go into neither the new nor the recurring
                // list.
                resultCache[Companion.MERCHANT_NEW] = it.filter { it.isRecurring == false }
                resultCache[Companion.MERCHANT_RECURRING] = it.filter { it.isRecurring == true }
            } else {
                resultCache[Companion.PRICE_CHART_VISIBILITY] = View.GONE
            }
        }

        // For these sections only null is skipped; an empty list or string is still stored and
        // replaces an earlier value.
        gameDetail.mediaList?.let {
            resultCache[Companion.MEDIA_LIST] = it
        }

        gameDetail.fullDescription?.let {
            resultCache[Companion.DESCRIPTION] = it
        }

        gameDetail.languages?.let {
            resultCache[Companion.LANGUAGES] = it
        }

        gameDetail.requirement?.let {
            resultCache[Companion.REQUIREMENTS] = it
        }

        gameDetail.faqList?.let {
            resultCache[Companion.FAQ_LIST] = it
        }
    }

    suspend fun loadWishedState(gameId: Int) {
        val idToken = preferencesHelper.getIdToken()

        // Without a token, no wish-group request is made and the row shows as not wished.
        if (idToken.isNullOrEmpty()) {
            resultCache[Companion.PRICE_ALERT] =
                WishedGameDto(
                    isWished = false,
                    isPromoted = hasPromotedProduct
                )
            return
        }

        // Null or empty group list means not wished; any group at all counts as wished.
        val groupList = gameDetailRepository.getWishedGroup(gameId)

        resultCache[Companion.PRICE_ALERT] =
            WishedGameDto(
                isWished = !groupList.isNullOrEmpty(),
                isPromoted = hasPromotedProduct
            )
    }

    fun togglePriceAlert(gameId: Int, gameName: String, isChecked: Boolean) {
        val idToken = preferencesHelper.getIdToken()
        val jsonObject = JSONObject()
        if (idToken.isNullOrEmpty()) {
            jsonObject.put("where", "Price Alert Log in")
            mixpanelAPI.track(
                "Product Detail Click",
                jsonObject
            )
            // No wish update is launched on this path; the user is sent into authorization with
            // this redirect URI instead.
            startAuthorization("redirect://oauth2callback")
        } else {
            jsonObject.put("where", "Price Alert")
            // status records the opposite of isChecked, while the updater below receives isChecked
            // unchanged.
            jsonObject.put("status", !isChecked)
            jsonObject.put("name", gameName)
            mixpanelAPI.track(
                "Product Detail Click",
                jsonObject
            )
            // The wish change itself is done by WishedGameUpdater with the game id and the
            // requested checked state.
            launchTask(false) { WishedGameUpdater(isChecked, this, gameId).run() }
        }
    }

    /** Loads every section of the game page (Java cannot build the suspend job itself). */
    fun refreshDetail(gameId: Int) {
        launchTask(false) { GameDetailRefreshJob(gameId, this).run() }
    }

    /** Registers this device's push id with the backend. */
    fun subscribePush(playerId: String) {
        launchTask(false) { mainRepository.subscribePush(PushSubscription(playerId)) }
    }

    /** Marks the game as wished when it is on the user's wish list, else adds it. */
    fun syncWishState(gameId: Int) {
        launchTask(false) { WishedGamesFetchJob(gameId, this).run() }
    }

    suspend fun loadContents(gameId: Int) {
        // An empty category list leaves any previous CONTENT_LIST entry in place.
        mainRepository.fetchContentCategories(gameId)?.let {
            if (it.isNotEmpty()) {
                resultCache[Companion.CONTENT_LIST] = it
            }
        }
    }

    suspend fun loadGameStats(gameId: Int) {
        gameDetailRepository.getGameStats(gameId)?.let { priceList ->
            if (priceList.isNotEmpty()) {
                // HAS_STATISTICS becomes true only when data arrived; an empty result leaves it
                // unchanged.
                resultCache[Companion.HAS_STATISTICS] = true
                // Only the first entry is used. For example, avgTotalPlayTime 12.5 becomes the
                // text 12.5 paired with the hour unit, while owner and peak counts go through
                // formatNumber. The third stat carries no unit resource.
                val gamePrice = priceList.first()
                resultCache[Companion.STATS_LIST] = arrayListOf(
                    StatValues(
                        gamePrice.avgTotalPlayTime.toString(),
                        R.string.title_stat_avg_play_time,
                        R.string.title_stat_hour_unit
                    ),
                    StatValues(
                        gamePrice.completionPercent.toString(),
                        R.string.title_stat_comp_percent,
                        R.string.title_stat_percent_unit
                    ),
                    StatValues(
                        formatNumber(gamePrice.avgTotalOwner),
                        R.string.title_stat_avg_total_owner
                    ),
                    StatValues(
                        formatNumber(gamePrice.peakAllTime),
                        R.string.title_stat_peak_all_time,
                        R.string.title_stat_peak_all_time_unit
                    )
                )
            }
        }
    }

    suspend fun loadTwitchStreams() {
        // The name comes from the repository's state when this runs, not from a parameter.
        val gameName = gameDetailRepository.gameName
        mainRepository.fetchTwitchStreams(gameName, null)?.let {
            if (it.isNotEmpty()) {
                val gameCardWithTwitchStreamList =
                    GameCardWithTwitchStreamList()
                gameCardWithTwitchStreamList.twitchStreamList = it
                resultCache[Companion.TWITCH_STREAMS] = gameCardWithTwitchStreamList
            }
        }
    }

    suspend fun loadPriceHistories() {
        // Stores the price histories under PRICE_HISTORY.
        val priceHistoryMap = gameDetailRepository.loadPriceHistories()
        if (priceHistoryMap.isNotEmpty()) {
            // loadGameStats sets the same flag, so it becomes true if either source has data, and
            // this code never sets it back to false.
            resultCache[Companion.HAS_STATISTICS] = true
            resultCache[Companion.PRICE_HISTORY] = priceHistoryMap
        }
    }

    suspend fun loadReviews(gameId: Int) {
        val summaryList = gameDetailRepository.getReviews(gameId)
        // There is no emptiness check here: an empty summary list replaces an earlier one, and
        // only null keeps it.
        summaryList?.let {
            resultCache[Companion.REVIEWS] = it
        }
    }

    /**
     * Several keys share a value (GAME_NAME and PRICE_HISTORY are 7, GAME_COVER_URL and PRICE_CHART_VISIBILITY
     * are 8, MERCHANT_ERROR and STATS_LIST are 9), so they address one resultCache slot and the
     * later write replaces the earlier one.
     */
    companion object {
        const val CONTENT_LIST = 10
        const val DETAIL = 1
        const val PRICE_ALERT = 2
        const val HAS_STATISTICS = 6
        const val DETAIL_LOADING = 0
        const val MERCHANT_NEW = 3
        const val MERCHANT_RECURRING = 4
        const val GAME_NAME = 7
        const val GAME_COVER_URL = 8
        const val PRICE_CHART_VISIBILITY = 8
        const val MERCHANT_ERROR = 9
        const val MEDIA_LIST = 5
        const val DESCRIPTION = 14
        const val LANGUAGES = 15
        const val REQUIREMENTS = 16
        const val FAQ_LIST = 12
        const val REVIEWS = 13
        const val TWITCH_STREAMS = 11
        const val PRICE_HISTORY = 7
        const val STATS_LIST = 9

        fun splitPromotedProducts(productList: List<MerchantProduct>): ArrayList<MerchantProduct> {
            val groupedProducts = arrayListOf<MerchantProduct>()
            // Promoted products come first, then non-promoted ones, each group in input order; a
            // product with isPromoted null is dropped. For example, [A true, B null, C false, D
            // true] gives [A, D, C].
            val promotedProducts = productList.filter { it.isPromoted == true }
            val notPromotedProducts = productList.filter { it.isPromoted == false }
            groupedProducts.addAll(promotedProducts)
            groupedProducts.addAll(notPromotedProducts)
            return groupedProducts
        }
    }
}
