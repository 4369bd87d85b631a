package com.syvetro.fx.logfilter

/**
 * Marker interface for log filter configurations.
 */
interface LogFilterMarker
