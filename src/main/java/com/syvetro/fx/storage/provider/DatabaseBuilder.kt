/*
 * Opens the SQLite-backed event database on Android, binding the generated schema to a named file.
 */
package com.syvetro.fx.storage.provider

import android.content.Context
import com.syvetro.fx.storage.Database
import com.squareup.sqldelight.android.AndroidSqliteDriver

internal class DatabaseBuilder(
    private val context: Context
) {

    fun build(): Database {
        // The driver runs the schema's create on a new file; each build call makes a new driver on
        // the same file name.
        return Database.DatabaseFactory.let { instance ->
            instance.newInstance(
                driver = AndroidSqliteDriver(
                    schema = instance.schema(),
                    context = context,
                    name = "syvetro_logstash_events.db"
                )
            )
        }
    }
}
