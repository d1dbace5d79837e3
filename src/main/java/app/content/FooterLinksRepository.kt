/*
 * Supplies the footer links, a paged flow of the user's wished games and a profile read from the
 * stored ID token, passing network work to the API and user services.
 */
package app.content

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.main.UserPreferences
import app.data.ApiService
import app.data.UserService
import com.auth0.android.jwt.JWT
import com.torrevio.apps.model.response.Profile
import com.torrevio.apps.model.response.TopicResponse

class FooterLinksRepository(
    private val api: ApiService,
    private val userService: UserService,
    private val preferences: UserPreferences,
) : FooterLinksSource {

    override suspend fun fetchFooterLinks(): List<TopicResponse>? {
        val footerLinks = api.getLinks("[includeInFooterBottom, true]")
        return footerLinks.result
    }

    override fun getWishedGames() = Pager(PagingConfig(20)) { GameCardPagingSource(api, userService, null, 2) }.flow

    /**
     * An empty token gives a Profile with a null name without parsing anything; otherwise the name
     * comes from the token's preferred_username claim.
     */
    override fun fetchProfile() = Profile(preferences.getIdToken().takeIf { it.isNotEmpty() }?.let { JWT(it).getClaim("preferred_username").asString() })
}
