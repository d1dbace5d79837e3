/*
 * Named overall score with its url, filled by Gson; missing JSON keys stay null.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class Score(
    @SerializedName("name")
    val name: String?,
    @SerializedName("overall")
    val overall: Int?,
    @SerializedName("url")
    val url: String?
)
