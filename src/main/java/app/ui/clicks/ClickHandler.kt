package app.ui.clicks

import android.content.Intent
import android.os.Message
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.torrevio.apps.ui.profile.ProfileFragment
import com.torrevio.apps.ui.settings.SettingsActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.k_2
import navigation.NavigationMenuItemView
import navigation.NavigationPresenter
import org.json.JSONObject

/**
 * Tek listener sınıfı; davranış `kind` ile seçilir, `target` ilgili nesnedir.
 */
class ClickHandler(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any kind outside 0–4, including negative values, takes the navigation item branch.
        when (kind) {
            // ───── 0: (MessageHolder) button message, then handler message ─────
            0 -> (target as MessageHolder).run {
                // The first button matching the clicked view sends its own message, if it has one.
                val msg: Message? = when {
                    // Message.obtain copies the stored message, so sendToTarget recycles the copy
                    // and the stored one can be sent again on later clicks.
                    view === chipQuestion && questionMessage != null -> Message.obtain(questionMessage)
                    view === chipAnswer && answerMessage != null -> Message.obtain(answerMessage)
                    view === extraButton && extraMessage != null -> Message.obtain(extraMessage)
                    else -> null
                }
                // At most one button message is sent, because the first matching branch wins.
                msg?.sendToTarget()
                // Always sent after any button message.
                handler.obtainMessage(1, owner).sendToTarget()
            }

            // ───── 1: (Toolbar) collapseActionView ─────
            1 -> (target as Toolbar).j0?.b?.collapseActionView()

            // ───── 2: (ProfileFragment) open Settings ─────
            2 -> {
                // The cast throws if the click comes from a view of another type or from a null
                // view.
                view as ImageView
                val pf = target as ProfileFragment
                pf.prepareForNavigation()
                pf.resultLauncher.a(Intent(pf.T(), SettingsActivity::class.java))
                val props = JSONObject().apply { put("where", "Settings") }
                pf.trackEvent("Profile Page Click", props)
            }

            // ───── 3: (SettingsActivity) log out ─────
            3 -> {
                view as MaterialButton
                val fragment = target as SettingsActivity
                val props = JSONObject().apply { put("where", "Log out") }
                fragment.trackEvent("Profile Page Click", props)
                val vm = fragment.settingsViewModel
                val endSessionUrl = buildString {
                    append("https://id.storefront.example/connect/endsession")
                    // A null id token gives an empty hint instead of the text "null".
                    append("?id_token_hint=" + (vm.idToken.get() ?: ""))
                    append("&post_logout_redirect_uri=" + "redirect://logout")
                }
                vm.logoutUrl.post(endSessionUrl)
            }

            // ───── 4: (date picker) switch selector 1 ↔ 2 ─────
            4 -> {
                val picker = target as k_2
                // Any selector value other than 1 or 2 leaves the picker unchanged.
                when (picker.v0) {  // current selector
                    2 -> picker.Z(1)
                    1 -> picker.Z(2)
                }
            }

            // ───── 5+: NavigationMenuItemView item click ─────
            else -> {
                val menuItem = (view as NavigationMenuItemView).itemData
                val menuPresenter = target as NavigationPresenter
                // The item is marked checked only when performItemAction returns false.
                if (!menuPresenter.itemSelectionHandler.performItemAction(menuItem, menuPresenter.selectedItem, 0)) {
                    menuItem.setChecked(true)
                }
            }
        }
    }
}
