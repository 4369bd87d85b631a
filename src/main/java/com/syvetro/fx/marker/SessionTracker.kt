/*
 * Marker interface with no members, used only to tag types.
 */
package com.syvetro.fx.marker

interface SessionTracker
