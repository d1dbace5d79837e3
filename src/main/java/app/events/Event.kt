package app.events

/**
 * One-shot wrapper for a value posted to a LiveData: the observe helpers hand the content on once
 * (getContentIfNotHandled), so a re-attached observer does not act on it a second time.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
