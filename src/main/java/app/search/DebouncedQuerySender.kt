/*
 * Takes a snapshot of the current text, waits the watcher's debounce delay, then passes that
 * snapshot to its callback.
 */
package app.search

import android.text.Editable
import kotlinx.coroutines.delay

class DebouncedQuerySender(
    private val input: Editable?,
    private val watcher: DebouncedTextWatcher
) {
    suspend fun send() {
        val query = input.toString()

        delay(watcher.debounceDelayMs)
        watcher.callback(query)
    }
}
