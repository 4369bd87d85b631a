package com.syvetro.fx.core.threading.dispatchers

import f.a.t

/**
 * Holds one t for background work and one for the UI.
 */
class DispatcherPair(val background: t , val ui: t ) {
}
