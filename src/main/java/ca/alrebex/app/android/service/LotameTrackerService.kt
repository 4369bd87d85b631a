/*
 * Sends page data to a Lotame CrowdControl tracker, which is built once from the app context, the
 * configured primaryPort and HTTPS. Each call turns the bundle's string values into key/value
 * pairs, adds each pair to the tracker, and then calls bcp().
 */
package ca.alrebex.app.android.service

import android.content.Context
import android.os.Bundle
import ca.alrebex.app.android.service.analytics.RestoreListener
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.util2.toNullIfEmpty
import com.syvetro.fx.lotame.config.LotameConfig
import com.lotame.android.CrowdControl as LotameTracker

internal class LotameTrackerService(
    private val config: LotameConfig,
    private val appContext: Context,
    private val logger: Logger
) : RestoreListener {

    private val tag = LogTags.joinTags("Service", LotameTrackerService::class.java.simpleName)

    private val lotameTracker: LotameTracker = LotameTracker(
        appContext,
        config.primaryPort,
        LotameTracker.Protocol.HTTPS
    )

    /**
     * Bundle keys are only used to read values. The first value of each chunk becomes the tracker
     * key and the second its value. For values "k1", "v1", "k2", "" the chunks are (k1, v1) and
     * (k2, null), so only k1→v1 is added. A lone last value forms a one-item chunk and is dropped.
     */
    override fun trackPageAction(args: Bundle) {
        // Values are taken in the bundle's key order. Pairs holding a null or empty value are
        // skipped.
        args.keySet()
            .map { key -> args.getString(key)?.toNullIfEmpty() }
            .chunked(2) { pair -> pair.getOrNull(0)?.let { k -> pair.getOrNull(1)?.let { v -> k to v } } }
            .filterNotNull()
            .map {
                lotameTracker.add(it.first, it.second)
            }

        // bcp() runs once per call, after all pairs are added, even when no pair was added.
        lotameTracker.bcp()
        logger.log(LogLevel.DEBUG, tag, "Lotame::trackPageAction")
    }
}
