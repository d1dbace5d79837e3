/*
 * Mutable holder of four nullable strings, all defaulting to null, so it can be built empty.
 */
package com.torrevio.apps.model.response

data class BrandProduct(
        var productImg: String? = null,
        var productTitle: String? = null,
        var productDesc: String? = null,
        var productUrl: String? = null
)
