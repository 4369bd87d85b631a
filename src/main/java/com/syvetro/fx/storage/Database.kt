/*
 * Public database contract whose companion factory returns the schema and builds an instance over
 * a supplied SqlDriver.
 */
package com.syvetro.fx.storage

import com.syvetro.fx.storage.database.createDatabase
import com.syvetro.fx.storage.database.schema
import com.squareup.sqldelight.db.SqlDriver

interface Database {

  companion object DatabaseFactory {
    public fun schema(): SqlDriver.Schema = Database::class.schema
    public fun newInstance(driver: SqlDriver): Database = Database::class.createDatabase(driver)
  }
}
