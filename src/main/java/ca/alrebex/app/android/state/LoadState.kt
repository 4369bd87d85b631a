/*
 * Names five stages of a data load, from initial through loaded or error.
 */
package ca.alrebex.app.android.state

enum class LoadState {
    INITIAL,
    LOADING,
    EMPTY,
    LOADED,
    ERROR
}
