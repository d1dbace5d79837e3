/*
 * Gson model for the nullable "force" flag, false when built without arguments.
 */
package com.torrevio.apps.model.base

import com.google.gson.annotations.SerializedName

data class ForceResponse(
    @SerializedName("force")
    val force: Boolean? = false
)
