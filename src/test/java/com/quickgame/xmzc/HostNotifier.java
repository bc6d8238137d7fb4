/*
 * A single class implements all the notifier interfaces. Its name field tags each line with the
 * role it was registered for, and every callback appends a line made of the name, a result word
 * and the arguments joined by slashes. Which overload runs depends on the interface that the SDK
 * calls through, so the shape of a line shows which kind of callback fired.
 */
package com.quickgame.xmzc;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import java.util.List;

/** The game's side of the login-and-payment SDK: writes what each notifier hears to one list. */
class HostNotifier implements QuickSDK.SwitchAccountNotifier, QuickSDK.LogoutNotifier, QuickSDK.PayNotifier {
    private final String name;
    private final List<String> heard;

    HostNotifier(String name, List<String> heard) {
        this.name = name;
        this.heard = heard;
    }

    /** Sets a notifier for login, switch account, logout and pay, all writing to heard. */
    static void setAll(List<String> heard) {
        // The setters return the same SDK instance, so the calls chain. A HostNotifier is accepted
        // as the login notifier because SwitchAccountNotifier extends LoginNotifier.
        QuickSDK.getInstance().setLoginNotifier(new HostNotifier("login", heard))
                .setSwitchAccountNotifier(new HostNotifier("switch", heard))
                .setLogoutNotifier(new HostNotifier("logout", heard))
                .setPayNotifier(new HostNotifier("pay", heard));
    }

    @Override
    public void onSuccess(UserInfo user) {
        // A null field shows here as the word null, not as an empty string.
        heard.add(name + " success " + user.getUID() + "/" + user.getUserName() + "/" + user.getToken());
    }

    @Override
    public void onSuccess() {
        heard.add(name + " success");
    }

    @Override
    public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
        heard.add(name + " success " + sdkOrderID + "/" + cpOrderID + "/" + extrasParams);
    }

    @Override
    public void onCancel() {
        heard.add(name + " cancel");
    }

    @Override
    public void onCancel(String cpOrderID) {
        heard.add(name + " cancel " + cpOrderID);
    }

    @Override
    public void onFailed(String message, String trace) {
        heard.add(name + " failed " + message);
    }

    @Override
    public void onFailed(String cpOrderID, String message, String trace) {
        heard.add(name + " failed " + cpOrderID + "/" + message);
    }
}
