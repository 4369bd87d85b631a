/*
 * Query holder bound to the database and its driver; it declares no statements, and both
 * copy-on-write lists are private.
 */
package com.syvetro.fx.storage.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class DatabaseQueries(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver) {
  private val queryList: MutableList<Query<*>> = copyOnWriteList()

  private val mutatorList: MutableList<Query<*>> = copyOnWriteList()
}
