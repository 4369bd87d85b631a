/*
 * Minimal contract for a statement that can be run and then released.
 */
package app.database.statement

interface SqliteStatement {
  fun execute()
  fun close()
}
