package app.home.coroutine

import com.torrevio.apps.ui.home.HomeViewModel
import event.HitSelectedEvent
import kotlinx.coroutines.coroutineScope

/**
 * Loading is shown first; coroutineScope returns only after every step finishes.
 */
suspend fun RefreshHomeScreen(viewModel: HomeViewModel) {
    viewModel.mutableLoading.value = HitSelectedEvent(true)
    coroutineScope {
        DispatchHomeDataUpdates(viewModel, this)
    }

}
