package app.util

/** A missing id counts as 0. */
fun Long?.toLongOrZero(): Long = this ?: 0L
