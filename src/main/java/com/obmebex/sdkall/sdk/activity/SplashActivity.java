/*
 * Splash screen on a white background that, when the base splash stops, opens whichever activity
 * matches a fixed intent action and then closes itself.
 */
package com.obmebex.sdkall.sdk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.obmebex.sdkall.utils.LogUtil;
import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onSplashStop(){
		LogUtil.log("---- onSplashStop ----");
		Intent intent = new Intent();
		intent.setAction("com.quickgame.xmzc");
		startActivity(intent);
		// Finishing removes the splash from the back stack.
		finish();
	}

	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}
}
