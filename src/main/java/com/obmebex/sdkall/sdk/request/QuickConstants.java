/*
 * Holds the SDK version and platform strings plus per-channel product code and key as static
 * fields.
 */
package com.obmebex.sdkall.sdk.request;

public class QuickConstants {
    public static final String sdk_version = "2.7.2";
    public static final String sdk_platform = "500005";

    //以下信息根据渠道进行填写
    public static String productCode = "YOUR_PRODUCT_CODE"; //产品编码[必填]
    public static String productKey = "YOUR_PRODUCT_KEY"; //共享密钥[必填]
}
