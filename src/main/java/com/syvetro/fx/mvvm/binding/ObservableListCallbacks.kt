/*
 * Builds an ObservableList change callback that ignores every event except range insertion, and
 * even then passes the whole list rather than only the inserted items.
 */
package com.syvetro.fx.mvvm.binding

import androidx.databinding.ObservableList

fun <T> itemRangeInsertedCallback(callback: (List<T>) -> Unit) = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
    override fun onChanged(sender: ObservableList<T>?) {}
    override fun onItemRangeRemoved(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {}
    override fun onItemRangeMoved(sender: ObservableList<T>?, fromPosition: Int, toPosition: Int, itemCount: Int) {}
    override fun onItemRangeChanged(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {}
    override fun onItemRangeInserted(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
        // A null sender becomes an empty list, so the callback never receives null.
        callback(sender ?: emptyList())
    }
}
