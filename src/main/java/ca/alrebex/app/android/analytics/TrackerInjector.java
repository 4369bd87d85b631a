package ca.alrebex.app.android.analytics;

import ca.alrebex.app.android.service.analytics.RestoreListener;

/**
 * Manually injects the {@link RestoreListener} instance in the LotameTagProvider.
 */
public final class TrackerInjector {

    /**
     * Assigns the field directly; calling again replaces the earlier instance.
     */
    public static void setTrackerService(LotameTagProvider lotameTagProvider, RestoreListener trackerService) {
        lotameTagProvider.trackerService = trackerService;
    }
}
