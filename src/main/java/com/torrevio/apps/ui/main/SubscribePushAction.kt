package com.torrevio.apps.ui.main

import com.torrevio.apps.model.request.PushSubscription

/**
 * Coroutine body (handed to launchInScope): registers the OneSignal player id of a newly
 * subscribed, logged-in user for push messages.
 */
class SubscribePushAction(private val viewModel: MainViewModel, private val playerId: String?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.mainRepository.subscribePush(PushSubscription(playerId.orEmpty()))
    }
}
