/*
 * Records a search-result click as an insights event, only for smart-search hits that carry both a
 * query ID and an object ID. It first hands the query to the preferences helper as search history,
 * then chooses the user token and sends one event.
 */
package app.search

import app.util.IdResolver
import com.algolia.search.model.IndexName
import com.algolia.search.model.ObjectID
import com.algolia.search.model.QueryID
import com.algolia.search.model.insights.EventName
import com.algolia.search.model.insights.UserToken
import com.auth0.android.jwt.JWT
import com.torrevio.apps.BuildConfig
import com.torrevio.apps.model.response.Hit
import com.torrevio.apps.ui.search.SearchViewModel

class SearchResultClickTracker(
    private val hit: Hit,
    private val model: SearchViewModel,
    private val query: String
) {
    suspend fun track() {

        suspend fun sendEvent(userId: String) {
            val user = UserToken(userId)
            val repo = model.clientInsights.User(user)
            repo.clickedObjectIDsAfterSearch(
                IndexName(if (!BuildConfig.BUILD_TYPE.equals("debug", ignoreCase = true)) "prod_GAMES" else "dev_GAMES"),
                EventName("Search Result Click"),
                QueryID(hit.queryId ?: ""),
                listOf(ObjectID(hit.objectId ?: "")),
                listOf(IdResolver.resolve(hit.position)),
            )
        }

        // A null smartSearch counts as false, so such hits record nothing.
        if ((hit.queryId ?: "").isNotEmpty() && (hit.objectId ?: "").isNotEmpty() && hit.smartSearch?:false) {
            model.preferencesHelper.setSearchHistoryList(listOf(query))

            val token = model.preferencesHelper.idToken
            // Signed-in users are identified by the token's sub claim and others by userIdUuid,
            // which becomes empty when absent.
            if (token.isNullOrEmpty()) {
                val uid = model.preferencesHelper.getUserIdUuid() ?: ""
                sendEvent(uid)
            } else {
                // A missing sub claim yields an empty user token.
                val uid = JWT(model.preferencesHelper.idToken ?: "").getClaim("sub").asString() ?: ""
                sendEvent(uid)
            }
        }
    }
}
