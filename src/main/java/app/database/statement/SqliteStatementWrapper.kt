/*
 * Adapts an androidx SupportSQLiteStatement to SqliteStatement by forwarding execute and close
 * straight to it.
 */
package app.database.statement

import androidx.sqlite.db.SupportSQLiteStatement

internal class SqliteStatementWrapper(private val statement: SupportSQLiteStatement) : SqliteStatement {

  override fun execute() {
    statement.execute()
  }

  override fun close() {
    statement.close()
  }
}
