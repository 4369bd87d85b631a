package ca.alrebex.app.android.util.views

import android.view.View

/**
 * Returns the first view of [targets], in their order on screen, whose key is among [fields], or
 * null when none of them is.
 */
fun <K, V : View> findFocusTarget(fields: List<K>, targets: List<Pair<K, V>>): V? =
    targets.firstOrNull { it.first in fields }?.second
