/*
 * Declares native calls for a networked cash wallet: login, WeChat binding and login, user and
 * record queries, Piggly info, withdrawal config, normal, limited and required withdrawals, and
 * quick awards. None of them return data directly. Native code delivers each reply through
 * responseNetCashCallBack, which forwards the request type, response body and URL parameters to
 * the NetCashResponseCallback set by setNetCashResponseCallback. Register the callback before
 * issuing requests, or replies are discarded with only an error log.
 */
package com.brilavan.core.kinetic.jni;

import android.util.Log;

public class NetCashNative {

    public static native void nativeNetCashLogin();
    
    public static native void nativeNetCashEnterWallet();
    
    public static native void nativeNetCashGetUserInfo(String inviterId, String shortSource);
    
    public static native void nativeNetCashBindWX(String inviterId, String openId,String unionId, String userName);
    
    /**
     * The page number travels as a String here, unlike the int paging used in InviteNative.
     */
    public static native void nativeNetCashGetRecordRequire(String currentPage);

    public static native void nativeNetCashGetPigglyInfo();

    public static native void nativeNetCashGetWithDrawConfig();
    
    public static native void nativeNetCashWithdraw(int type, float num);
    
    public static native void nativeNetCashLimitWithdraw(int type, float num);
    
    public static native void nativeNetCashWXLogin(String inviterId, String openId,String unionId, String userName);
    
    public static native void nativeNetCashGetPiggly();
    
    public static native void nativeNetCashQuickAward(int type, String orderId);
    
    public static native void nativeNetCashGetRequireWithDraw( String orderId, String productId, float num);


    public static void setNetCashResponseCallback(NetCashResponseCallback callback) {
        netCashCallback = callback;
    }

    public interface NetCashResponseCallback {
        public abstract void onResponse(int requestUrlType, String response, String urlParams);
    }

    /**
     * Entry point for native replies; requestUrlType tells the receiver which of the calls above
     * produced this response.
     */
    public static void responseNetCashCallBack(int requestUrlType, String response, String urlParams) {
        if (netCashCallback != null) {
            netCashCallback.onResponse(requestUrlType, response, urlParams);
        } else {
            Log.e("error", "callback is null, plz call setNetCashResponseCallback.");
        }
    }

    /**
     * One shared static slot; the last call to setNetCashResponseCallback decides who receives
     * replies.
     */
    public static NetCashResponseCallback netCashCallback;
}
