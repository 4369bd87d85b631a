package ca.alrebex.app.android.ui.util

/**
 * Zero becomes null, so a caller can fall back with ?: as for a missing value.
 */
fun Int?.nullIfZero(): Int? = if (this == 0) null else this
