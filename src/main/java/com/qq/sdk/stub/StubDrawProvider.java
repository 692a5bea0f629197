/*
 * DrawProvider subclass with no members; all its behavior is inherited.
 */
package com.qq.sdk.stub;

import vendor.base.lib.ui.draw.provider.DrawProvider;

public final class StubDrawProvider extends DrawProvider {
}
