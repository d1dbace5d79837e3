package com.torrevio.apps.model.request

import zb.b_2

/**
 * Callers must name version or pass both, since device comes first with a default.
 */
data class ForceUpdate(
        @b_2("device") private val device: String = "Android",
        @b_2("version") private val version: String
)
