/*
 * Gson builds this stream record from JSON, and two helpers turn its raw start time and view count
 * into display values.
 */
package com.torrevio.apps.model.response

import app.compat.ContextUtils
import app.util.toIntOrZero
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TwitchStream(
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("startDate")
    val startDate: Long?,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("viewCount")
    val viewCount: String?
)
{
    // startDate is in seconds
    fun formattedStartDate(): String {
        // The seconds are multiplied by 1000 because Date takes milliseconds, so 1,700,000,000
        // becomes 1,700,000,000,000. A null startDate falls back to 0, which formats as the epoch.
        return ContextUtils.formatDate(Date((startDate ?: 0L) * 1000))
    }

    /**
     * A null or empty count gives 0. Otherwise the string is parsed with toInt and passed through
     * toIntOrZero.
     */
    fun formattedViewCount() = if(viewCount.isNullOrEmpty()) 0 else viewCount.toInt().toIntOrZero()
}
