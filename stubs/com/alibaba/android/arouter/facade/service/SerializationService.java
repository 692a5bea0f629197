/*
 * Stand-in for ARouter's API (com.alibaba:arouter-api): the service that turns object arguments
 * into and out of text. The app declares no implementation, so the router hands out none.
 */
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
}
