/*
 * Exposes the native invite system: login, visit and share statistics, contribution and reward
 * lists paged by page and pageSize, invite info, WeChat binding, withdrawal and rank queries.
 * Replies come back from native code through responseInviteCallBack. It passes the request type,
 * body and URL parameters to the single InviteResponseCallback registered with
 * setInviteResponseCallback.
 */
package com.brilavan.core.kinetic.jni;

import android.util.Log;

public class InviteNative {

    public static void setInviteResponseCallback(InviteResponseCallback callback) {
        inviteCallback = callback;
    }

    public static native void nativeInviteLogin();//邀请系统登录

    public static native void nativeInviteVisit();//通用访问统计

    public static native void nativeInviteShare();//分享统计

    public static native void nativeGetDevoteList(int page, int pageSize);//获取贡献列表

    public static native void nativeGetDrawList(int page, int pageSize);//获取奖励列表

    public static native void nativeGetInviteInfo();//获取我的邀请信息

    public static native void nativeInviteBindWX(String inviterId, String openId, String unionId, String userName);//绑定我的微信

    public static native void nativeInviteWithDraw(int type, float num);//我的提现

    public static native void nativePassReport(int intivePassId);//闯关统计

    public static native void nativeADReport(int adPos);//广告统计

    public static native void nativeGetRankInfo();//获取拉新排行榜

    /**
     * requestUrlType lets the receiver tell which request this reply answers; with no callback
     * set, the reply is dropped after an error log.
     */
    public static void responseInviteCallBack(int requestUrlType, String response, String urlParams) {
        if (inviteCallback != null) {
            inviteCallback.onResponse(requestUrlType, response, urlParams);
        } else {
            Log.e("error", "callback is null, plz call setInviteResponseCallback.");
        }
    }

    public interface InviteResponseCallback {
        void onResponse(int requestUrlType, String response, String urlParams);
    }

    /**
     * Shared static slot; the last registered callback receives every invite reply.
     */
    public static InviteResponseCallback inviteCallback;
}
