/*
 * Handles the keyboard's search action by hiding the soft keyboard and consuming the event; any
 * other action is left unhandled.
 */
package app.search

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class SearchEditorActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                val imm = v.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            } catch (e: RuntimeException) {
                // Hiding the keyboard is best effort.
            }
            // Returning true marks the search action as consumed even when hiding the keyboard
            // threw.
            return true
        }
        return false
    }
}
