/*
 * Builds view-binding objects for the ad module's thirteen layouts. A layout resource id is first
 * turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the
 * root view's tag against the expected "layout/<name>_0" string before constructing the matching
 * binding class. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. collectDependencies returns the mappers of six other modules, which the
 * data binding library consults alongside this one; both lookup tables are filled in static
 * initializers.
 */
package com.vellafen.admodule;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import app.ads.module.AdModuleLayouts;
import app.ads.module.databinding.AdRenderSimpleNativeBinding;
import app.ads.module.databinding.AdTmplCardBottomBtnImageBindingImpl;
import app.ads.module.databinding.AdTmplTwoBtnImageBindingImpl;
import app.ads.module.databinding.AdRenderSystemScenesNativeBindingImpl;
import app.ads.module.databinding.AdTmplMiniTileBindingImpl;
import app.ads.module.databinding.AdTmplCardBtnImageBindingImpl;
import app.ads.module.databinding.AdRenderNewsNative2BindingImpl;
import app.ads.module.databinding.AdRenderSingleMediaNativeBindingImpl;
import app.ads.module.databinding.AdRenderNewsNativeBinding;
import app.ads.module.databinding.AdRenderTipWhiteNativeBindingImpl;
import app.ads.module.databinding.AdRenderTipNativeBindingImpl;
import app.ads.module.databinding.AdRenderBannerNativeBindingImpl;
import app.ads.module.databinding.AdRenderFullNativeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must
   * stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ADTMPLCARDBOTTOMBTNIMAGE = 1;

  private static final int LAYOUT_ADTMPLCARDBTNIMAGE = 2;

  private static final int LAYOUT_ADTMPLMINITILE = 3;

  private static final int LAYOUT_ADTMPLTWOBTNIMAGE = 4;

  private static final int LAYOUT_ADRENDERBANNERNATIVE = 5;

  private static final int LAYOUT_ADRENDERFULLNATIVE = 6;

  private static final int LAYOUT_ADRENDERNEWSNATIVE = 7;

  private static final int LAYOUT_ADRENDERNEWSNATIVE2 = 8;

  private static final int LAYOUT_ADRENDERSIMPLENATIVE = 9;

  private static final int LAYOUT_ADRENDERSINGLEMEDIANATIVE = 10;

  private static final int LAYOUT_ADRENDERSYSTEMSCENESNATIVE = 11;

  private static final int LAYOUT_ADRENDERTIPNATIVE = 12;

  private static final int LAYOUT_ADRENDERTIPWHITENATIVE = 13;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each of the 13 layouts gets a distinct index. A new layout needs an entry here, a case in
    // getDataBinder and a tag in InnerLayoutIdLookup, or lookups for it give null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdModuleLayouts.ad__tmpl_card_bottom_btn_image, LAYOUT_ADTMPLCARDBOTTOMBTNIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdModuleLayouts.ad__tmpl_card_btn_image, LAYOUT_ADTMPLCARDBTNIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdModuleLayouts.ad__tmpl_mini_tile, LAYOUT_ADTMPLMINITILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdModuleLayouts.ad__tmpl_two_btn_image, LAYOUT_ADTMPLTWOBTNIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdModuleLayouts.ad_render_banner_native, LAYOUT_ADRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdModuleLayouts.ad_render_full_native, LAYOUT_ADRENDERFULLNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdModuleLayouts.ad_render_news_native, LAYOUT_ADRENDERNEWSNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdModuleLayouts.ad_render_news_native2, LAYOUT_ADRENDERNEWSNATIVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdModuleLayouts.ad_render_simple_native, LAYOUT_ADRENDERSIMPLENATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdModuleLayouts.ad_render_single_media_native, LAYOUT_ADRENDERSINGLEMEDIANATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdModuleLayouts.ad_render_system_scenes_native, LAYOUT_ADRENDERSYSTEMSCENESNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdModuleLayouts.ad_render_tip_native, LAYOUT_ADRENDERTIPNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdModuleLayouts.ad_render_tip_white_native, LAYOUT_ADRENDERTIPWHITENATIVE);
  }

  /**
   * Returns null when layoutId is not in the table (the lookup gives 0), so the caller can try
   * other mappers. For a known layout the view's tag must be present and equal that layout's
   * "layout/<name>_0" string. A missing tag throws RuntimeException and a different tag throws
   * IllegalArgumentException. Example: ad_render_tip_native looks up to 12, and a tag of
   * "layout/ad_render_tip_native_0" yields AdRenderTipNativeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked once before the switch, so a missing tag fails the same way for every
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, which gives false for a tag that is not a
      // String instead of throwing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ADTMPLCARDBOTTOMBTNIMAGE: {
          if("layout/ad__tmpl_card_bottom_btn_image_0".equals(tag)) {
            return new AdTmplCardBottomBtnImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad__tmpl_card_bottom_btn_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADTMPLCARDBTNIMAGE: {
          if("layout/ad__tmpl_card_btn_image_0".equals(tag)) {
            return new AdTmplCardBtnImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad__tmpl_card_btn_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADTMPLMINITILE: {
          if("layout/ad__tmpl_mini_tile_0".equals(tag)) {
            return new AdTmplMiniTileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad__tmpl_mini_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_ADTMPLTWOBTNIMAGE: {
          if("layout/ad__tmpl_two_btn_image_0".equals(tag)) {
            return new AdTmplTwoBtnImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad__tmpl_two_btn_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERBANNERNATIVE: {
          if("layout/ad_render_banner_native_0".equals(tag)) {
            return new AdRenderBannerNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_banner_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERFULLNATIVE: {
          if("layout/ad_render_full_native_0".equals(tag)) {
            return new AdRenderFullNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_full_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERNEWSNATIVE: {
          if("layout/ad_render_news_native_0".equals(tag)) {
            // The binding class for this layout is AdRenderNewsNativeBinding; keep this pairing if either
            // the layout or the class is renamed.
            return new AdRenderNewsNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_news_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERNEWSNATIVE2: {
          if("layout/ad_render_news_native2_0".equals(tag)) {
            return new AdRenderNewsNative2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_news_native2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERSIMPLENATIVE: {
          if("layout/ad_render_simple_native_0".equals(tag)) {
            // The binding class for this layout is AdRenderSimpleNativeBinding; keep it paired with the
            // ad_render_simple_native tag.
            return new AdRenderSimpleNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_simple_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERSINGLEMEDIANATIVE: {
          if("layout/ad_render_single_media_native_0".equals(tag)) {
            return new AdRenderSingleMediaNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_single_media_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERSYSTEMSCENESNATIVE: {
          if("layout/ad_render_system_scenes_native_0".equals(tag)) {
            return new AdRenderSystemScenesNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_system_scenes_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERTIPNATIVE: {
          if("layout/ad_render_tip_native_0".equals(tag)) {
            return new AdRenderTipNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_tip_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERTIPWHITENATIVE: {
          if("layout/ad_render_tip_white_native_0".equals(tag)) {
            return new AdRenderTipWhiteNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_tip_white_native is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown here, since every case either returns a binding or
    // throws.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. It returns null for a null or empty
   * array, and for a known layout it throws if the first view has no tag. Even with a tag present
   * it returns null, because no layout in this table has a multi-root case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/ad_render_full_native_0" to its layout resource id. A null or
   * unknown tag gives 0; the null check on tmpVal is needed because HashMap.get returns null for
   * an absent key, and unboxing that would throw.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only the id 0 has a name here, "_all"; every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Returns six mappers, one for the base adapters library and five for other modules, as new
   * instances on each call. The capacity of 6 matches the six adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps view tags of the form "layout/<name>_0" to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Holds the same 13 layouts as INTERNAL_LAYOUT_ID_LOOKUP. The keys must match the literals
     * compared in getDataBinder exactly, including the trailing _0, or getLayoutId returns 0 for a
     * tag that getDataBinder accepts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/ad__tmpl_card_bottom_btn_image_0", AdModuleLayouts.ad__tmpl_card_bottom_btn_image);
      sKeys.put("layout/ad__tmpl_card_btn_image_0", AdModuleLayouts.ad__tmpl_card_btn_image);
      sKeys.put("layout/ad__tmpl_mini_tile_0", AdModuleLayouts.ad__tmpl_mini_tile);
      sKeys.put("layout/ad__tmpl_two_btn_image_0", AdModuleLayouts.ad__tmpl_two_btn_image);
      sKeys.put("layout/ad_render_banner_native_0", AdModuleLayouts.ad_render_banner_native);
      sKeys.put("layout/ad_render_full_native_0", AdModuleLayouts.ad_render_full_native);
      sKeys.put("layout/ad_render_news_native_0", AdModuleLayouts.ad_render_news_native);
      sKeys.put("layout/ad_render_news_native2_0", AdModuleLayouts.ad_render_news_native2);
      sKeys.put("layout/ad_render_simple_native_0", AdModuleLayouts.ad_render_simple_native);
      sKeys.put("layout/ad_render_single_media_native_0", AdModuleLayouts.ad_render_single_media_native);
      sKeys.put("layout/ad_render_system_scenes_native_0", AdModuleLayouts.ad_render_system_scenes_native);
      sKeys.put("layout/ad_render_tip_native_0", AdModuleLayouts.ad_render_tip_native);
      sKeys.put("layout/ad_render_tip_white_native_0", AdModuleLayouts.ad_render_tip_white_native);
    }
  }
}
