/*
 * Declares a package-level read-only Int, limit, fixed at 20.
 */
package app.database.statement

val limit: Int = 20
