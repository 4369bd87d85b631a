/*
 * Pairs the latest action with the action history, both sent by toMap.
 */
package com.syvetro.fx.logstash.models

data class LogstashAction(val last: String, val history: List<String>)
