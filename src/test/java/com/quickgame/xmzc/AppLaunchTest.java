/*
 * Tests the launch path under Robolectric. The launcher intent opens a splash, which after
 * SPLASH_MILLIS starts the agreement gate. The gate shows the consent dialog unless consent is
 * already stored in shared preferences, and it starts the game activity once consent exists.
 * LaunchExample reuses start and launch.
 */
package com.quickgame.xmzc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.pellalix.channelsdk.ui.QMUITouchableSpan;
import com.pellalix.unity.NirvanaPlayerActivity;
import com.quicksdk.QuickSdkSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    /** Starts the activity that the manifest resolves the intent to. */
    static Activity start(Intent intent) throws Exception {
        // Resolving through the package manager ties the test to the manifest's intent filters
        // rather than to a fixed class. If nothing matches, info is null and the next line throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so anything done
        // in onCreate, such as showing a dialog or starting an activity, is in place on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app as the launcher does and follows the splash, once it ends, to the activity it starts. */
    static Activity launch() throws Exception {
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // Nothing may have started before the splash time has passed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advances the paused main looper's clock by SPLASH_MILLIS and runs the tasks that have
        // become due. After that, the splash is expected to be finishing and to have started the
        // next activity.
        ShadowLooper.idleMainLooper(QuickSdkSplashActivity.SPLASH_MILLIS, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        // getNextStartedActivity consumes the recorded intent, so a second call would give null.
        return start(shadowOf(splash).getNextStartedActivity());
    }

    private static SharedPreferences consent() {
        // Mode 0 is MODE_PRIVATE. The tests use the same name for the file and the key that the
        // gate reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences("yyUserAgreementResult", 0);
    }

    private static String startedClass(Activity activity) {
        // Consumes the next started intent and fails with a NullPointerException if none was
        // started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashEndsInTheAgreementGate() throws Exception {
        assertTrue(launch() instanceof com.pellalix.channelsdk.SplashActivity);
    }

    @Test
    public void firstLaunchShowsTheDialogAndAgreeingStartsTheGame() throws Exception {
        Activity gate = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户隐私政策提示", ((TextView) dialog.findViewById(R.id.tip)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tip_content)).getText().toString().startsWith("为了更好地"));
        assertEquals("不同意", ((TextView) dialog.findViewById(R.id.left_button)).getText().toString());
        // The dialog is not cancelable, so pressing back must leave it showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // The right button agrees: it must dismiss the dialog, store consent, start the game and
        // finish the gate.
        dialog.findViewById(R.id.right_button).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(consent().getBoolean("yyUserAgreementResult", false));
        assertEquals(NirvanaPlayerActivity.class.getName(), startedClass(gate));
        assertTrue(gate.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightToTheGame() throws Exception {
        // commit writes synchronously, so the gate already sees consent when it starts.
        consent().edit().putBoolean("yyUserAgreementResult", true).commit();
        Activity gate = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(NirvanaPlayerActivity.class.getName(), startedClass(gate));
    }

    @Test
    public void tappingEachLinkOpensItsPage() throws Exception {
        Activity gate = launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tip_content);
        int blue = gate.getColor(R.color.tip_blue);
        int white = gate.getColor(R.color.tip_white);
        // Each pair holds the link text in the content and the URL that its page must load.
        String[][] links = {{"《用户协议》", "http://www.publisher.example/pages/2663"},
                {"《隐私政策》", "http://www.publisher.example/pages/2662"}};
        for (String[] link : links) {
            // The +1 places the offset inside the link text, past its first character, so the
            // lookup does not land on the boundary with the text before it.
            int at = content.getText().toString().indexOf(link[0]) + 1;
            QMUITouchableSpan span = ((Spanned) content.getText()).getSpans(at, at, QMUITouchableSpan.class)[0];
            TextPaint paint = new TextPaint();
            // While unpressed, the span must paint blue text on a white background with no
            // underline.
            span.updateDrawState(paint);
            assertEquals(blue, paint.getColor());
            assertEquals(white, paint.bgColor);
            assertFalse(paint.isUnderlineText());

            // The click is expected to start an activity from the gate whose content is a WebView
            // that loads this link's URL.
            span.onClick(content);

            // android.R.id.content is the frame that setContentView fills, so child 0 is the
            // WebView set there.
            WebView page = (WebView) ((ViewGroup) start(shadowOf(gate).getNextStartedActivity())
                    .findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(link[1], shadowOf(page).getLastLoadedUrl());
        }
    }
}
