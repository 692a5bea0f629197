/*
 * Turns a layout resource id and an inflated root view into the generated binding object for six
 * layouts of this module. getLayoutId maps a root view's tag string to a layout id through
 * LayoutTagLookup. layoutIdToType maps that id to an index from 1 to 6, and getDataBinder switches
 * on the index, checks the tag and builds the binding. Both static tables must list the same
 * layouts: a layout missing from one can be looked up but never bound, or the reverse.
 * collectDependencies supplies further mappers, one per other module.
 */
package com.vellafen.module.mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import app.mine.ui.module.Layouts;
import com.app.module.mine.databinding.FragmentMineBinding;
import com.app.module.mine.databinding.MineFragmentMineDetailBinding;
import app.mine.ui.module.databinding.MineItemMenuBinding;
import app.mine.ui.module.databinding.MineIncludeHeaderBinding;
import app.mine.ui.module.databinding.MineItemMenuDetailBinding;
import app.mine.ui.module.databinding.MineItemMenuApkBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local binding type index.
  public static final SparseIntArray layoutIdToType = new SparseIntArray(6);

  static {
    layoutIdToType.put(Layouts.mine_fragment_mine, 1);
    layoutIdToType.put(Layouts.mine_fragment_mine_detail, 2);
    layoutIdToType.put(Layouts.mine_include_header, 3);
    layoutIdToType.put(Layouts.mine_item_menu, 4);
    layoutIdToType.put(Layouts.mine_item_menu_apk, 5);
    layoutIdToType.put(Layouts.mine_item_menu_detail, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id gives 0 here, which skips the tag check and the switch and falls
    // through to return null.
    int localizedLayoutId = layoutIdToType.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error only for layouts of this module, because unknown ids never reach
      // this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // For example, layoutId mine_fragment_mine gives index 1, and the view must carry
          // exactly this tag string. Any other tag throws the IllegalArgumentException below,
          // which includes the received tag.
          if("layout/mine_fragment_mine_0".equals(tag)) {
            return new FragmentMineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/mine_fragment_mine_detail_0".equals(tag)) {
            return new MineFragmentMineDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_mine_detail is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/mine_include_header_0".equals(tag)) {
            return new MineIncludeHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_include_header is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/mine_item_menu_0".equals(tag)) {
            return new MineItemMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_menu is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/mine_item_menu_apk_0".equals(tag)) {
            return new MineItemMenuApkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_menu_apk is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/mine_item_menu_detail_0".equals(tag)) {
            return new MineItemMenuDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_menu_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  // No layout of this module binds multiple root views; only the tag is validated.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToType.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing tag throws just as in the single-view
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table, so callers get 0
    // for both cases.
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an unknown tag, and this null is turned into 0 instead of being
    // unboxed.
    Integer tmpVal = LayoutTagLookup.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here, "_all"; every other id returns null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 matches the twenty mappers added below, and the list keeps them in the
    // order they are added.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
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

  public static class LayoutTagLookup {
    /**
     * Holds the reverse of layoutIdToType's keys: each tag string maps to the layout id whose case
     * in getDataBinder expects that same tag.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(6);

    static {
      layoutTagIds.put("layout/mine_fragment_mine_0", Layouts.mine_fragment_mine);
      layoutTagIds.put("layout/mine_fragment_mine_detail_0", Layouts.mine_fragment_mine_detail);
      layoutTagIds.put("layout/mine_include_header_0", Layouts.mine_include_header);
      layoutTagIds.put("layout/mine_item_menu_0", Layouts.mine_item_menu);
      layoutTagIds.put("layout/mine_item_menu_apk_0", Layouts.mine_item_menu_apk);
      layoutTagIds.put("layout/mine_item_menu_detail_0", Layouts.mine_item_menu_detail);
    }
  }
}
