// Stand-in for the Urban Airship SDK's NotificationIdGenerator, which no registry here serves: only the members the app calls.
package com.urbanairship.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out notification ids, each one above the last, starting at 1000.
 */
public final class NotificationIdGenerator {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1000);

    private NotificationIdGenerator() {
    }

    public static int nextID() {
        return NEXT_ID.getAndIncrement();
    }
}
