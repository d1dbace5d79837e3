package com.torrevio.apps.model.response

import com.google.android.gms.internal.measurement.m3_2
import ints.toIntOrZero
import longs.toLongOrZero
import zb.b_2
import java.util.Date

data class TwitchStream(
    @b_2("displayName")
    val displayName: String?,
    @b_2("id")
    val id: Long?,
    @b_2("language")
    val language: String?,
    @b_2("startDate")
    val startDate: Long?,
    @b_2("thumbnailUrl")
    val thumbnailUrl: String?,
    @b_2("title")
    val title: String?,
    @b_2("viewCount")
    val viewCount: String?
)
{
    // startDate is in seconds
    fun formattedStartDate(): String {
        // startDate holds seconds, and Date needs milliseconds. For example, 1700000000 becomes
        // 1700000000000.
        return m3_2.e(Date(startDate.toLongOrZero() * 1000))
    }

    /**
     * A null or empty count gives 0. Any other value is parsed with toInt.
     */
    fun formattedViewCount() = if(viewCount.isNullOrEmpty()) 0 else viewCount.toInt().toIntOrZero()
}
