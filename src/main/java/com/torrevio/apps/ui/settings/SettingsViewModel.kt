package com.torrevio.apps.ui.settings

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.content.FooterLinksSource
import app.main.BaseViewModel
import app.main.UserPreferences
import app.main.launchTask
import com.torrevio.apps.model.response.TopicResponse

/**
 * Settings screen: the footer-link topics, the signed-in user's id token (the end-session hint)
 * and the end-session URL the logout button posts.
 */
class SettingsViewModel(
    private val footerLinksRepository: FooterLinksSource,
    val preferencesHelper: UserPreferences,
) : BaseViewModel() {

    val idToken = ObservableField<String>(preferencesHelper.getIdToken())
    val logoutUrl = MutableLiveData<String>()
    val topics = MutableLiveData<List<TopicResponse>>()

    init {
        launchTask(false) {
            footerLinksRepository.fetchFooterLinks()?.let { topics.value = it }
        }
    }

    /**
     * The end session came back (redirect://logout): the user's tokens are dropped.
     */
    fun clearTokens() {
        preferencesHelper.setIdToken("")
        preferencesHelper.setUserAccessToken("")
        preferencesHelper.setUserRefreshToken("")
    }
}
