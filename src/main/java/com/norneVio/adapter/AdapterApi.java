/*
 * Declares the adapter contract: initialize with ids, then load, open and close each AdItem.
 */
package com.norneVio.adapter;

import ad.source.model.AdItem;
import sdk.lib.ad.model.AdOpenListener;

public interface AdapterApi {
     //初始化
     boolean init(String... ids);

    //广告加载
    void load(AdItem item);

    //打开广告
    void open(AdItem item, AdOpenListener iAdOpenListener);

    //关闭广告
    void close(AdItem item);


}
