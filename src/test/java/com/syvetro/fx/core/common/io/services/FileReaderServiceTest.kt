/*
 * Checks that reading an asset that does not exist returns null and makes exactly one logger call.
 */
package com.syvetro.fx.core.common.io.services

import android.app.Application
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileReaderServiceTest {
    private val logged = mutableListOf<String>()
    /**
     * Records the message or tag of every call, whatever its level, so the test only counts calls.
     */
    private val logger = object : Logger {
        override fun log(level: LogLevel, tag: String, message: String, error: Throwable?) { logged += message }
        override fun logError(tag: String, throwable: Throwable?) { logged += tag }
    }

    @Test
    fun missingAssetIsLoggedAndGivesNull() {
        val reader = FileReaderService(RuntimeEnvironment.getApplication(), logger)
        assertNull(reader.readAsset("no_such_file.json"))
        // Either log or logError counts here; the test does not check which one was called.
        assertEquals(1, logged.size)
    }
}
