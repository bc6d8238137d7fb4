/*
 * Bridges account operations between the game and BRSdkApi. Login, logout and role reporting go
 * out to BRSdkApi, and the success, failure and cancel methods route results to the login,
 * switch-account and logout notifiers. A successful login or account switch stores a UserInfo,
 * which getUserInfo returns until a successful logout clears it; that UserInfo is also handed to
 * Connect together with the matching notifier. The enterGame flag links login to role reporting: a
 * login request sets it, and the next non-create role update consumes it and is reported as the
 * online event.
 */
package com.quicksdk.apiadapter.haiquyou;

import android.app.Activity;
import android.util.Log;

import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.core.BRSdkApi;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.quicksdk.utility.AppConfig;

/**
 * 渠道登陆适配器
 */
@SuppressWarnings("WeakerAccess")
public class UserAdapter implements IUserAdapter {

    private static class AdapterHolder {
        private static UserAdapter adapter = new UserAdapter();
    }

    public static UserAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    private UserInfo userInfo = null;
    /**
     * Copied from ActivityAdapter.tag when the singleton is created, so it stays empty if that
     * happens before onApplicationInit.
     */
    private String TAG = ActivityAdapter.tag;

    /**
     * True between a login request and the next role update that is not a creation.
     */
    private boolean enterGame = false;

    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IUserAdapter#login(android.app.Activity)
     */
    @Override
    public void login(final Activity activity) {
        Log.d(TAG, "login");
        try {
            BRSdkApi.getInstance().onLogin();
            // The flag is set only if onLogin returns without throwing; on an exception a login
            // failure is reported instead.
            enterGame = true;
            // The OAID config value is read only for logging.
            String oaid = AppConfig.getInstance().getConfigValue("channel_oaid");
            Log.d(TAG, "getOaid ==== " + oaid);
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGIN);
            loginFailed(e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IUserAdapter#logout(android.app.Activity)
     */
    @Override
    public void logout(Activity activity) {
        Log.d(TAG, "logout");
        try {
            BRSdkApi.getInstance().onLogout();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.quicksdk.apiadapter.IUserAdapter#setGameRoleInfo(android.app.Activity,
     * com.quicksdk.entity.GameRoleInfo, boolean)
     */
    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreate) {
        Log.d(TAG, "setGameRoleInfo");
        CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
        // Event choice is create when isCreate is true, otherwise online once after a login,
        // otherwise levelUp. For example, a login followed by a create update and then two more
        // updates gives create, online, levelUp.
        BRSdkRole.Event event = BRSdkRole.Event.levelUp;
        if (isCreate) {
            event = BRSdkRole.Event.create;
        } else if (enterGame) {
            enterGame = false;
            event = BRSdkRole.Event.online;
        }
        // Role, server, party name and VIP values come from CheckGameRoleInfo after the update
        // above, while balance, create time, party id, power, profession and gender are read
        // straight from gameRoleInfo. The reincarnation value is fixed at 1. A gender string
        // ending in the male character maps to male, and every other value maps to female.
        BRSdkRole role = new BRSdkRole().setRoleId(CheckGameRoleInfo.getGameRoleID())
                .setRoleName(CheckGameRoleInfo.getGameRoleName()).setRoleLevel(CheckGameRoleInfo.getGameRoleLevel())
                .setServerId(CheckGameRoleInfo.getServerID()).setServerName(CheckGameRoleInfo.getServerName())
                .setBalance(gameRoleInfo.getGameBalance()).setCreateTime(gameRoleInfo.getRoleCreateTime())
                .setPartyId(gameRoleInfo.getPartyId()).setPartyName(CheckGameRoleInfo.getPartyName())
                .setVipLevel(CheckGameRoleInfo.getVipLevel()).setRolePower(gameRoleInfo.getGameRolePower())
                .setRoleEvent(event).setReincarnation("1").setProfession(gameRoleInfo.getProfession())
                .setGender(gameRoleInfo.getGameRoleGender().endsWith("男") ? BRSdkRole.Gender.male : BRSdkRole.Gender.female);
        BRSdkApi.getInstance().onUpRole(role);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IUserAdapter#getUserInfo(android.app.Activity)
     */
    @Override
    public UserInfo getUserInfo(Activity activity) {
        // Null before any successful login or switch, and null again after a successful logout.
        return userInfo;
    }

    /**
     * login successed
     */
    public void loginSuccessed(Activity activity, String uid, String username, String token) {
        Log.d(TAG, "login successed");
        // A new UserInfo replaces the old one on each success, and Connect is then given it
        // together with the login notifier.
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(username);
        userInfo.setToken(token);
        // Check QuickSDK
        Connect.getInstance().login(activity, userInfo,
                QuickSDK.getInstance().getLoginNotifier());
    }

    /**
     * login failed
     */
    public void loginFailed(Throwable t) {
        Log.e(TAG, "login failed");
        SdkAdapter.printThrowableInfo(t);
        // Check QuickSDK
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            // t.getMessage() may be null and is passed on as is; the String overloads turn null
            // into an empty string.
            QuickSDK.getInstance().getLoginNotifier().onFailed(t.getMessage(), "");
        }
    }

    /**
     * login failed
     */
    public void loginFailed(String msg) {
        Log.e(TAG, "login failed content：" + msg);
        // Check QuickSDK
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onFailed(msg == null ? "" : msg, "");
        }
    }

    /**
     * login canceled
     */
    public void loginCanceled() {
        Log.d(TAG, "login canceled");
        // Check QuickSDK
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onCancel();
        }
    }

    /**
     * switchAccount successed
     */
    public void switchAccountSuccessed(Activity activity, String uid, String username, String token) {
        Log.d(TAG, "switchAccount successed");
        // Same flow as login success, but Connect is given the switch-account notifier.
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(username);
        userInfo.setToken(token);
        // Check QuickSDK
        Connect.getInstance().login(activity, userInfo,
                QuickSDK.getInstance().getSwitchAccountNotifier());
    }

    /**
     * switchAccount failed
     */
    public void switchAccountFailed(String msg) {
        Log.e(TAG, "switchAccount failed content：" + msg);
        // Check QuickSDK
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(msg == null ? "" : msg, "");
        }
    }

    /**
     * switchAccount canceled
     */
    public void switchAccountCanceled() {
        Log.d(TAG, "switchAccount canceled");
        // Check QuickSDK
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
        }
    }

    /**
     * logout successed
     */
    public void logoutSuccessed() {
        Log.d(TAG, "logout successed");
        // Clearing first means getUserInfo returns null even when no logout notifier is set.
        userInfo = null;
        // Check QuickSDK
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    /**
     * logout failed
     */
    public void logoutFailed(Throwable t) {
        Log.e(TAG, "logout failed");
        SdkAdapter.printThrowableInfo(t);
        // Check QuickSDK
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed(t.getMessage(), "");
        }
    }

    /**
     * logout failed
     */
    public void logoutFailed(String msg) {
        Log.e(TAG, "logout failed content：" + msg);
        // Check QuickSDK
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed(msg == null ? "" : msg, "");
        }
    }

}
