package app.content

import app.main.UserPreferences
import app.service.ApiService
import app.service.LocalCache

class FooterLinksRepository(
    private val api: ApiService,
    private val userService: LocalCache,
    private val configService: UserPreferences,
) : FooterLinksSource {

    /**
     * The filter string is sent as is; a response without a result gives null.
     */
    override suspend fun fetchFooterLinks(): LinksResponse.Footer.Bottom? {
        val footerLinks = api.getLinks("[includeInFooterBottom, true]")
        return footerLinks.result
    }
}
