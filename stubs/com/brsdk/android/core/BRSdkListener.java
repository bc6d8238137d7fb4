package com.brsdk.android.core;

/**
 * Stand-in for the channel SDK's listener: the channel answers each request through it. A failure
 * carries a message; a login or account switch that succeeds carries the channel user.
 */
public interface BRSdkListener {
    enum Result { success, failed, canceled }

    void onLogin(Result result, String msg, String uid, String userName, String token);

    void onSwitchAccount(Result result, String msg, String uid, String userName, String token);

    void onLogout(Result result, String msg);

    void onPay(Result result, String msg);
}
