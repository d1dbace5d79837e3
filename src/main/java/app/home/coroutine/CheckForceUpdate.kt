/*
 * Checks the repository for a forced update, then flags forceUpdate or refreshes the home screen.
 */
package app.home.coroutine

import androidx.lifecycle.viewModelScope
import com.torrevio.apps.ui.home.HomeViewModel
import kotlinx.coroutines.launch

suspend fun CheckForceUpdate(viewModel: HomeViewModel) {
    viewModel.mainRepository.checkForceUpdate("1.1.2")?.apply {
        // A null force refreshes; a null response does neither.
        if (force == true) {
            viewModel.forceUpdate.value = true
        } else {
            viewModel.viewModelScope.launch(viewModel.handler) {
                RefreshHomeScreen(viewModel)
            }
        }
    }
}
