/*
 * Pairs an event type with its field map, such as toMap builds.
 */
package com.syvetro.fx.logstash.models

data class LogstashEvent(val eventType: String, val more: Map<String, Any>)
