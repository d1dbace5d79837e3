/*
 * Gson-mapped search result carrying a smart-search flag, a query id and its Hit list.
 */
package com.torrevio.apps.model.response

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("smartSearch")
    val smartSearch: Boolean?,
    @SerializedName("queryId")
    val queryId: String?,
    @SerializedName("hits")
    val hits: List<Hit>?
)
