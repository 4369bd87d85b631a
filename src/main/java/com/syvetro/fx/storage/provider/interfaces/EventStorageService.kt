package com.syvetro.fx.storage.provider.interfaces

/**
 * Local store of log events, backed by the Logstash events database.
 */
interface EventStorageService
