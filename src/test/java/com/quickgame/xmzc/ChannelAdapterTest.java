/*
 * Tests the channel adapter under Robolectric from both sides. The test calls UserAdapter and
 * PayAdapter as the game would and plays the channel by calling the listener that BRSdkApi holds.
 * It then checks what reaches the game's notifiers through the shared heard list. BRSdkApi keeps
 * the last role and pay it received, so the tests can read back what the adapter sent. BRSdkApi
 * also answers a pay as unpaid and a logout as done on its own.
 */
package com.quickgame.xmzc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brsdk.android.bean.BRSdkPay;
import com.brsdk.android.bean.BRSdkRole;
import com.brsdk.android.core.BRSdkApi;
import com.brsdk.android.core.BRSdkListener;
import com.brsdk.android.core.BRSdkListener.Result;
import com.pellalix.unity.NirvanaPlayerActivity;
import com.quicksdk.apiadapter.haiquyou.ActivityAdapter;
import com.quicksdk.apiadapter.haiquyou.PayAdapter;
import com.quicksdk.apiadapter.haiquyou.UserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelAdapterTest {

    /**
     * All four notifiers share this list. expect compares it and then clears it.
     */
    private final List<String> heard = new ArrayList<>();
    private Activity game;
    private UserAdapter user;
    private PayAdapter pay;

    /** The host's part: init, the game activity's onCreate, and the game's notifiers. */
    @Before
    public void hostStartsTheAdapter() {
        ActivityAdapter.getInstance().onApplicationInit(RuntimeEnvironment.getApplication());
        game = Robolectric.buildActivity(NirvanaPlayerActivity.class).setup().get();
        ActivityAdapter.getInstance().onCreate(game);
        HostNotifier.setAll(heard);
        user = UserAdapter.getInstance();
        pay = PayAdapter.getInstance();
    }

    /**
     * Returns the listener that was passed to BRSdkApi.onCreate. Calling it plays the channel's
     * answer.
     */
    private static BRSdkListener channel() {
        return BRSdkApi.getInstance().getListener();
    }

    /**
     * Sets every role field the tests check except the party name, so the adapter's default for an
     * empty party shows up as 无.
     */
    static GameRoleInfo role(String id, String name, String gender) {
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleID(id);
        role.setGameRoleName(name);
        role.setGameRoleLevel("12");
        role.setServerID("3");
        role.setServerName("三区");
        role.setVipLevel("2");
        role.setGameRoleGender(gender);
        return role;
    }

    /**
     * The pay test expects this amount of 6, with a count of 1, to arrive as the price string
     * 600.0.
     */
    static OrderInfo order(String cpOrderID, int count) {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID(cpOrderID);
        order.setGoodsID("g1");
        order.setGoodsName("元宝");
        order.setCount(count);
        order.setAmount(6);
        order.setExtrasParams("ext");
        return order;
    }

    /**
     * Asserts that heard holds exactly these lines in this order, then clears the list so the next
     * call sees only new lines. With no arguments, it asserts that nothing was heard.
     */
    private void expect(String... lines) {
        assertEquals(Arrays.asList(lines), heard);
        heard.clear();
    }

    @Test
    public void initSetsTheTagAndFindsResources() {
        assertEquals("channel.haiquyou", ActivityAdapter.tag);
        // getResId must resolve the name to the same id that the R class holds.
        assertEquals(R.color.tip_blue, ActivityAdapter.getResId("tip_blue", "color"));
    }

    @Test
    public void loginAnswersReachTheLoginNotifier() {
        // Login alone reports nothing; the game hears only once the channel calls back.
        user.login(game);
        expect();
        channel().onLogin(Result.success, null, "u1", "player", "tk1");
        expect("login success u1/player/tk1");
        // A successful login stores the user, so getUserInfo returns it.
        assertEquals("u1", user.getUserInfo(game).getUID());

        channel().onLogin(Result.failed, "denied", null, null, null);
        channel().onLogin(Result.canceled, null, null, null, null);
        expect("login failed denied", "login cancel");
    }

    @Test
    public void switchAccountAnswersReachTheSwitchNotifier() {
        channel().onSwitchAccount(Result.success, null, "u2", "other", "tk2");
        expect("switch success u2/other/tk2");
        assertEquals("u2", user.getUserInfo(game).getUID());

        channel().onSwitchAccount(Result.failed, null, null, null, null);
        channel().onSwitchAccount(Result.canceled, null, null, null, null);
        // With a null channel message the notifier receives an empty message, so the expected line
        // ends in a space.
        expect("switch failed ", "switch cancel");
    }

    @Test
    public void logoutClearsTheUser() {
        channel().onLogin(Result.success, null, "u1", "player", "tk1");
        heard.clear();
        // BRSdkApi answers a logout as success at once, so the notifier fires during this call and
        // the stored user is cleared.
        user.logout(game);
        expect("logout success");
        assertNull(user.getUserInfo(game));
    }

    @Test
    public void roleReportsCreateThenOnlineAfterLoginThenLevelUp() {
        user.login(game);
        // The test expects this order of role events: create for true, then online for the first
        // false report, then levelUp for the next one.
        user.setGameRoleInfo(game, role("r1", "勇者", "男"), true);
        BRSdkRole sent = BRSdkApi.getInstance().getRole();
        assertEquals(BRSdkRole.Event.create, sent.roleEvent);
        // role() never sets a party name, so it arrives as 无; reincarnation arrives as 1.
        assertEquals(Arrays.asList("r1", "勇者", "12", "3", "三区", "2", "无", "1"), Arrays.asList(sent.roleId,
                sent.roleName, sent.roleLevel, sent.serverId, sent.serverName, sent.vipLevel, sent.partyName,
                sent.reincarnation));
        assertEquals(BRSdkRole.Gender.male, sent.gender);

        user.setGameRoleInfo(game, role("r1", "勇者", "男"), false);
        assertEquals(BRSdkRole.Event.online, BRSdkApi.getInstance().getRole().roleEvent);
        // Empty id and name arrive as 0 and 无, matching the defaults in CheckGameRoleInfo.
        user.setGameRoleInfo(game, role("", "", "女"), false);
        sent = BRSdkApi.getInstance().getRole();
        assertEquals(BRSdkRole.Event.levelUp, sent.roleEvent);
        assertEquals(Arrays.asList("0", "无"), Arrays.asList(sent.roleId, sent.roleName));
        assertEquals(BRSdkRole.Gender.female, sent.gender);
    }

    @Test
    public void payIsSentAndUnpaidUntilTheChannelAnswersPaid() {
        // BRSdkApi answers every pay as failed with 未支付 right away, so that failure is heard
        // during this call.
        pay.pay(game, "q1", "", order("cp1", 1), role("r1", "勇者", "男"));
        BRSdkPay sent = BRSdkApi.getInstance().getPay();
        // extInfo carries the first order id given to pay, and roleId and serverId come from the
        // role.
        assertEquals(Arrays.asList("q1", "g1", "元宝", "1", "600.0", "r1", "3"), Arrays.asList(sent.extInfo,
                sent.productId, sent.productName, sent.productCount, sent.productPrice, sent.roleId, sent.serverId));
        expect("pay failed cp1/未支付");

        // These later channel answers use the last order. Success reports the sdk id q1 with cp1
        // and ext, and cancel reports cp1.
        channel().onPay(Result.success, null);
        channel().onPay(Result.canceled, null);
        expect("pay success q1/cp1/ext", "pay cancel cp1");
        assertEquals("元宝", pay.getGoodsDes());
        assertEquals("http://callback.sdk.quicksdk.net/callback/YOUR_CHANNEL_TYPE/YOUR_PRODUCT_CODE",
                pay.getCallbackURL());
    }

    @Test
    public void payFallsBackToTheGamesOrderIdAndFailsWithoutAnOrder() {
        // With an empty first id, extInfo falls back to the game's order id. The goods description
        // is 元宝 for a count of 1 and 3元宝 for a count of 3.
        pay.pay(game, "", "", order("cp2", 3), null);
        assertEquals("cp2", BRSdkApi.getInstance().getPay().extInfo);
        assertEquals("3元宝", pay.getGoodsDes());
        heard.clear();

        // A null order fails at once with a single notice whose message is 没有订单信息.
        pay.pay(game, "q3", "", null, null);
        assertEquals(1, heard.size());
        assertTrue(heard.get(0).endsWith("/没有订单信息"));
    }
}
