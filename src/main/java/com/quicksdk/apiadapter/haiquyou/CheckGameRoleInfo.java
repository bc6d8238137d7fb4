package com.quicksdk.apiadapter.haiquyou;

import android.text.TextUtils;

import com.quicksdk.entity.GameRoleInfo;

/**
 * Keeps the last role that the game gave. Its getters never return null: an empty value reads as
 * "0" for ids, levels and the VIP level, and as "无" for names.
 */
public class CheckGameRoleInfo {

    private static GameRoleInfo gameRoleInfo = new GameRoleInfo();

    public static void setGameRoleInfo(GameRoleInfo info) {
        if (info != null) {
            gameRoleInfo = info;
        }
    }

    public static String getGameRoleID() {
        return check(gameRoleInfo.getGameRoleID(), "0");
    }

    public static String getGameRoleName() {
        return check(gameRoleInfo.getGameRoleName(), "无");
    }

    public static String getGameRoleLevel() {
        return check(gameRoleInfo.getGameRoleLevel(), "0");
    }

    public static String getServerID() {
        return check(gameRoleInfo.getServerID(), "0");
    }

    public static String getServerName() {
        return check(gameRoleInfo.getServerName(), "无");
    }

    public static String getPartyName() {
        return check(gameRoleInfo.getPartyName(), "无");
    }

    public static String getVipLevel() {
        return check(gameRoleInfo.getVipLevel(), "0");
    }

    private static String check(String value, String empty) {
        return TextUtils.isEmpty(value) ? empty : value;
    }
}
