/*
 * Domain category: an id, null when omitted, and a nullable name.
 */
package com.torrevio.apps.model.domain

data class Category(val id: Long? = null, val name: String?)
