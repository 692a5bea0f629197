/*
 * Native payment bridge: init, then orderPay to place an order for a product.
 */
package com.brilavan.core.kinetic.jni;

final public class PayNative {

    /* native */

    public static native void init();

    public static native void orderPay(int businessType , int rmb ,int productId ,String CPOrder);// 下单支付调用
}
