package com.bytedance.sdk.dp.act;

/**
 * Every method has an empty default body, so a subclass overrides only what it needs.
 */
public abstract class NetworkChangeListener {

    /**
     * @param preType 网络变化前类型
     * @param currentType 网络变化后类型
     */
    public void onNetworkChanged(int preType, int currentType) {

    }
}
