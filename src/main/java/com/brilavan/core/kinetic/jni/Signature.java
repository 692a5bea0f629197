/*
 * Declares one native call that returns a signature string computed in native code.
 */
package com.brilavan.core.kinetic.jni;

public final class Signature {

    public static native String nativeSignature();
}
