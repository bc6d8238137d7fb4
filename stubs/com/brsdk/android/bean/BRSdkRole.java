/*
 * Holds a role report as public fields with event and gender enums; each setter stores its value
 * and returns this.
 */
package com.brsdk.android.bean;

/** Stand-in for the channel SDK's role report. */
public class BRSdkRole {
    public enum Event { create, online, levelUp }

    public enum Gender { male, female }

    public String roleId, roleName, roleLevel, serverId, serverName, balance, createTime, partyId,
            partyName, vipLevel, rolePower, reincarnation, profession;
    public Event roleEvent;
    public Gender gender;

    public BRSdkRole setRoleId(String v) { roleId = v; return this; }
    public BRSdkRole setRoleName(String v) { roleName = v; return this; }
    public BRSdkRole setRoleLevel(String v) { roleLevel = v; return this; }
    public BRSdkRole setServerId(String v) { serverId = v; return this; }
    public BRSdkRole setServerName(String v) { serverName = v; return this; }
    public BRSdkRole setBalance(String v) { balance = v; return this; }
    public BRSdkRole setCreateTime(String v) { createTime = v; return this; }
    public BRSdkRole setPartyId(String v) { partyId = v; return this; }
    public BRSdkRole setPartyName(String v) { partyName = v; return this; }
    public BRSdkRole setVipLevel(String v) { vipLevel = v; return this; }
    public BRSdkRole setRolePower(String v) { rolePower = v; return this; }
    public BRSdkRole setRoleEvent(Event v) { roleEvent = v; return this; }
    public BRSdkRole setReincarnation(String v) { reincarnation = v; return this; }
    public BRSdkRole setProfession(String v) { profession = v; return this; }
    public BRSdkRole setGender(Gender v) { gender = v; return this; }
}
