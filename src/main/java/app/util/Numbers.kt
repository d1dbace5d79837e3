package app.util

/** A missing id counts as 0. */
fun Int?.toIntOrZero(): Int = this ?: 0
