/*
 * Builds the binding for the API module's single layout, ad_default_native. The layout id maps to
 * local index 1, the root view's tag must equal "layout/ad_default_native_0", and getLayoutId maps
 * that tag back to the id.
 */
package com.vellafen.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import app.ads.api.ApiLayouts;
import app.ads.api.databinding.AdDefaultNativeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ADDEFAULTNATIVE = 1;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ApiLayouts.ad_default_native, LAYOUT_ADDEFAULTNATIVE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId gives 0 from SparseIntArray and falls through to null. A known layout
    // with no tag throws RuntimeException, and one with a different tag throws
    // IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDEFAULTNATIVE: {
          if("layout/ad_default_native_0".equals(tag)) {
            return new AdDefaultNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_default_native is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null in every case, after throwing if the first view of a known layout has no tag.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0; the null check on tmpVal avoids unboxing null.
    Integer tmpVal = DefaultLayoutTagLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Lists only the base adapters mapper, so the list has one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Maps view tags of the form "layout/<name>_0" to layout resource ids.
  public static class DefaultLayoutTagLookup {
    /**
     * Its key must match the literal that getDataBinder compares against, including the trailing
     * _0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/ad_default_native_0", ApiLayouts.ad_default_native);
    }
  }
}
