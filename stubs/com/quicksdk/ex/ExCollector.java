package com.quicksdk.ex;

import android.util.Log;

/** Stand-in for the login-and-payment SDK's error reporter: it logs the error. */
public class ExCollector {
    public static void reportError(Throwable t, ExNode node) {
        Log.e("ExCollector", node + " error", t);
    }
}
