/*
 * Runs the whole start once and prints each step instead of asserting. It launches to the gate,
 * prints the dialog texts and agrees, then starts the game. After that it sets up the adapter and
 * plays a login, a role report, a pay and a logout, and finally prints everything the host's
 * notifiers heard. It reuses AppLaunchTest's launch and start and ChannelAdapterTest's role and
 * order builders.
 */
package com.quickgame.xmzc;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.brsdk.android.core.BRSdkApi;
import com.brsdk.android.core.BRSdkListener.Result;
import com.quicksdk.apiadapter.haiquyou.ActivityAdapter;
import com.quicksdk.apiadapter.haiquyou.PayAdapter;
import com.quicksdk.apiadapter.haiquyou.UserAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The app's start, run under Robolectric: mvn test -Dtest=LaunchExample (not in the default test run). */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void run() throws Exception {
        Activity gate = AppLaunchTest.launch();
        System.out.println("splash ended, started " + gate.getClass().getName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : new int[] {R.id.tip, R.id.tip_content, R.id.left_button, R.id.right_button}) {
            System.out.println("dialog: " + ((TextView) dialog.findViewById(id)).getText());
        }
        // Agreeing starts the game activity from the gate, and start then builds it from that
        // intent.
        dialog.findViewById(R.id.right_button).performClick();
        Activity game = AppLaunchTest.start(shadowOf(gate).getNextStartedActivity());
        System.out.println("agreed, started " + game.getClass().getName());

        List<String> heard = new ArrayList<>();
        // The adapter setup follows the order of ChannelAdapterTest's @Before and runs only after
        // the game activity exists.
        ActivityAdapter.getInstance().onApplicationInit(RuntimeEnvironment.getApplication());
        ActivityAdapter.getInstance().onCreate(game);
        HostNotifier.setAll(heard);
        UserAdapter.getInstance().login(game);
        // Plays the channel's login answer, since BRSdkApi never answers a login by itself.
        BRSdkApi.getInstance().getListener().onLogin(Result.success, null, "10001", "player", "token");
        UserAdapter.getInstance().setGameRoleInfo(game, ChannelAdapterTest.role("r1", "勇者", "男"), true);
        System.out.println("role sent: " + BRSdkApi.getInstance().getRole().roleEvent);
        // BRSdkApi answers this pay as failed, so a pay failed line appears among the printed
        // ones.
        PayAdapter.getInstance().pay(game, "q1", "", ChannelAdapterTest.order("cp1", 1), null);
        System.out.println("pay sent: price " + BRSdkApi.getInstance().getPay().productPrice);
        UserAdapter.getInstance().logout(game);
        heard.forEach(line -> System.out.println("host heard: " + line));
    }
}
