/*
 * Resolves data-binding layout resource ids to binding classes for eleven layouts, and maps a root
 * view's tag back to a layout id. A layout id first goes through presetLayoutIds to a small local
 * code. The switch on that code then checks the view's tag and constructs the matching binding.
 * LayoutTags holds the reverse table used by getLayoutId. The LAYOUT_ constants, both tables and
 * the switch cases must all list the same layouts: a layout added to only some of them either
 * returns null or fails the tag check. collectDependencies supplies 24 other mappers.
 */
package com.vellafen.vest.blue12Wifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.vest.module.main.LayoutIds;
import app.ads.module.databinding.AdRenderTipWhiteNativeBindingImpl;
import com.lib.module.wifi.databinding.WifiFragmentHomeBinding;
import app.vest.module.main.databinding.WifiItemMenuRecommendBinding;
import app.vest.module.main.databinding.WifiItemMenuHomePlusBinding;
import app.vest.module.main.databinding.WifiIncludeRedEnvelopeHeaderBinding;
import app.vest.module.main.databinding.WifiItemMenuHomeBinding;
import app.vest.module.main.databinding.WifiFragmentWifiHeaderBinding;
import scenes.module.res.databinding.LandingFragmentBinding;
import scenes.module.res.databinding.TitleMenuItemBinding;
import scenes.module.res.databinding.HomeFooterItemBinding;
import app.vest.module.main.databinding.WifiToolbarHeaderBinding;

/**
 * Holds no instance state; every table is static and is filled once in a static initializer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 11 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key, so 0 has to mean "not one of these layouts".
   */
  private static final int LAYOUT_ADRENDERTIPWHITENATIVE = 1;

  private static final int LAYOUT_SCENESFRAGMENTLANDING = 2;

  private static final int LAYOUT_SCENESITEMHOMEFOOTER = 3;

  private static final int LAYOUT_SCENESITEMMENUTITLE = 4;

  private static final int LAYOUT_WIFIFRAGMENTHOME = 5;

  private static final int LAYOUT_WIFIFRAGMENTWIFIHEADER = 6;

  private static final int LAYOUT_WIFIINCLUDEREDENVELOPEHEADER = 7;

  private static final int LAYOUT_WIFIITEMMENUHOME = 8;

  private static final int LAYOUT_WIFIITEMMENUHOMEPLUS = 9;

  private static final int LAYOUT_WIFIITEMMENURECOMMEND = 10;

  private static final int LAYOUT_WIFITOOLBARHEADER = 11;

  /**
   * Maps each layout resource id to its local code; the capacity of 11 matches the eleven entries
   * put below.
   */
  public static final SparseIntArray presetLayoutIds = new SparseIntArray(11);

  static {
    // Each put repeats the literal value of the matching LAYOUT_ constant, so changing a constant
    // without changing its entry here sends that id to a different switch case.
    presetLayoutIds.put(LayoutIds.ad_render_tip_white_native, 1);
    presetLayoutIds.put(LayoutIds.scenes_fragment_landing, 2);
    presetLayoutIds.put(LayoutIds.scenes_item_home_footer, 3);
    presetLayoutIds.put(LayoutIds.scenes_item_menu_title, 4);
    presetLayoutIds.put(LayoutIds.wifi_fragment_home, 5);
    presetLayoutIds.put(LayoutIds.wifi_fragment_wifi_header, 6);
    presetLayoutIds.put(LayoutIds.wifi_include_red_envelope_header, 7);
    presetLayoutIds.put(LayoutIds.wifi_item_menu_home, 8);
    presetLayoutIds.put(LayoutIds.wifi_item_menu_home_plus, 9);
    presetLayoutIds.put(LayoutIds.wifi_item_menu_recommend, 10);
    presetLayoutIds.put(LayoutIds.wifi_toolbar_header, 11);
  }

  /**
   * Builds the binding for a single-root layout. For example, a layoutId equal to
   * LayoutIds.wifi_item_menu_home gives code 8, so the LAYOUT_WIFIITEMMENUHOME case runs, and only
   * a tag of exactly "layout/wifi_item_menu_home_0" yields a WifiItemMenuHomeBinding; any other
   * tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = presetLayoutIds.get(layoutId);
    // An unknown layout id reads as 0, so the view's tag is never read and the method falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with RuntimeException before any case
      // is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADRENDERTIPWHITENATIVE: {
          // The literal is the receiver of equals, so the Object tag needs no cast, and a
          // non-String tag simply fails the match.
          if("layout/ad_render_tip_white_native_0".equals(tag)) {
            return new AdRenderTipWhiteNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_tip_white_native is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDING: {
          if("layout/scenes_fragment_landing_0".equals(tag)) {
            return new LandingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMHOMEFOOTER: {
          if("layout/scenes_item_home_footer_0".equals(tag)) {
            return new HomeFooterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMMENUTITLE: {
          if("layout/scenes_item_menu_title_0".equals(tag)) {
            return new TitleMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_menu_title is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTHOME: {
          if("layout/wifi_fragment_home_0".equals(tag)) {
            return new WifiFragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTWIFIHEADER: {
          if("layout/wifi_fragment_wifi_header_0".equals(tag)) {
            return new WifiFragmentWifiHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_wifi_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIINCLUDEREDENVELOPEHEADER: {
          if("layout/wifi_include_red_envelope_header_0".equals(tag)) {
            return new WifiIncludeRedEnvelopeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_include_red_envelope_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMMENUHOME: {
          if("layout/wifi_item_menu_home_0".equals(tag)) {
            return new WifiItemMenuHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_menu_home is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMMENUHOMEPLUS: {
          if("layout/wifi_item_menu_home_plus_0".equals(tag)) {
            return new WifiItemMenuHomePlusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_menu_home_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMMENURECOMMEND: {
          if("layout/wifi_item_menu_recommend_0".equals(tag)) {
            return new WifiItemMenuRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_menu_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFITOOLBARHEADER: {
          if("layout/wifi_toolbar_header_0".equals(tag)) {
            return new WifiToolbarHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_toolbar_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in presetLayoutIds, because every code from 1 to 11 either
    // returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. For a known layout it only
   * checks that the first view has a tag, throwing if not, and it returns null in every case where
   * it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = presetLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup through LayoutTags.layoutIdByTag. A null tag, or one not in the table, yields
   * 0, the same "not found" value that presetLayoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name here, "_all"; this mapper maps every other id to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Each call returns a new list holding one fresh instance of each of the 24 dependency mappers.
   * The capacity of 24 matches the adds below, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.module.wifi.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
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

  /**
   * Kept in a nested class, so its static initializer fills the table on first use, such as the
   * first getLayoutId call, and not when the outer class loads.
   */
  public static class LayoutTags {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(11);

    static {
      // Each key must stay identical to the tag literal tested in the matching getDataBinder case,
      // so that a tag resolves the same way in both directions.
      layoutIdByTag.put("layout/ad_render_tip_white_native_0", LayoutIds.ad_render_tip_white_native);
      layoutIdByTag.put("layout/scenes_fragment_landing_0", LayoutIds.scenes_fragment_landing);
      layoutIdByTag.put("layout/scenes_item_home_footer_0", LayoutIds.scenes_item_home_footer);
      layoutIdByTag.put("layout/scenes_item_menu_title_0", LayoutIds.scenes_item_menu_title);
      layoutIdByTag.put("layout/wifi_fragment_home_0", LayoutIds.wifi_fragment_home);
      layoutIdByTag.put("layout/wifi_fragment_wifi_header_0", LayoutIds.wifi_fragment_wifi_header);
      layoutIdByTag.put("layout/wifi_include_red_envelope_header_0", LayoutIds.wifi_include_red_envelope_header);
      layoutIdByTag.put("layout/wifi_item_menu_home_0", LayoutIds.wifi_item_menu_home);
      layoutIdByTag.put("layout/wifi_item_menu_home_plus_0", LayoutIds.wifi_item_menu_home_plus);
      layoutIdByTag.put("layout/wifi_item_menu_recommend_0", LayoutIds.wifi_item_menu_recommend);
      layoutIdByTag.put("layout/wifi_toolbar_header_0", LayoutIds.wifi_toolbar_header);
    }
  }
}
