/*
 * Handles clicks with one listener whose integer kind picks an action and whose target is cast to
 * the screen that action needs. Kind 2 starts settings from the profile and logs an analytics
 * event. Kind 3 logs an event and publishes an end-session URL built from the view model's ID
 * token.
 */
package app.ui.clicks

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.torrevio.apps.ui.profile.ProfileFragment
import com.torrevio.apps.ui.settings.SettingsActivity
import com.google.android.material.button.MaterialButton
import org.json.JSONObject

/**
 * Tek listener sınıfı; davranış `kind` ile seçilir, `target` ilgili nesnedir.
 */
class ClickHandler(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Kind 2 opens the settings, kind 3 logs out; other kinds do nothing.
        when (kind) {
            // ───── 2: (ProfileFragment) open Settings ─────
            2 -> {
                // The casts act as preconditions: a null view, or a view of another type, throws
                // instead of being ignored.
                view as ImageView
                val fragment = target as ProfileFragment
                fragment.getNavigator()
                fragment.resultLauncher.launch(Intent(fragment.requireContext(), SettingsActivity::class.java))
                val props = JSONObject().apply { put("where", "Settings") }
                // Both kinds send the same event name, and only the "where" property tells them
                // apart.
                fragment.trackEvent("Profile Page Click", props)
            }

            // ───── 3: (SettingsActivity) log out ─────
            3 -> {
                view as MaterialButton
                val activity = target as SettingsActivity
                val props = JSONObject().apply { put("where", "Log out") }
                activity.trackEvent("Profile Page Click", props)
                val vm = activity.settingsViewModel
                val endSessionUrl = buildString {
                    // If the system property is unset, the built-in default base is used.
                    append(System.getProperty("torrevio.id.url", "https://id.storefront.example") + "/connect/endsession")
                    // A null token leaves id_token_hint present but empty.
                    append("?id_token_hint=" + (vm.idToken.get() ?: ""))
                    append("&post_logout_redirect_uri=" + "redirect://logout")
                }
                // The handler only posts the URL and does no navigation itself.
                vm.logoutUrl.postValue(endSessionUrl)
            }
        }
    }
}
