// Stand-in for the Lotame Crowd Control SDK, which no registry here serves: only the members the app calls.
package com.lotame.android;

import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects behaviour pairs for one Lotame client id. There is no Lotame server to send them to,
 * so bcp() writes them to the log and empties the queue, as a successful send would.
 */
public class CrowdControl {

    /** Scheme for the calls to Lotame. */
    public enum Protocol {
        HTTP,
        HTTPS
    }

    private static volatile boolean consent = true;

    private final int clientId;
    private final Protocol protocol;
    private final List<String> queue = new ArrayList<>();
    private boolean sessionTransmitted;

    public CrowdControl(Context context, int clientId, Protocol protocol) {
        this.clientId = clientId;
        this.protocol = protocol;
    }

    /** Without consent, add() collects nothing and bcp() sends nothing. */
    public static void setConsent(boolean consent) {
        CrowdControl.consent = consent;
    }

    /** The first bcp() of a session counts as a page view. */
    public void startSession() {
        sessionTransmitted = false;
    }

    public void add(String type, String value) {
        if (!consent) {
            return;
        }
        synchronized (queue) {
            queue.add(type + "=" + value);
        }
    }

    public synchronized void bcp() {
        if (!consent) {
            return;
        }
        synchronized (queue) {
            Log.d("CrowdControl", protocol + " client " + clientId + (sessionTransmitted ? " " : " pv ") + queue);
            queue.clear();
        }
        sessionTransmitted = true;
    }
}
