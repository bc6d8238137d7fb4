/*
 * Maps each channel result by its Result value. Success calls the matching success method with the
 * channel user, failed passes the message on, and any other value, null included, counts as a
 * cancel. For logout, anything but success is reported as a failure. The Activity given at
 * construction is passed on to the login and switch-account success calls.
 */
package com.quicksdk.apiadapter.haiquyou;

import android.app.Activity;
import android.util.Log;

import com.brsdk.android.core.BRSdkListener;

/**
 * Hands each answer of the channel SDK on to the matching UserAdapter or PayAdapter callback.
 */
public class SdkAdapter implements BRSdkListener {

    private final Activity activity;

    public SdkAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Logs the full stack trace at error level under the adapter's tag.
     */
    public static void printThrowableInfo(Throwable t) {
        Log.e(ActivityAdapter.tag, Log.getStackTraceString(t));
    }

    @Override
    public void onLogin(Result result, String msg, String uid, String userName, String token) {
        UserAdapter user = UserAdapter.getInstance();
        if (result == Result.success) {
            user.loginSuccessed(activity, uid, userName, token);
        } else if (result == Result.failed) {
            user.loginFailed(msg);
        } else {
            // Reached for canceled, and also for a null result, since null matches neither
            // comparison above.
            user.loginCanceled();
        }
    }

    @Override
    public void onSwitchAccount(Result result, String msg, String uid, String userName, String token) {
        UserAdapter user = UserAdapter.getInstance();
        if (result == Result.success) {
            user.switchAccountSuccessed(activity, uid, userName, token);
        } else if (result == Result.failed) {
            user.switchAccountFailed(msg);
        } else {
            user.switchAccountCanceled();
        }
    }

    @Override
    public void onLogout(Result result, String msg) {
        if (result == Result.success) {
            UserAdapter.getInstance().logoutSuccessed();
        } else {
            // Canceled also lands here, so a cancelled logout reaches the game as a failure.
            UserAdapter.getInstance().logoutFailed(msg);
        }
    }

    @Override
    public void onPay(Result result, String msg) {
        PayAdapter pay = PayAdapter.getInstance();
        if (result == Result.success) {
            pay.paySuccessed();
        } else if (result == Result.failed) {
            pay.payFailed(msg);
        } else {
            pay.payCanceled();
        }
    }
}
