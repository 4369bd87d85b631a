/*
 * Exercises the app's request queue, obtained as sessionPresenter, by enqueuing suspend lambdas.
 * Each lambda records a label in sent before making or faking a Radar call. run resets outcome,
 * registers a completion callback and waits for it, so each test reads the queue's final success
 * flag and error. One test checks ordering and a retried network failure. The other checks that a
 * conflict, or a fourth failure, ends the run without sending the requests behind it.
 */
package ca.alrebex.app.android.home

import ca.alrebex.app.android.AppHarness
import ca.alrebex.app.android.di.Bootstrapper
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.api.rad.radarapi.RadarAuthenticationService
import com.syvetro.fx.core.Result
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The request queue the home hands its card updates to (NetworkRequestQueuingService). */
@RunWith(RobolectricTestRunner::class)
class RequestQueueTest {
    companion object { @BeforeClass @JvmStatic fun server() { AppHarness.server } }

    private val queue = Bootstrapper.instance.appComponent.sessionPresenter()
    /**
     * Success flag and error passed to the queue's completion callback; null until that callback
     * fires.
     */
    private var outcome: Pair<Boolean, ApiError?>? = null
    private val sent = mutableListOf<String>()

    private fun api() = (AppHarness.radarAuth() as RadarAuthenticationService).authClient

    /** Queues [requests] as the home does (one coroutine each) and waits until the queue is done. */
    private fun run(vararg requests: suspend () -> Result<*, ApiError>) {
        // Reset first, or the wait below would return at once on the previous run's outcome.
        outcome = null
        queue.addCompletionCallback("test") { ok, error -> outcome = ok to error }
        runBlocking { requests.forEach { launch { queue.enqueue(it) } } }
        AppHarness.waitUntil { outcome != null }
    }

    @Test
    fun requestsRunInOrderAndAFailedOneIsRetried() {
        AppHarness.signInNewUser()
        val api = api()
        var failures = 1
        run(
            { sent += "postpone 1"; if (failures-- > 0) Result.Error<Boolean, ApiError>(ApiError.NetworkError) else api.postponeQuestionnaire("1") },
            { sent += "dismiss 2"; api.dismissQuestionnaire("2") },
            { sent += "postpone 3"; api.postponeQuestionnaire("3") },
        )
        assertEquals(true to null, outcome)
        // failures starts at 1, so the first body fails once with NetworkError and runs again
        // before the next request starts.
        assertEquals(listOf("postpone 1", "postpone 1", "dismiss 2", "postpone 3"), sent)
        val stack = runBlocking { (api.getQuestionnaireSummaries() as Result.Success).value }
        assertEquals(listOf(4, 1, 3), stack.models.map { it.id })
        assertTrue(stack.hasDismissedQuestionnaire)
    }

    @Test
    fun aConflictOrAFourthFailureDropsTheRestOfTheQueue() {
        // Questionnaire 1 is completed for this seed user: loading it again gives 409. Nothing is written.
        AppHarness.signIn("ana@example.com", "Password2")
        val api = api()
        run({ sent += "load 1"; api.getQuestionnaire(1) }, { sent += "next"; Result.Success(true) })
        assertEquals(listOf("load 1"), sent)
        assertTrue(outcome!!.second is ApiError.Conflict)

        sent.clear()
        // yield lets the second launched coroutine run while the first is in flight, yet "next"
        // never appears. Four runs of "down" mean three retries before the queue gives up.
        run({ sent += "down"; yield(); Result.Error<Boolean, ApiError>(ApiError.ServerError("down")) }, { sent += "next"; Result.Success(true) })
        assertEquals(List(4) { "down" }, sent)
        assertEquals(false to ApiError.ServerError("down"), outcome)
    }
}
