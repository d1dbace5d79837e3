/*
 * Runs the content repositories and paging sources against a local stub server, using the API
 * clients the app's dependency graph builds, so each assertion covers the request sent, the token
 * handling and the mapping of the response. setUp starts the stub and points the app at it before
 * it pulls the preferences and both services from the singleton component, and tearDown stops the
 * stub after each test. Tests that need a user first copy a stub-issued token set into the
 * preferences with signIn. The stub's counters and request log then show how many tokens were
 * issued and which headers went out.
 */
package app.content

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.ApiService
import app.data.UserService
import app.di.SingletonComponent
import app.main.UserPreferences
import com.torrevio.apps.TorreVioApp
import com.torrevio.apps.model.domain.GameCard
import com.torrevio.apps.model.response.Hit
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import stubserver.StubServer

/**
 * The repositories against the stub server, on the clients the app's Hilt graph builds.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoriesAgainstStubTest {
    private lateinit var stub: StubServer
    private lateinit var prefs: UserPreferences
    private lateinit var api: ApiService
    private lateinit var userApi: UserService

    @Before
    fun setUp() {
        // A stub is started before every test and stopped after it in tearDown.
        stub = StubServer.start()
        stub.useForApp()
        // The app's own clients, as its Hilt graph builds them (ModuleProvider reads the stub's settings).
        val component = (RuntimeEnvironment.getApplication() as TorreVioApp).generatedComponent() as SingletonComponent
        // The casts pin the concrete types the graph returns, because the tests call
        // UserPreferences setters and hand the two services to the repositories directly.
        prefs = component.preferencesHelper.get() as UserPreferences
        api = component.apiService.get() as ApiService
        userApi = component.userService.get() as UserService
    }

    @After
    fun tearDown() {
        stub.stop()
    }

    /**
     * Stores the access, refresh and id tokens the stub issues for a user in the preferences, in
     * place of a finished login, so calls that need a user token have one to send.
     */
    private fun signIn(username: String) {
        val token = stub.userToken(username)
        prefs.setUserAccessToken(token.get("access_token").asString)
        prefs.setUserRefreshToken(token.get("refresh_token").asString)
        prefs.setIdToken(token.get("id_token").asString)
    }

    @Test
    fun gamePageDataComesFromTheDataFileWithOneAppTokenSentOnEveryCall() = runBlocking {
        val repository = GameDetailRepository(api, userApi)
        // Calls made at once share one token request.
        val games = (101..104).map { id -> async { repository.getGameDetail(id) } }.awaitAll()
        // The names follow ids 101 to 104 in order because awaitAll returns results in the order
        // of the deferred list, not the order in which they finish.
        assertEquals(listOf("Iron Harbor", "Quiet Signal", "Lunar Archive", "Crimson Circuit"), games.map { it?.name })

        // toGameDetail maps the raw response of getGameDetail, and the non-null assertion makes a
        // failed mapping fail the test here.
        val detail = repository.toGameDetail(repository.getGameDetail(101))!!
        assertEquals("https://www.gamestore.example/iron-harbor", detail.slug)
        assertEquals(2, detail.mediaList!!.size)
        assertEquals(listOf("Windows", "macOS", "Linux"), detail.gameDetailInfo.platformOsList.map { it.title })
        assertEquals(1000, repository.getGameStats(101)!!.first().peakToday)
        val reviews = repository.getReviews(101)!!
        assertEquals(5, reviews.size)
        // Reviews must already arrive ordered by weighted vote score, highest first, so sorting
        // them again must leave the list unchanged.
        assertEquals(reviews.sortedByDescending { it.weightedVoteScore }, reviews)

        // One price history per merchant of the last mapped game, each within the last year.
        val histories = repository.loadPriceHistories()
        assertEquals(listOf(1, 6), histories.keys.map { it?.id })
        // A year and a day back from now: 366 × 24 × 3600 × 1000 = 31,622,400,000 ms before the
        // current time.
        val yearAgo = System.currentTimeMillis() - 366L * 24 * 3600 * 1000
        // Merchant 1 has five points and merchant 6 has one, in the map's iteration order.
        assertEquals(listOf(5, 1), histories.values.map { it!!.size })
        assertTrue(histories.values.flatMap { it!! }.all { it.createdOnUtc!!.time > yearAgo })

        // Every call above, concurrent and sequential, ran on a single client-credentials token.
        assertEquals(1, stub.tokensIssued("client_credentials"))
        // Requests without an Authorization header are left out, so only the authorized API calls
        // are compared.
        val apiCalls = stub.requests().filter { it.path.startsWith("/v1/") && it.authorization != null }
        assertEquals(1, apiCalls.map { it.authorization }.distinct().size)
        assertEquals("Bearer " + prefs.getAccessToken(), apiCalls.first().authorization)
    }

    @Test
    fun unknownGameIsTheApiErrorAndAnExpiredAppTokenIsReplaced() = runBlocking {
        val repository = GameDetailRepository(api, userApi)
        // A first successful call makes sure an app token is stored before the 404 and the expiry
        // below.
        repository.getGameDetail(101)
        // runCatching turns the failure into a value, so the test can check that the HTTP error
        // reaches the caller as an HttpException with code 404.
        val error = runCatching { repository.getGameDetail(9999) }.exceptionOrNull()
        assertEquals(404, (error as HttpException).code())

        val first = prefs.getAccessToken()
        // After the stub expires its tokens, the next call must still succeed with a newly fetched
        // and stored token, which makes two client-credentials grants in all.
        stub.expireTokens()
        assertEquals("Iron Harbor", repository.getGameDetail(101)?.name)
        assertNotEquals(first, prefs.getAccessToken())
        assertEquals(2, stub.tokensIssued("client_credentials"))
    }

    @Test
    fun wishListIsKeptPerUser() = runBlocking {
        signIn("ayse")
        val repository = GameDetailRepository(api, userApi)
        // addToWishList answers true on success, and the stub then holds ids 105 and 110 only
        // under the signed-in user, while another user's list stays empty.
        assertTrue(repository.addToWishList(105))
        assertTrue(repository.addToWishList(110))
        assertEquals(listOf(105, 110), stub.wishList("ayse"))
        assertEquals(listOf<Int>(), stub.wishList("mert"))
        // getWishedGroup returns one entry while the game is listed and an empty list once it has
        // been removed.
        assertEquals(105, repository.getWishedGroup(105)!!.single().game?.id)
        assertTrue(repository.removeFromWishList(105))
        assertTrue(repository.getWishedGroup(105)!!.isEmpty())
        // Removing a game that is not on the list is the API's error.
        assertEquals(404, (runCatching { repository.removeFromWishList(105) }.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun userCallWithoutUserTokenFailsAndAnExpiredOneIsRefreshed() = runBlocking {
        val repository = GameDetailRepository(api, userApi)
        // With no user token stored, the call fails with 401 and the refresh-grant count stays at
        // zero.
        val error = runCatching { repository.getWishedGroup(101) }.exceptionOrNull()
        assertEquals(401, (error as HttpException).code())
        assertEquals(0, stub.tokensIssued("refresh_token"))

        signIn("ayse")
        val before = prefs.getUserAccessToken()
        // After the expiry the add still reaches the stub, following exactly one refresh grant,
        // and the stored user access token changes.
        stub.expireTokens()
        assertTrue(repository.addToWishList(101))
        assertEquals(1, stub.tokensIssued("refresh_token"))
        assertNotEquals(before, prefs.getUserAccessToken())
        assertEquals(listOf(101), stub.wishList("ayse"))

        // A refresh the identity server refuses leaves the 401 to the caller.
        prefs.setUserRefreshToken("revoked")
        stub.expireTokens()
        assertEquals(401, (runCatching { repository.getWishedGroup(101) }.exceptionOrNull() as HttpException).code())
        // The refused refresh grant is not counted as issued, so the count stays at one.
        assertEquals(1, stub.tokensIssued("refresh_token"))
    }

    @Test
    fun searchPagesByOffsetAndEndsOnAnEmptyPage() = runBlocking {
        val source = SearchPagingSource(api, "e")
        // Refresh with a null key starts at offset 0, with a load size of 20 and no placeholders.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page<Int, Hit>
        assertEquals(20, first.data.size)
        assertEquals(20, first.nextKey)
        assertTrue(first.data.all { it.smartSearch == true && it.queryId != null })
        val second = source.load(PagingSource.LoadParams.Append(20, 20, false)) as PagingSource.LoadResult.Page<Int, Hit>
        assertTrue(second.data.isNotEmpty())
        // The second page must repeat no objectId of the first, which shows that the offset moves
        // the window instead of reloading it.
        assertFalse(second.data.any { hit -> first.data.any { it.objectId == hit.objectId } })
        assertEquals(40, second.nextKey)
        val last = source.load(PagingSource.LoadParams.Append(40, 20, false)) as PagingSource.LoadResult.Page<Int, Hit>
        // An empty page ends paging with a null next key.
        assertTrue(last.data.isEmpty())
        assertEquals(null, last.nextKey)
        // The stub's log shows one authorized search request per load, with offsets 0, 20 and 40
        // in the order they were loaded.
        assertEquals(listOf("0", "20", "40"), stub.requests().filter { it.path == "/v1/search" && it.authorization != null }.map { it.query["offset"] })
    }

    @Test
    fun homeQueriesAreFilteredAndLimitedAsAsked() = runBlocking {
        val repository = ContentRepository(api, userApi, prefs)
        val menu = repository.fetchCategoryContent("[[includeInTopMenu,true],[typeId,[1,2]]]", null)
        assertEquals(listOf("Action", "Adventure", "Strategy"), menu?.map { it.name })
        // With a limit of 1, the buybox filter returns a single category, id 5.
        assertEquals(listOf(5L), repository.fetchCategoryContent("[showOnHomeBuybox,true]", 1)?.map { it.id })
        assertEquals(10, repository.fetchCategoryGames(1, 10)?.size)
        val cheap = repository.fetchGameCards(20)!!
        // fetchGameCards(20) must return between 1 and 15 cards, none priced above 20.0, with only
        // the flag lastPosition checked on the last card.
        assertTrue(cheap.isNotEmpty() && cheap.size <= 15 && cheap.all { it.price!! <= 20.0 })
        assertTrue(cheap.last().lastPosition)
        assertTrue(repository.fetchContentCategories(101).all { c -> c.games!!.any { it.name == "Iron Harbor" } })
        // The same check answers not forced for version 1.1.2 and forced for 1.0.9.
        assertEquals(false, repository.checkForceUpdate("1.1.2")?.force)
        assertEquals(true, repository.checkForceUpdate("1.0.9")?.force)
        repository.refreshMerchantIcons()
        assertEquals(listOf(1, 5, 6, 8), repository.getMerchantIcons().map { it.id })
    }

    @Test
    fun categoryGamesPageBySortedOffsetsAndRefreshFromTheAnchoredPage() = runBlocking {
        // The last argument, a price bound, is null here, so the source is not limited by price.
        val source = GameCardPagingSource(api, userApi, 1L, 1, "[mp.price,asc]", null)
        val first = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page<Int, GameCard>
        assertEquals(20, first.data.size)
        assertEquals(first.data.map { it.price }.sortedBy { it }, first.data.map { it.price })
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 20, false)) as PagingSource.LoadResult.Page<Int, GameCard>
        // The category holds 22 games: 20 on the first page and 2 on the second, and an empty page
        // with a null next key follows.
        assertEquals(2, second.data.size)
        assertTrue(second.data.first().price!! >= first.data.last().price!!)
        val end = source.load(PagingSource.LoadParams.Append(second.nextKey!!, 20, false)) as PagingSource.LoadResult.Page<Int, GameCard>
        assertTrue(end.data.isEmpty() && end.nextKey == null)
        // PagingState with anchorPosition 25 and no leading placeholders: position 25 lies in the
        // second page, whose items start at offset 20, so the expected refresh key is 20.
        val state = PagingState(listOf(first, second), 25, PagingConfig(20), 0)
        assertEquals(20, source.getRefreshKey(state))

        // Price-bound source (category page with a preset), newest first.
        val under = GameCardPagingSource(api, userApi, null, 3, "[releaseDate,desc]", 20)
        val page = under.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page<Int, GameCard>
        assertTrue(page.data.isNotEmpty() && page.data.all { it.price!! <= 20.0 })
        // Release dates come from a detail lookup for each card, and the list must be newest
        // first.
        val dates = page.data.map { GameDetailRepository(api, userApi).getGameDetail(it.gameId!!)!!.releaseDate!! }
        assertEquals(dates.sortedDescending(), dates)
    }

    @Test
    fun footerLinksAreTheTopicsFlaggedForTheFooter() = runBlocking {
        val links = FooterLinksRepository(api, userApi, prefs).fetchFooterLinks()
        assertEquals(listOf("About us", "Privacy"), links?.map { it.title })
    }
}
