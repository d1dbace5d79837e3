@file:JvmName("LaunchBlock")

package app.main

import androidx.lifecycle.viewModelScope
import app.events.Event
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [task] in the view model's scope. With [showLoading] the loading event is raised before and
 * cleared after it; a failure goes to handleError, which also cancels this coroutine.
 */
fun BaseViewModel.launchTask(showLoading: Boolean, task: suspend () -> Unit): Job = viewModelScope.launch {
    try {
        if (showLoading) loading.value = Event(true)
        task()
        if (showLoading) loading.value = Event(false)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        handleError(t, this)
    }
}
