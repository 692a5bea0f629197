/*
 * Maps layout ids and tags to data binding objects for this module, and gives the data binding
 * runtime eighteen mappers from other modules through collectDependencies. Both getDataBinder
 * overloads look the layout up in layoutIds and throw when a mapped layout's root view has no tag.
 * Otherwise they return null, so the bindings come from the dependency mappers. getLayoutId
 * resolves tags through IdLookup.idsByName.
 */
package com.vellafen.baselib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout id. SparseIntArray.get returns 0 for a missing key, so an unmapped layout
     * skips the tag check in getDataBinder.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 18 matches the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.tz.dln.adhooks.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
        result.add(new com.vig.ads.kuaishou.DataBinderMapperImpl());
        result.add(new com.vig.ads.toutiao.news.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag resolves to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = IdLookup.idsByName.get(tag);
        // Unboxing a null Integer would throw, so a missing tag is turned into 0 first.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is reported as "_all"; every other id yields null.
        return localId == 0 ? "_all" : null;
    }

    public static class IdLookup {
        /**
         * Maps tag names to layout ids; getLayoutId looks tags up here.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array has no root view to check, so the method returns null before
        // views[0] is indexed.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
