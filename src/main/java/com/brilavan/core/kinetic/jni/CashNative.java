/*
 * Bridges native cash-out and balance calls. Java invokes the native methods, and native code
 * reports results back through responseCashCallBack. That method hands them to the
 * CashResponseCallback stored by setCashResponseCallback, or logs an error if none is set. The int
 * constants label kinds of request or response, such as event, balance, config, cash and diamond.
 */
package com.brilavan.core.kinetic.jni;

import android.util.Log;

public class CashNative {
    public static final int EVENT     = 0; //自定义事件报点
    public static final int BALANCE   = 1; //余额数据上报
    public static final int CONFIG     = 2;
    public static final int CASH     = 3; //触发零钱秒提现
    public static final int DIAMOND     = 4;
    public static void setCashResponseCallback(CashResponseCallback callback) {
        responseCallback = callback;
    }
    public interface CashResponseCallback {
        public abstract void onResponse(String response, int responseType, int status);
    }

    public static native void nativeCashMoney(int type, String orderNum, String productId, float money, int rewardType);

    public static native void nativeGetCashCfg();


    public static native void nativeCustomerEvent(String eventName, String param);

    // 域名切换指令接口
    public static native void nativeSetDomainType(int type);


    public static native void nativeReportBalance(int type, int money);

    public static void responseCashCallBack(String response, int responseType, int status){
        // Without a registered callback the response is lost; only the log line records that it
        // arrived.
        if (responseCallback != null) {
            responseCallback.onResponse(response, responseType, status);
        } else{
            Log.e("error", "callback is null, plz call setCashResponseCallback.");
        }
    }
    /**
     * Static and shared; the most recent setCashResponseCallback call decides who receives
     * responses.
     */
    public static CashResponseCallback responseCallback;
}
