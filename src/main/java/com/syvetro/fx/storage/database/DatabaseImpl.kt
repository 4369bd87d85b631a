/*
 * Implements the database over a SqlDriver, sharing that driver with its query holder, and defines
 * the version 1 schema.
 */
package com.syvetro.fx.storage.database

import com.syvetro.fx.storage.Database
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class DatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), Database {
  private val queries: DatabaseQueries = DatabaseQueries(this, driver)

  object Schema : SqlDriver.Schema {
    override val version: Int
      get() = 1

    override fun create(driver: SqlDriver) {
      // Creates the only table, LogstashEvent; the trailing 0 is the bound parameter count, since
      // the statement takes none.
      driver.execute(null, """
      |CREATE TABLE LogstashEvent (
      |  id INTEGER PRIMARY KEY,
      |  event TEXT NOT NULL,
      |  created_at_in_millis INTEGER NOT NULL
      |)""".trimMargin(), 0)
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
    }
  }
}
