package com.brsdk.android.core;

import android.app.Activity;
import android.content.Intent;

import com.brsdk.android.bean.BRSdkPay;
import com.brsdk.android.bean.BRSdkRole;

/**
 * Stand-in for the channel SDK, with no UI: it keeps the last role and pay it was given, answers a
 * logout as done and a pay as unpaid. A login waits for the channel user's answer, which the caller
 * gives through getListener().
 */
public class BRSdkApi {
    private static final BRSdkApi INSTANCE = new BRSdkApi();

    private BRSdkListener listener;
    private BRSdkRole role;
    private BRSdkPay pay;

    public static BRSdkApi getInstance() {
        return INSTANCE;
    }

    public void onCreate(Activity activity, BRSdkListener listener) {
        this.listener = listener;
    }

    /** The stand-in starts no activity of its own, so no result is for it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onLogin() {
        listener();
    }

    public void onLogout() {
        listener().onLogout(BRSdkListener.Result.success, null);
    }

    public void onUpRole(BRSdkRole role) {
        this.role = role;
    }

    public void onPay(BRSdkPay pay) {
        this.pay = pay;
        listener().onPay(BRSdkListener.Result.failed, "未支付");
    }

    public BRSdkListener getListener() {
        return listener;
    }

    public BRSdkRole getRole() {
        return role;
    }

    public BRSdkPay getPay() {
        return pay;
    }

    private BRSdkListener listener() {
        if (listener == null) {
            throw new IllegalStateException("BRSdkApi.onCreate was not called");
        }
        return listener;
    }
}
