/*
 * Stand-in for the Flurry analytics SDK, which no package registry serves. It is not the real
 * library: it holds only the members this app calls, sends nothing over the network, and writes
 * what each call was given to the Android log under the tag "FlurryAgent", honouring the log
 * switches the app sets.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {

    private static final String TAG = "FlurryAgent";
    private static boolean logEnabled;
    private static boolean logEvents = true;
    private static int logLevel = Log.WARN;

    private FlurryAgent() {
    }

    public static void onStartSession(Context context, String apiKey) {
        log("session started for " + context + " with key " + apiKey);
    }

    public static void onEndSession(Context context) {
        log("session ended for " + context);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setLogEvents(boolean enabled) {
        logEvents = enabled;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void logEvent(String eventId) {
        logEvent(eventId, null, false);
    }

    public static void logEvent(String eventId, boolean timed) {
        logEvent(eventId, null, timed);
    }

    public static void logEvent(String eventId, Map<String, String> parameters, boolean timed) {
        if (logEvents) {
            log((timed ? "timed event " : "event ") + eventId + (parameters == null ? "" : " " + parameters));
        }
    }

    public static void endTimedEvent(String eventId) {
        if (logEvents) {
            log("timed event ended " + eventId);
        }
    }

    private static void log(String message) {
        if (logEnabled && logLevel <= Log.INFO) {
            Log.i(TAG, message);
        }
    }
}
