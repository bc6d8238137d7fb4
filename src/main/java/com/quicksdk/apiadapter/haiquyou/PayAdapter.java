/*
 * Turns a pay request into a BRSdkPay order that is handed to BRSdkApi, and reports outcomes back
 * to QuickSDK's pay notifier. pay stores the order id and OrderInfo in fields that getOrderId and
 * the success, failure and cancel methods read later, so those methods expect a pay call to have
 * set them. Only payFailed(String) handles a missing OrderInfo. Each call to pay overwrites the
 * previous order's fields.
 */
package com.quicksdk.apiadapter.haiquyou;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.brsdk.android.bean.BRSdkPay;
import com.brsdk.android.core.BRSdkApi;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

/**
 * 渠道支付适配器
 */
@SuppressWarnings("WeakerAccess")
public class PayAdapter implements IPayAdapter {

    private static class AdapterHolder {
        private static PayAdapter adapter = new PayAdapter();
    }

    public static PayAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    /**
     * Copied from ActivityAdapter.tag when the singleton is created; later changes to that tag are
     * not seen here.
     */
    private String tag = ActivityAdapter.tag;

    private OrderInfo orderInfo;

    private String orderID;

    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IPayAdapter#pay(android.app.Activity,
     * java.lang.String, java.lang.String, com.quicksdk.entity.OrderInfo,
     * com.quicksdk.entity.GameRoleInfo)
     */
    @Override
    public void pay(final Activity activity, String orderId, String channelOrderID, final OrderInfo orderInfo,
            GameRoleInfo gameRoleInfo) {
        Log.d(tag, "pay");
        // A null order fails at once through the String overload, which tolerates the unset
        // orderInfo.
        if (orderInfo == null) {
            Log.e(tag, "pay orderInfo is null error, return");
            payFailed("没有订单信息");
            return;
        }
        this.orderID = orderId;
        this.orderInfo = orderInfo;
        try {
            // Role and server fields for the order are read from CheckGameRoleInfo after this
            // update.
            CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);

            // The extension info is getOrderId, meaning the passed id or else the CP order id. The
            // price is the amount times 100 as a double, so an amount of 6.0 becomes the string
            // 600.0.
            BRSdkPay pay = new BRSdkPay()
                    .setExtInfo(getOrderId())
                    .setProductId(orderInfo.getGoodsID())
                    .setProductName(orderInfo.getGoodsName())
                    .setProductDesc(orderInfo.getGoodsDesc())
                    .setProductCount(orderInfo.getCount() + "")
                    .setProductPrice(String.valueOf(orderInfo.getAmount() * 100.0))
                    .setCurrencyName("金币")
                    .setExchangeRate("1")
                    .setRoleId(CheckGameRoleInfo.getGameRoleID())
                    .setRoleName(CheckGameRoleInfo.getGameRoleName())
                    .setServerId(CheckGameRoleInfo.getServerID())
                    .setServerName(CheckGameRoleInfo.getServerName());
            BRSdkApi.getInstance().onPay(pay);
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.PAY);
            payFailed(e);
        }

    }



    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IPayAdapter#charge(android.app.Activity,
     * com.quicksdk.entity.OrderInfo, com.quicksdk.entity.GameRoleInfo)
     */
    @Override
    public void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {

    }

    /*
     * (non-Javadoc)
     *
     * @see com.quicksdk.apiadapter.IPayAdapter#getPayParams()
     */
    @Override
    public String getPayParams() {

        return null;
    }

    /**
     * get goods description
     *
     * @return order description
     */
    public String getGoodsDes() {
        // A count of 1 adds no prefix; a count of 3 with goods named Gem gives 3Gem.
        return (orderInfo.getCount() == 1 ? "" : orderInfo.getCount()) + orderInfo.getGoodsName();
    }

    /**
     * get OrderId
     *
     * @return order id
     */
    public String getOrderId() {
        // TextUtils.isEmpty treats null and an empty string alike, so either one falls back to the
        // CP order id.
        return TextUtils.isEmpty(orderID) ? orderInfo.getCpOrderID() : orderID;
    }

    /**
     * get callbackURL
     *
     * @return url
     */
    public String getCallbackURL() {
        StringBuilder sb = new StringBuilder();
        // Joins a fixed base, the channel type and the product code with slashes.
        sb.append("http://callback.sdk.quicksdk.net/callback/").append(AppConfig.getInstance().getChannelType())
                .append("/").append(AppConfig.getInstance().getProductCode());
        return sb.toString();
    }

    /**
     * pay successed
     */
    public void paySuccessed() {
        Log.d(tag, "pay success");
        // Check QuickSDK
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            // Nothing is reported when no notifier is set; success passes the stored order id, the
            // CP order id and the extras.
            QuickSDK.getInstance().getPayNotifier().onSuccess(orderID, orderInfo.getCpOrderID(),
                    orderInfo.getExtrasParams());
        }
    }

    /**
     * pay failed
     */
    public void payFailed(Throwable e) {
        Log.e(tag, "pay failed");
        SdkAdapter.printThrowableInfo(e);
        // Check QuickSDK
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            // e.getMessage() may be null and is passed on unchanged, unlike the String overload,
            // which maps null to an empty string.
            QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), e.getMessage(), "");
        }
    }

    /**
     * pay failed
     */
    public void payFailed(String msg) {
        Log.e(tag, "pay failed: " + msg);
        // Check QuickSDK
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            // orderInfo is still unset when pay() is called without order info
            QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo == null ? "" : orderInfo.getCpOrderID(),
                    msg == null ? "" : msg, "");
        }
    }

    /**
     * pay canceled
     */
    public void payCanceled() {
        Log.d(tag, "pay canceled");
        // Check QuickSDK
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            QuickSDK.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID());
        }
    }

}
