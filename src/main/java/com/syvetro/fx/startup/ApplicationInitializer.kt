/*
 * Contract for startup work that receives the Application instance to set up.
 */
package com.syvetro.fx.startup

import android.app.Application

interface ApplicationInitializer {
    fun initialize(application: Application)
}
