/*
 * Abstract base that takes a SqlDriver at construction and keeps it private to this class.
 */
package app.database

import com.squareup.sqldelight.db.SqlDriver

abstract class SqlDriverHolder(
    private val driver: SqlDriver
)
