/*
 * Marker implementation that opens the event database once, on construction, and keeps it in a
 * private field.
 */
package com.syvetro.fx.storage.provider

import android.content.Context
import com.syvetro.fx.storage.Database
import com.syvetro.fx.logfilter.LogFilterMarker

internal class EventStorageImpl(
    context: Context
) : LogFilterMarker {

    private var database: Database = DatabaseBuilder(context = context).build()
}
