package app.home.coroutine

import com.torrevio.apps.ui.home.HomeViewModel
import app.events.Event
import kotlinx.coroutines.supervisorScope

/**
 * Loading is shown first; supervisorScope returns only after every step finishes, and a failing step does not cancel the others.
 */
suspend fun RefreshHomeScreen(viewModel: HomeViewModel) {
    viewModel.mutableLoading.value = Event(true)
    supervisorScope {
        DispatchHomeDataUpdates(viewModel, this)
    }

}
