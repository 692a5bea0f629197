/*
 * Maps this module's sixteen data-binding layouts to their generated binding classes. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 16.
 * The root view's tag, which must name that same layout with a _0 suffix, then confirms which
 * binding class to construct. LayoutTagLookup holds the reverse mapping from tag text to resource
 * id. collectDependencies lists the mappers of the library modules, so the data-binding runtime
 * can consult them for layouts not registered here.
 */
package com.vellafen.module.wifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.module.wifi.R;
import com.app.module.wifi.databinding.WifiDialogCommonBindingImpl;
import com.app.module.wifi.databinding.WifiDialogConnectingBindingImpl;
import com.app.module.wifi.databinding.WifiDialogInputPasswordBindingImpl;
import com.app.module.wifi.databinding.WifiDialogMenuBindingImpl;
import com.app.module.wifi.databinding.WifiFragmentDetailBindingImpl;
import com.app.module.wifi.databinding.WifiFragmentWifiListBindingImpl;
import com.app.module.wifi.databinding.WifiIncludeBtnBindingImpl;
import com.app.module.wifi.databinding.WifiItemConnectingBindingImpl;
import com.app.module.wifi.databinding.WifiItemDetailBindingImpl;
import com.app.module.wifi.databinding.WifiItemDialogMenuBindingImpl;
import com.app.module.wifi.databinding.WifiItemWifiInfoBindingImpl;
import com.app.module.wifi.databinding.WifiItemWifiInfoMoreBindingImpl;
import com.app.module.wifi.databinding.WifiItemWifiStateBindingImpl;
import com.app.module.wifi.databinding.WifiViewFloatGoldBindingImpl;
import com.app.module.wifi.databinding.WifiViewFloatLotteryBindingImpl;
import com.app.module.wifi.databinding.WifiViewFloatLotteryWheelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Maps a resource id to a local index from 1 to 16. SparseIntArray.get returns 0 for ids not in
    * the table, and callers treat 0 as a layout not registered here.
    */
   public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

   static {
      // A capacity of 16 matches the entry count, so the array never grows.
      INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);
      // Indexes follow the layout names in alphabetical order. The switch in getDataBinder depends
      // on these exact numbers, so adding or reordering a layout means updating both places.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_dialog_common, 1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_dialog_connecting, 2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_dialog_input_password, 3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_dialog_menu, 4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_fragment_detail, 5);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_fragment_wifi_list, 6);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_include_btn, 7);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_connecting, 8);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_detail, 9);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_dialog_menu, 10);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_wifi_info, 11);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_wifi_info_more, 12);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_wifi_state, 13);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_view_float_gold, 14);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_view_float_lottery, 15);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_view_float_lottery_wheel, 16);
   }

   /**
    * Builds the binding for a layout with a single root view. For example, wifi_item_detail maps
    * to index 9; a root tagged "layout/wifi_item_detail_0" yields a WifiItemDetailBindingImpl, and
    * any other tag throws IllegalArgumentException.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // The parameter is reused to hold the local index; after this line it is no longer a
      // resource id.
      layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // Returning null for an unregistered layout lets the data-binding runtime try the other
      // mappers instead of failing.
      if (layoutId <= 0) {
         return null;
      } else {
         Object tag = view.getTag();
         // A registered layout whose root carries no tag is a hard error, not a null result.
         if (tag != null) {
            switch (layoutId) {
               // The lookup only stores indexes 1 to 16, so a positive index always hits one of
               // the cases below. The default only keeps the switch complete.
               default:
                  return null;
               // Each case accepts only the tag that carries its own layout name with the _0
               // suffix. A matching index with different tag text means the view was not inflated
               // from that layout, so it is rejected rather than bound to the wrong class.
               case 16:
                  if ("layout/wifi_view_float_lottery_wheel_0".equals(tag)) {
                     return new WifiViewFloatLotteryWheelBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_view_float_lottery_wheel is invalid. Received: " + tag);
               case 15:
                  if ("layout/wifi_view_float_lottery_0".equals(tag)) {
                     return new WifiViewFloatLotteryBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_view_float_lottery is invalid. Received: " + tag);
               case 14:
                  if ("layout/wifi_view_float_gold_0".equals(tag)) {
                     return new WifiViewFloatGoldBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_view_float_gold is invalid. Received: " + tag);
               case 13:
                  if ("layout/wifi_item_wifi_state_0".equals(tag)) {
                     return new WifiItemWifiStateBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_item_wifi_state is invalid. Received: " + tag);
               case 12:
                  if ("layout/wifi_item_wifi_info_more_0".equals(tag)) {
                     return new WifiItemWifiInfoMoreBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_item_wifi_info_more is invalid. Received: " + tag);
               case 11:
                  if ("layout/wifi_item_wifi_info_0".equals(tag)) {
                     return new WifiItemWifiInfoBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_item_wifi_info is invalid. Received: " + tag);
               case 10:
                  if ("layout/wifi_item_dialog_menu_0".equals(tag)) {
                     return new WifiItemDialogMenuBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_item_dialog_menu is invalid. Received: " + tag);
               case 9:
                  if ("layout/wifi_item_detail_0".equals(tag)) {
                     return new WifiItemDetailBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_item_detail is invalid. Received: " + tag);
               case 8:
                  if ("layout/wifi_item_connecting_0".equals(tag)) {
                     return new WifiItemConnectingBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_item_connecting is invalid. Received: " + tag);
               case 7:
                  if ("layout/wifi_include_btn_0".equals(tag)) {
                     return new WifiIncludeBtnBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_include_btn is invalid. Received: " + tag);
               case 6:
                  if ("layout/wifi_fragment_wifi_list_0".equals(tag)) {
                     return new WifiFragmentWifiListBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_fragment_wifi_list is invalid. Received: " + tag);
               case 5:
                  if ("layout/wifi_fragment_detail_0".equals(tag)) {
                     return new WifiFragmentDetailBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_fragment_detail is invalid. Received: " + tag);
               case 4:
                  if ("layout/wifi_dialog_menu_0".equals(tag)) {
                     return new WifiDialogMenuBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_dialog_menu is invalid. Received: " + tag);
               case 3:
                  if ("layout/wifi_dialog_input_password_0".equals(tag)) {
                     return new WifiDialogInputPasswordBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_dialog_input_password is invalid. Received: " + tag);
               case 2:
                  if ("layout/wifi_dialog_connecting_0".equals(tag)) {
                     return new WifiDialogConnectingBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_dialog_connecting is invalid. Received: " + tag);
               case 1:
                  if ("layout/wifi_dialog_common_0".equals(tag)) {
                     return new WifiDialogCommonBindingImpl(component, view);
                  }

                  throw new IllegalArgumentException("The tag for wifi_dialog_common is invalid. Received: " + tag);
            }
         } else {
            // Reached when the root view of a registered layout has no tag at all.
            throw new RuntimeException("view must have a tag");
         }
      }
   }

   /**
    * Returns one new mapper instance per library module, 24 in all. The list's initial capacity is
    * set to that count, and each call allocates fresh instances.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> mappers = new ArrayList<>(24);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new com.chad.library.DataBinderMapperImpl());
      mappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
      mappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
      mappers.add(new com.dn.vi.ext.DataBinderMapperImpl());
      mappers.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
      mappers.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
      mappers.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
      mappers.add(new com.vellafen.admodule.DataBinderMapperImpl());
      mappers.add(new com.vellafen.api.DataBinderMapperImpl());
      mappers.add(new com.vellafen.baselib.DataBinderMapperImpl());
      mappers.add(new com.vellafen.datalib.DataBinderMapperImpl());
      mappers.add(new com.vellafen.openlib.DataBinderMapperImpl());
      mappers.add(new com.vellafen.opensource.DataBinderMapperImpl());
      mappers.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
      mappers.add(new com.vellafen.widget.refreshlayout.DataBinderMapperImpl());
      mappers.add(new com.tz.dln.adhooks.DataBinderMapperImpl());
      mappers.add(new com.tz.dln.h5play.DataBinderMapperImpl());
      mappers.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
      mappers.add(new com.tz.gg.kits.DataBinderMapperImpl());
      mappers.add(new com.tz.gg.pipe.DataBinderMapperImpl());
      mappers.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
      mappers.add(new com.vig.ads.kuaishou.DataBinderMapperImpl());
      mappers.add(new com.vig.ads.toutiao.news.DataBinderMapperImpl());
      return mappers;
   }

   /**
    * Reverse lookup from a root tag to its layout resource id; for example,
    * "layout/wifi_include_btn_0" gives R.layout.wifi_include_btn. A null or unknown tag returns 0,
    * meaning this mapper does not own that tag.
    */
   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         // HashMap.get returns null for unknown keys, so the value is unboxed only after the null
         // check below.
         Integer value = DataBinderMapperImpl.LayoutTagLookup.LAYOUT_TAG_MAP.get(tag);
         int layoutId;
         if (value != null) {
            layoutId = value;
         } else {
            layoutId = 0;
         }

         return layoutId;
      }
   }

   @Override
   public String convertBrIdToString(int localId) {
      // Only id 0, the "_all" id, has a name here; every other id maps to null.
      return localId == 0 ? "_all" : null;
   }

   /**
    * Handles layouts whose binding spans several root views. A null or empty array and an
    * unregistered layout return null. For a registered layout, only the first view's tag is
    * checked: it throws when that tag is missing and otherwise still returns null, since no case
    * here builds a multi-root binding.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if (views != null && views.length != 0) {
         if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
         } else {
            // Only the first view's tag is checked; the other views are not examined.
            Object tag = views[0].getTag();
            if (tag == null) {
               throw new RuntimeException("view must have a tag");
            } else {
               return null;
            }
         }
      } else {
         return null;
      }
   }

   /**
    * Holds the tag map in a nested class, so the map is built by class initialization on the first
    * access to LAYOUT_TAG_MAP, which is the first getLayoutId call with a non-null tag.
    */
   public static class LayoutTagLookup {
      /**
       * Maps tag text to a layout resource id. Each key matches the tag checked by the
       * corresponding case in getDataBinder, so the two tables must change together.
       */
      public static final HashMap<String, Integer> LAYOUT_TAG_MAP;

      static {
         // With an initial capacity of 16 and the default 0.75 load factor, the threshold is 12,
         // so the table resizes once when the 13th of the 16 entries is added; lookups work the
         // same either way.
         LAYOUT_TAG_MAP = new HashMap<>(16);
         LAYOUT_TAG_MAP.put("layout/wifi_dialog_common_0", R.layout.wifi_dialog_common);
         LAYOUT_TAG_MAP.put("layout/wifi_dialog_connecting_0", R.layout.wifi_dialog_connecting);
         LAYOUT_TAG_MAP.put("layout/wifi_dialog_input_password_0", R.layout.wifi_dialog_input_password);
         LAYOUT_TAG_MAP.put("layout/wifi_dialog_menu_0", R.layout.wifi_dialog_menu);
         LAYOUT_TAG_MAP.put("layout/wifi_fragment_detail_0", R.layout.wifi_fragment_detail);
         LAYOUT_TAG_MAP.put("layout/wifi_fragment_wifi_list_0", R.layout.wifi_fragment_wifi_list);
         LAYOUT_TAG_MAP.put("layout/wifi_include_btn_0", R.layout.wifi_include_btn);
         LAYOUT_TAG_MAP.put("layout/wifi_item_connecting_0", R.layout.wifi_item_connecting);
         LAYOUT_TAG_MAP.put("layout/wifi_item_detail_0", R.layout.wifi_item_detail);
         LAYOUT_TAG_MAP.put("layout/wifi_item_dialog_menu_0", R.layout.wifi_item_dialog_menu);
         LAYOUT_TAG_MAP.put("layout/wifi_item_wifi_info_0", R.layout.wifi_item_wifi_info);
         LAYOUT_TAG_MAP.put("layout/wifi_item_wifi_info_more_0", R.layout.wifi_item_wifi_info_more);
         LAYOUT_TAG_MAP.put("layout/wifi_item_wifi_state_0", R.layout.wifi_item_wifi_state);
         LAYOUT_TAG_MAP.put("layout/wifi_view_float_gold_0", R.layout.wifi_view_float_gold);
         LAYOUT_TAG_MAP.put("layout/wifi_view_float_lottery_0", R.layout.wifi_view_float_lottery);
         LAYOUT_TAG_MAP.put("layout/wifi_view_float_lottery_wheel_0", R.layout.wifi_view_float_lottery_wheel);
      }
   }
}
