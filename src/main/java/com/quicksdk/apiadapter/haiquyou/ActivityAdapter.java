/*
 * Forwards the host's activity lifecycle into the channel SDK through the IActivityAdapter
 * callbacks. onApplicationInit stores the application Context and builds the shared log tag that
 * the pay and user adapters copy. onCreate keeps the Activity and hands it to BRSdkApi together
 * with a new SdkAdapter, and onActivityResult passes results on. The remaining callbacks only log.
 * Static fields hold this state, so all callers see the same context and tag.
 */
package com.quicksdk.apiadapter.haiquyou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.brsdk.android.core.BRSdkApi;
import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

/**
 * 渠道activity适配器
 */
@SuppressWarnings("WeakerAccess")
public class ActivityAdapter implements IActivityAdapter {

    /**
     * Empty until onApplicationInit runs; classes that copy it earlier keep the empty value.
     */
    public static String tag = "";
    private static Context mContext;
    private static Activity mActivity;

    /**
     * The nested holder is initialised on the first getInstance call, which creates the single
     * adapter at that moment.
     */
    private static class AdapterHolder {
        private static ActivityAdapter adapter = new ActivityAdapter();
    }

    public static ActivityAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    /**
     * Looks up a resource id by name in the stored context's package; it needs onApplicationInit
     * to have run first and cannot resolve after onDestroy clears the context. getIdentifier
     * returns 0 when nothing matches.
     */
    public static int getResId(String idName, String typeName) {
        return mContext.getResources().getIdentifier(idName, typeName, mContext.getPackageName());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IActivityAdapter#onApplicationInit(android.content.Context)
     */
    @Override
    public void onApplicationInit(Context context) {
        mContext = context;
        tag = "channel." + AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
        Log.i(tag, "onApplicationInit");
    }

    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IActivityAdapter#onCreate(android.app.Activity)
     */
    @Override
    public void onCreate(Activity activity) {
        Log.i(tag, "onCreate");
        mActivity = activity;
        // A fresh SdkAdapter is built on each onCreate, tied to that activity.
        BRSdkApi.getInstance().onCreate(activity, new SdkAdapter(activity));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IActivityAdapter#onStart(android.app.Activity)
     */
    @Override
    public void onStart(Activity activity) {
        Log.i(tag, "onStart");

    }

    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IActivityAdapter#onResume(android.app.Activity)
     */
    @Override
    public void onResume(Activity activity) {
        Log.i(tag, "onResume");

    }

    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IActivityAdapter#onPause(android.app.Activity)
     */
    @Override
    public void onPause(Activity activity) {
        Log.i(tag, "onPause");

    }

    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IActivityAdapter#onStop(android.app.Activity)
     */
    @Override
    public void onStop(Activity activity) {
        Log.i(tag, "onStop");

    }

    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IActivityAdapter#onRestart(android.app.Activity)
     */
    @Override
    public void onRestart(Activity activity) {
        Log.i(tag, "onRestart");
    }

    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IActivityAdapter#onDestroy(android.app.Activity)
     */
    @Override
    public void onDestroy(Activity activity) {
        Log.i(tag, "onDestroy");
        // Only the context is cleared; mActivity keeps the last activity.
        mContext = null;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IActivityAdapter#onNewIntent(android.content.Intent)
     */
    @Override
    public void onNewIntent(Intent intent) {
        Log.i(tag, "onNewIntent");

    }

    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IActivityAdapter#onActivityResult(android.app.Activity, int, int, android.content.Intent)
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(tag, "onActivityResult");
        // Results go to BRSdkApi without the activity argument.
        BRSdkApi.getInstance().onActivityResult(requestCode, resultCode, data);
    }

}
