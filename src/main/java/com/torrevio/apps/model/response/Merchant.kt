/*
 * Describes a merchant decoded by Gson from JSON, with every field nullable so absent keys stay
 * null; it also picks a tab colour resource from the id and fills merchantIcon from a supplied
 * icon list.
 */
package com.torrevio.apps.model.response

import com.torrevio.apps.R
import com.google.gson.annotations.SerializedName

data class Merchant(
    @SerializedName("affiliateQuery")
    val affiliateQuery: String?,
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("trustPilotReviews")
    val trustPilotReviews: Int?,
    @SerializedName("trustPilotStars")
    val trustPilotStars: Float?,
    @SerializedName("trustPilotUrl")
    val trustPilotUrl: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("fileName")
    val fileName: String?,
    var merchantIcon : String?
){
    /**
     * Only ids 1, 5, 6 and 8 get their own colour; any other id, null included, falls back to
     * white.
     */
    fun getMerchantColor(): Int{
        return when(id){
            1 -> {
                R.color.content_tab_select_blue
            }
            5 -> {
                R.color.content_tab_select_green
            }
            6 -> {
                R.color.content_tab_select_pink
            }
            8 -> {
                R.color.content_tab_select_red
            }
            else -> {
                R.color.content_tab_select_white
            }
        }
    }

    fun setMerchantIcon(merchantIconList : List<Icon>){
        // The first entry with a matching id wins; no match or a null iconUrl stores an empty
        // string rather than null.
        merchantIcon = merchantIconList.find { it.id == id }?.iconUrl?:""
    }
}
