/*
 * Declares the JNI entry points of a native ad module: loading, opening, closing and querying ads
 * by type string, reporting ad events and lock or click status, and reading ad configuration
 * values. The only Java logic relays configuration notices from native code. A caller registers an
 * ADConfigCallback with setConfigCallback, and onConfigLoaded and onConfigResult forward to it
 * when one is set and otherwise do nothing. The int constants name result codes: 0 for success and
 * 1 to 8 for the failure reasons given in their comments.
 */
package com.brilavan.core.kinetic.jni;

final public class ADNative {
    /**
     * Result codes, each with its own failure meaning; callers compare a result against these
     * constants rather than against raw numbers.
     */
    public static final int SUCCESS = 0;
    public static final int SFAIL_APIGET = 1; //api获取失败
    public static final int SFAIL_DEBUG = 2; //debug模式
    public static final int SFAIL_ADFLAG = 3; //flag关闭
    public static final int SFAIL_EXPIRES = 4; //网络配置过期
    public static final int SFAIL_TASKING = 5; //降级失败 正在解析配置
    public static final int SFAIL_NET = 6; //当前网络不支持
    public static final int SFAIL_CONNECT_ERROR = 7; //其他
    public static final int SFAIL_CONFIG_ERROR = 8; //更新配置异常

    //adopen

    public static native void openAD(String type);
    public static native void openAD5(String str, int ind, int x, int y, int duration);
    public static native void closeAD(String type);
    public static native boolean isADReady(String type);
    public static native int getReadyStatus(String type);
    public static native int loadAD(String type);
    public static native int loadAD3(String type, int x, int y);
    public static native void nativeADTJ(int type, int eventType, int position);
    public static native void nativeLockStatusChange(int itemId, int status);
    public static native void nativeSetSourceItemStatus(int itemId, int status);
    public static native void nativeOpenResult(int itemId, int result); //广告触发上报
    public static native void nativeOnAdClicked(int itemId);
    public static native void loadAllAD();
    public static native void setAutoCheckFlag(Boolean isON);

    public static native void setDebug(int debug);

    /**
     * Receives configuration events raised by native code: onLoaded after each load, and onResult
     * with one of the codes above.
     */
    public interface ADConfigCallback {
        // 完成配置加载时调用
        public abstract void onLoaded();
        // code: 成功为0 错误返回其他配置
        public abstract void onResult(int code);
    }


    /**
     * A single static slot shared by all callers; a later setConfigCallback replaces the earlier
     * one, and setting null silences further notices.
     */
    public static ADConfigCallback configCallback;

    public static void setConfigCallback(ADConfigCallback callback) {
        configCallback = callback;
    }

    //每次配置加载完成回调

    public static void onConfigLoaded() {
        // The null check lets native code report a configuration event before any listener exists
        // without throwing; in that case the event is simply dropped.
        if (null != configCallback) {
            configCallback.onLoaded();
        }
    }

    /**
     *
     * @param code
     * code: 成功为0 错误返回其他配置
     * */
    public static void onConfigResult(int code) {
        // Passes the native code straight through, so the listener must interpret it against the
        // SUCCESS and SFAIL constants.
        if (null != configCallback) {
            configCallback.onResult(code);
        }
    }

    //view 显示/隐藏

    public static native void openedBanner();

    //adinit
    public static native void init();

    //admode is limit?
    public static native boolean isADLimit(String type);
    public static native boolean isAdBeOpenInLevel(String type, int level);
    //命令相关
    public static native String getAPICode(String type);
    public static native String getADCache(String nowStreamLevel, int videoLast, int openRate, int interstitialLast, int removeBanner, int adOpenLevel);

    //获取点击限制数
    public static native int getClickLimitNum();
    public static native boolean isAdOpen(String type);
    public static native boolean isAdTypeExist(String type);
    public static native boolean isAdPositionExist(String position);
    public static native String nativegetPositionType(String type);
    public static native String getAdPositionParam(String type, String param);
    public static native String getStrategyName(String strategyName);
    public static native int getVideoLimitOpenNum();
    public static native boolean nativeIsAwakenADSuitable();//当前真实数据是否满足引导试玩或唤醒广告条件
    public static native int getIconUpdateTime();//更新图标图片时间
    public static native int getBannerUpdateTime();//更新Banner图片时间
    public static native void nativeEventChanged(String hname); //游戏事件通知
    public static native void nativeGameAwaken(); //游戏唤醒通知
    public static native String nativeGetProperty(String type); //获取配置参数

   }
