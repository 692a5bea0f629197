/*
 * Declares an empty subclass of BaseProvider, so all its behavior comes from BaseProvider.
 */
package com.fenvirix.appunion.sdk.newapi;

import support.content.provider.BaseProvider;

public class QQProvider extends BaseProvider {
}
