/*
 * Supplies RxJava's shared I/O scheduler and the Android main-thread scheduler, and pairs two
 * Scheduler instances into a DispatcherPair. Both share one type, so only position marks
 * background first and UI second.
 */
package ca.alrebex.app.android.di

import com.syvetro.fx.core.threading.dispatchers.DispatcherPair
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerModule {

    fun provideIoScheduler(): Scheduler =
        Schedulers.io()

    fun provideMainScheduler(): Scheduler =
        AndroidSchedulers.mainThread()

    fun provideSchedulers(
        backgroundScheduler: Scheduler,
        uiScheduler: Scheduler
    ): DispatcherPair =
        DispatcherPair(backgroundScheduler, uiScheduler)

    companion object
}
