package com.torrevio.apps.ui.main

import com.torrevio.apps.model.request.PushSubscription

/**
 * Coroutine body for any other subscription change of a logged-in user: a subscribed device is
 * registered again, an unsubscribed one is removed.
 */
class PushSubscriptionSyncAction(private val viewModel: MainViewModel, private val playerId: String?, private val subscribed: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        if (subscribed) {
            viewModel.mainRepository.subscribePush(PushSubscription(playerId.orEmpty()))
        } else {
            viewModel.mainRepository.unsubscribePush(playerId.orEmpty())
        }
    }
}
