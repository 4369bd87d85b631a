package com.syvetro.fx.storage.provider

import android.content.Context
import com.syvetro.fx.storage.Database
import com.syvetro.fx.storage.provider.interfaces.EventStorageService

internal class EventStorageImpl(
    context: Context
) : EventStorageService {

    /**
     * The driver and database are built as soon as this object is constructed.
     */
    private var database: Database = DatabaseBuilder(context = context).build()
}
