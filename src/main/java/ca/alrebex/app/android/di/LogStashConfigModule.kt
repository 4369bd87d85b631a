/*
 * Exposes the given ConfigLoader, unchanged, as a LogSource.
 */
package ca.alrebex.app.android.di

import com.syvetro.fx.config.loader.ConfigLoader
import com.syvetro.fx.logfilter.LogSource

class LogStashConfigModule {
    fun provideLogStashConfig(service: ConfigLoader): LogSource = service
}
