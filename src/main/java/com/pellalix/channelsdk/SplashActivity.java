/*
 * Shows a full-screen first-run consent dialog before it launches the game activity. A boolean in
 * private SharedPreferences records agreement. When that boolean is already true, onCreate skips
 * the dialog and goes straight to startMain. Declining finishes the activity and exits the
 * process; accepting stores true and then calls startMain. generateSp builds the dialog text,
 * turning each occurrence of the two bracketed document titles into a touchable span that sets
 * GameWebActivity's static URL before opening that activity.
 */
package com.pellalix.channelsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pellalix.channelsdk.ui.GameWebActivity;
import com.pellalix.channelsdk.ui.QMUITouchableSpan;
import com.pellalix.channelsdk.ui.UserAgreementDialog;
import com.pellalix.channelsdk.util.ResourceUtils;
import com.pellalix.unity.NirvanaPlayerActivity;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before any content is added to the window, so it comes
        // right after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //yyUserAgreementResult==false或为空则表明用户首次访问未同意用户协议
        final SharedPreferences sp = getSharedPreferences("yyUserAgreementResult", MODE_PRIVATE);
        // A missing key reads as false, so a first launch shows the dialog; the return stops
        // onCreate from also building it.
        if(sp.getBoolean("yyUserAgreementResult",false)){
            startMain();
            return;
        }

        final UserAgreementDialog userAgreementDialog = new UserAgreementDialog(this);
        SpannableString tipContent = generateSp("为了更好地为您提供与游戏相关的服务，" +
                "我们会根据您使用服务的具体功能需要，收集必要的用户信息。" +
                "您可以通过阅读《用户协议》和《隐私政策》了解我们收集、使用、存储、分享个人信息的情况，" +
                "以及对您个人隐私的保护措施。\n" +
                "如您同意，请点击下方按钮【同意并继续】接受我们的服务。");
        userAgreementDialog.setTip("用户隐私政策提示");
        userAgreementDialog.setTipContent(tipContent);
        userAgreementDialog.setLeftButton("不同意",new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                userAgreementDialog.dismiss();
                //客户端强制退出
                finish();
                // System.exit ends the whole process, not only this activity, so nothing further
                // runs after a refusal.
                System.exit(0);
            }
        });
        userAgreementDialog.setRightButton("同意并继续", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userAgreementDialog.dismiss();

                //yyUserAgreementResult==true则表明用户第二次访问，已同意用户协议
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("yyUserAgreementResult", true);
                // apply updates the in-memory value at once and writes to disk in the background,
                // so startMain does not wait on storage.
                editor.apply();

                //同意后进入游戏
                startMain();
            }
        });
        userAgreementDialog.show();
    }

    /**
     * Opens the game activity and finishes this one, so Back from the game does not return to the
     * splash.
     */
    public void startMain(){
        startActivity(new Intent(SplashActivity.this, NirvanaPlayerActivity.class));
        finish();
    }

    /**
     * Scans content for each bracketed title and attaches a clickable span over every match; with
     * no match the text comes back with no spans.
     */
    private SpannableString generateSp(String content) {
        SpannableString sp = new SpannableString(content);
        //协议的规则匹配
        String rule = "《用户协议》";
        int start = 0;
        int startPosition = 0;
        int end = 0;
        while (start > -1) {
            // Searching again from the previous end finds later repeats; a title at index 40 with
            // length 6 gets span 40 to 46, and the next search starts at 46.
            startPosition = content.indexOf(rule, start);
            if (startPosition > -1) {
                end = startPosition + rule.length();
                // The colours are looked up by resource name, and SPAN_INCLUSIVE_EXCLUSIVE lets
                // text inserted at the span's start join it, but not text inserted at its end.
                sp.setSpan(new QMUITouchableSpan(getResources().getColor(ResourceUtils.getColorIdByName(getApplication(), "tip_blue")),
                        getResources().getColor(ResourceUtils.getColorIdByName(getApplication(), "tip_blue")),
                        getResources().getColor(ResourceUtils.getColorIdByName(getApplication(), "tip_white")),
                        getResources().getColor(ResourceUtils.getColorIdByName(getApplication(), "tip_blue"))) {
                    @Override
                    public void onSpanClick(View widget) {
                        // The target page is handed over through a static field set just before
                        // the start, not through Intent extras.
                        GameWebActivity.sUrl = "http://www.publisher.example/pages/2663";
                        startActivity(new Intent(SplashActivity.this, GameWebActivity.class));
                    }
                }, startPosition, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start = end;
            } else {
                break;
            }
        }

        //隐私政策的规则匹配
        String rule2 = "《隐私政策》";
        int start2 = 0;
        int startPosition2 = 0;
        int end2 = 0;
        // Same scan as above for the second title, with its own page and a different last colour.
        while (start2 > -1) {
            startPosition2 = content.indexOf(rule2, start2);
            if (startPosition2 > -1) {
                end2 = startPosition2 + rule2.length();
                sp.setSpan(new QMUITouchableSpan(getResources().getColor(ResourceUtils.getColorIdByName(getApplication(), "tip_blue")),
                        getResources().getColor(ResourceUtils.getColorIdByName(getApplication(), "tip_blue")),
                        getResources().getColor(ResourceUtils.getColorIdByName(getApplication(), "tip_white")),
                        getResources().getColor(ResourceUtils.getColorIdByName(getApplication(), "tip_white"))) {
                    @Override
                    public void onSpanClick(View widget) {
                        GameWebActivity.sUrl = "http://www.publisher.example/pages/2662";
                        startActivity(new Intent(SplashActivity.this, GameWebActivity.class));
                    }
                }, startPosition2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start2 = end2;
            } else {
                break;
            }
        }
        return sp;
    }
}
