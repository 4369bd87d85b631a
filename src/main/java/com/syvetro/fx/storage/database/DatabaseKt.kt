/*
 * Class-object extensions behind the Database factory: one shared schema object, and a new
 * implementation on each call.
 */
package com.syvetro.fx.storage.database

import com.syvetro.fx.storage.Database
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

public val (KClass<Database>).schema: SqlDriver.Schema
  get() = DatabaseImpl.Schema

public fun (KClass<Database>).createDatabase(driver: SqlDriver): Database = DatabaseImpl(driver)
