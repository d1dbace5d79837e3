// Library-only branches of ClickHandler (appcompat AlertController buttons, Toolbar collapse, Material date
// picker, navigation menu items), kept verbatim from the first commit; the real libraries hold them.
// Left out of the compile (pom.xml, permanent list).
package app.ui.clicks

import android.os.Message
import androidx.appcompat.widget.Toolbar
import com.google.android.material.datepicker.k_2
import navigation.NavigationMenuItemView
import navigation.NavigationPresenter

class ClickHandlerLibraryCopies(val kind: Int, val target: Any) {

    fun onClick(view: View?) {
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
