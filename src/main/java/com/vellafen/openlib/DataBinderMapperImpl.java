/*
 * Routes Android data-binding requests for this module's layouts to the matching generated binding
 * classes. A layout resource id is first turned into a small case index from 1 to 22 through
 * layoutIdMap. The view's tag is then checked against the expected root tag string before the
 * binding object is built. LayoutTags.idByTag works in the other direction, turning a tag string
 * back into a layout resource id for getLayoutId. collectDependencies returns the mappers of nine
 * other modules, which the data-binding runtime also consults. Both static tables are filled once
 * at class load and list the same 22 layouts, which keeps tag lookup and binder creation
 * consistent.
 */
package com.vellafen.openlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import openlib.module.app.LayoutIds;
import openlib.module.app.databinding.BatteryChangedABinding;
import openlib.module.app.databinding.ActivityContainerTitleBinding;
import openlib.module.app.databinding.BatteryChangedBBinding;
import openlib.module.app.databinding.CleanAfterFragmentBinding;
import openlib.module.app.databinding.ScenesCurrentFragmentBinding;
import com.vellafen.openlib.databinding.OpenFragmentWelcomeBinding;
import openlib.module.app.databinding.IncludeHeaderBinding;
import openlib.module.app.databinding.Welcome1ConfirmBinding;
import openlib.module.app.databinding.SplashAdBinding;
import openlib.module.app.databinding.CleaningFragmentBinding;
import openlib.module.app.databinding.TabContainerFragmentBinding;
import openlib.module.app.databinding.Welcome1Binding;
import com.open.lib.databinding.OpenItemAboutOpt2Binding;
import openlib.module.app.databinding.SplashConfigFragmentBinding;
import com.vellafen.openlib.databinding.OpenDialogWebBinding;
import openlib.module.app.databinding.DialogAdBinding;
import com.vellafen.openlib.databinding.OpenFragmentCleanBinding;
import com.open.lib.databinding.OpenFragmentAboutBinding;
import openlib.module.app.databinding.ItemPermissionsBinding;
import com.vellafen.openlib.databinding.OpenFragmentScenesBinding;
import openlib.module.app.databinding.ScenesAfterFragmentBinding;
import openlib.module.app.databinding.SceneSummaryBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case indices start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and both getDataBinder overloads treat any value of 0 or less as "not a layout of this
   * module". Any renumbering must keep every index positive and distinct. Each index must appear
   * both as a value in layoutIdMap and as a case label in the switch.
   */
  private static final int LAYOUT_OPEN_ITEM_PERMISSIONS = 1;

  private static final int LAYOUT_OPEN_LAYOUT_SCENES_SUMMARY = 2;

  private static final int LAYOUT_OPEN_LAYOUT_SPLASH_AD = 3;

  private static final int LAYOUT_OPEN_LAYOUT_WELCOME1 = 4;

  private static final int LAYOUT_OPEN_LAYOUT_WELCOME1_CONFIRM = 5;

  private static final int LAYOUT_OPEN_ACTIVITY_CONTAINER_TITLE = 6;

  private static final int LAYOUT_OPEN_DIALOG_AD = 7;

  private static final int LAYOUT_OPEN_DIALOG_WEB = 8;

  private static final int LAYOUT_OPEN_FRAGMENT_ABOUT = 9;

  private static final int LAYOUT_OPEN_FRAGMENT_CLEAN = 10;

  private static final int LAYOUT_OPEN_FRAGMENT_CLEAN_AFTER = 11;

  private static final int LAYOUT_OPEN_FRAGMENT_CLEANING = 12;

  private static final int LAYOUT_OPEN_FRAGMENT_SCENES = 13;

  private static final int LAYOUT_OPEN_FRAGMENT_SCENES_AFTER = 14;

  private static final int LAYOUT_OPEN_FRAGMENT_SCENES_CURRENT = 15;

  private static final int LAYOUT_OPEN_FRAGMENT_SPLASH_CONFIG = 16;

  private static final int LAYOUT_OPEN_FRAGMENT_TAB_CONTAINER = 17;

  private static final int LAYOUT_OPEN_FRAGMENT_WELCOME = 18;

  private static final int LAYOUT_OPEN_INCLUDE_HEADER = 19;

  private static final int LAYOUT_OPEN_ITEM_ABOUT_OPT2 = 20;

  private static final int LAYOUT_OPEN_LAYOUT_BATTERY_CHANGED_A = 21;

  /**
   * 22 is the highest index and also the number of layouts handled here. The initial capacity of
   * 22 given to layoutIdMap and idByTag matches this count, though both collections still grow if
   * more entries are put.
   */
  private static final int LAYOUT_OPEN_LAYOUT_BATTERY_CHANGED_B = 22;

  // Maps layout resource ids to the local case indices used below.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(22);

  static {
    // Each layout resource id from LayoutIds is paired with its case index. An id added here
    // without a matching switch case would pass the positive-index check in getDataBinder, fall
    // out of the switch and return null instead of throwing.
    layoutIdMap.put(LayoutIds.open__item_permissions, LAYOUT_OPEN_ITEM_PERMISSIONS);
    layoutIdMap.put(LayoutIds.open__layout_scenes_summary, LAYOUT_OPEN_LAYOUT_SCENES_SUMMARY);
    layoutIdMap.put(LayoutIds.open__layout_splash_ad, LAYOUT_OPEN_LAYOUT_SPLASH_AD);
    layoutIdMap.put(LayoutIds.open__layout_welcome1, LAYOUT_OPEN_LAYOUT_WELCOME1);
    layoutIdMap.put(LayoutIds.open__layout_welcome1_confirm, LAYOUT_OPEN_LAYOUT_WELCOME1_CONFIRM);
    layoutIdMap.put(LayoutIds.open_activity_container_title, LAYOUT_OPEN_ACTIVITY_CONTAINER_TITLE);
    layoutIdMap.put(LayoutIds.open_dialog_ad, LAYOUT_OPEN_DIALOG_AD);
    layoutIdMap.put(LayoutIds.open_dialog_web, LAYOUT_OPEN_DIALOG_WEB);
    layoutIdMap.put(LayoutIds.open_fragment_about, LAYOUT_OPEN_FRAGMENT_ABOUT);
    layoutIdMap.put(LayoutIds.open_fragment_clean, LAYOUT_OPEN_FRAGMENT_CLEAN);
    layoutIdMap.put(LayoutIds.open_fragment_clean_after, LAYOUT_OPEN_FRAGMENT_CLEAN_AFTER);
    layoutIdMap.put(LayoutIds.open_fragment_cleaning, LAYOUT_OPEN_FRAGMENT_CLEANING);
    layoutIdMap.put(LayoutIds.open_fragment_scenes, LAYOUT_OPEN_FRAGMENT_SCENES);
    layoutIdMap.put(LayoutIds.open_fragment_scenes_after, LAYOUT_OPEN_FRAGMENT_SCENES_AFTER);
    layoutIdMap.put(LayoutIds.open_fragment_scenes_current, LAYOUT_OPEN_FRAGMENT_SCENES_CURRENT);
    layoutIdMap.put(LayoutIds.open_fragment_splash_config, LAYOUT_OPEN_FRAGMENT_SPLASH_CONFIG);
    layoutIdMap.put(LayoutIds.open_fragment_tab_container, LAYOUT_OPEN_FRAGMENT_TAB_CONTAINER);
    layoutIdMap.put(LayoutIds.open_fragment_welcome, LAYOUT_OPEN_FRAGMENT_WELCOME);
    layoutIdMap.put(LayoutIds.open_include_header, LAYOUT_OPEN_INCLUDE_HEADER);
    layoutIdMap.put(LayoutIds.open_item_about_opt2, LAYOUT_OPEN_ITEM_ABOUT_OPT2);
    layoutIdMap.put(LayoutIds.open_layout_battery_changed_a, LAYOUT_OPEN_LAYOUT_BATTERY_CHANGED_A);
    layoutIdMap.put(LayoutIds.open_layout_battery_changed_b, LAYOUT_OPEN_LAYOUT_BATTERY_CHANGED_B);
  }

  /**
   * Builds the binding for a single inflated root view. For example, LayoutIds.open_dialog_ad
   * looks up to 7, so the tag must equal "layout/open_dialog_ad_0" and a DialogAdBinding is
   * returned. An id not in layoutIdMap looks up to 0, and the method returns null without reading
   * the tag, leaving the layout to the other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of
      // foreign layouts are never required to carry a tag here. A mapped layout whose root has no
      // tag fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OPEN_ITEM_PERMISSIONS: {
          // equals is called on the string literal, so a tag of any other type or text goes to the
          // IllegalArgumentException below rather than causing a ClassCastException. Only the "_0"
          // form of each tag is accepted.
          if("layout/open__item_permissions_0".equals(tag)) {
            return new ItemPermissionsBinding(component, view);
          }
          // The message carries the received tag so a mismatched or stale layout can be
          // identified. Every case follows this same pattern: return the binding on a match,
          // otherwise throw.
          throw new IllegalArgumentException("The tag for open__item_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_LAYOUT_SCENES_SUMMARY: {
          if("layout/open__layout_scenes_summary_0".equals(tag)) {
            return new SceneSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open__layout_scenes_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_LAYOUT_SPLASH_AD: {
          if("layout/open__layout_splash_ad_0".equals(tag)) {
            return new SplashAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open__layout_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_LAYOUT_WELCOME1: {
          if("layout/open__layout_welcome1_0".equals(tag)) {
            return new Welcome1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for open__layout_welcome1 is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_LAYOUT_WELCOME1_CONFIRM: {
          if("layout/open__layout_welcome1_confirm_0".equals(tag)) {
            return new Welcome1ConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open__layout_welcome1_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_ACTIVITY_CONTAINER_TITLE: {
          if("layout/open_activity_container_title_0".equals(tag)) {
            return new ActivityContainerTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_activity_container_title is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_DIALOG_AD: {
          if("layout/open_dialog_ad_0".equals(tag)) {
            return new DialogAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_dialog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_DIALOG_WEB: {
          if("layout/open_dialog_web_0".equals(tag)) {
            return new OpenDialogWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_dialog_web is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_FRAGMENT_ABOUT: {
          if("layout/open_fragment_about_0".equals(tag)) {
            return new OpenFragmentAboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_FRAGMENT_CLEAN: {
          if("layout/open_fragment_clean_0".equals(tag)) {
            return new OpenFragmentCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_FRAGMENT_CLEAN_AFTER: {
          if("layout/open_fragment_clean_after_0".equals(tag)) {
            return new CleanAfterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_clean_after is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_FRAGMENT_CLEANING: {
          if("layout/open_fragment_cleaning_0".equals(tag)) {
            return new CleaningFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_cleaning is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_FRAGMENT_SCENES: {
          if("layout/open_fragment_scenes_0".equals(tag)) {
            return new OpenFragmentScenesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_scenes is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_FRAGMENT_SCENES_AFTER: {
          if("layout/open_fragment_scenes_after_0".equals(tag)) {
            return new ScenesAfterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_scenes_after is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_FRAGMENT_SCENES_CURRENT: {
          if("layout/open_fragment_scenes_current_0".equals(tag)) {
            return new ScenesCurrentFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_scenes_current is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_FRAGMENT_SPLASH_CONFIG: {
          if("layout/open_fragment_splash_config_0".equals(tag)) {
            return new SplashConfigFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_splash_config is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_FRAGMENT_TAB_CONTAINER: {
          if("layout/open_fragment_tab_container_0".equals(tag)) {
            return new TabContainerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_tab_container is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_FRAGMENT_WELCOME: {
          if("layout/open_fragment_welcome_0".equals(tag)) {
            return new OpenFragmentWelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_INCLUDE_HEADER: {
          if("layout/open_include_header_0".equals(tag)) {
            return new IncludeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_include_header is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_ITEM_ABOUT_OPT2: {
          if("layout/open_item_about_opt2_0".equals(tag)) {
            return new OpenItemAboutOpt2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_item_about_opt2 is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_LAYOUT_BATTERY_CHANGED_A: {
          if("layout/open_layout_battery_changed_a_0".equals(tag)) {
            return new BatteryChangedABinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_layout_battery_changed_a is invalid. Received: " + tag);
        }
        case  LAYOUT_OPEN_LAYOUT_BATTERY_CHANGED_B: {
          if("layout/open_layout_battery_changed_b_0".equals(tag)) {
            return new BatteryChangedBBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_layout_battery_changed_b is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from layoutIdMap. A mapped id always returns a binding
    // or throws, because the switch has a case for every index from 1 to 22.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. For example,
   * "layout/open_include_header_0" gives LayoutIds.open_include_header. A null tag returns 0
   * without touching the map, so 0 means "no layout of this module".
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.idByTag.get(tag);
    // HashMap.get returns null for an unknown tag, and that case becomes 0. Unboxing happens only
    // on the non-null branch, so no NullPointerException is raised.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only the local id 0 has a name, "_all"; every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Multi-root variant of getDataBinder. It returns null when views is null or empty or when the
   * layout id is not in layoutIdMap. For a mapped layout it still requires the first view to carry
   * a tag, throwing if it is missing. After that check it returns null in every case, so no layout
   * of this module yields a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent argBindingComponent,
      View[] views, int layoutId) {
    // The order of these checks matters. views.length is read only once views is known to be
    // non-null, and views[0] below is reached only when at least one element exists.
    if(views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is inspected; the tags of the remaining views are not examined
    // here.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Returns a fresh list of nine new mapper instances on each call, one per dependent module,
   * added in the order shown. The capacity of 9 matches that count. Adding a module means adding
   * its mapper here, or its layouts stay unresolved through this mapper chain.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine add calls that follow, so the list is not resized while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps view tags to layout resource ids.
  public static class LayoutTags {
    /**
     * Keys are the same tag strings that the switch in getDataBinder compares against. Keeping the
     * two in step means any tag resolved by getLayoutId names a layout that getDataBinder also
     * accepts.
     */
    public static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(22);

    static {
      // Every key ends in "_0", the only tag form getDataBinder accepts. Each value is the same
      // LayoutIds constant that layoutIdMap keys on, which closes the loop from tag to layout id
      // to case index.
      idByTag.put("layout/open__item_permissions_0", LayoutIds.open__item_permissions);
      idByTag.put("layout/open__layout_scenes_summary_0", LayoutIds.open__layout_scenes_summary);
      idByTag.put("layout/open__layout_splash_ad_0", LayoutIds.open__layout_splash_ad);
      idByTag.put("layout/open__layout_welcome1_0", LayoutIds.open__layout_welcome1);
      idByTag.put("layout/open__layout_welcome1_confirm_0", LayoutIds.open__layout_welcome1_confirm);
      idByTag.put("layout/open_activity_container_title_0", LayoutIds.open_activity_container_title);
      idByTag.put("layout/open_dialog_ad_0", LayoutIds.open_dialog_ad);
      idByTag.put("layout/open_dialog_web_0", LayoutIds.open_dialog_web);
      idByTag.put("layout/open_fragment_about_0", LayoutIds.open_fragment_about);
      idByTag.put("layout/open_fragment_clean_0", LayoutIds.open_fragment_clean);
      idByTag.put("layout/open_fragment_clean_after_0", LayoutIds.open_fragment_clean_after);
      idByTag.put("layout/open_fragment_cleaning_0", LayoutIds.open_fragment_cleaning);
      idByTag.put("layout/open_fragment_scenes_0", LayoutIds.open_fragment_scenes);
      idByTag.put("layout/open_fragment_scenes_after_0", LayoutIds.open_fragment_scenes_after);
      idByTag.put("layout/open_fragment_scenes_current_0", LayoutIds.open_fragment_scenes_current);
      idByTag.put("layout/open_fragment_splash_config_0", LayoutIds.open_fragment_splash_config);
      idByTag.put("layout/open_fragment_tab_container_0", LayoutIds.open_fragment_tab_container);
      idByTag.put("layout/open_fragment_welcome_0", LayoutIds.open_fragment_welcome);
      idByTag.put("layout/open_include_header_0", LayoutIds.open_include_header);
      idByTag.put("layout/open_item_about_opt2_0", LayoutIds.open_item_about_opt2);
      idByTag.put("layout/open_layout_battery_changed_a_0", LayoutIds.open_layout_battery_changed_a);
      idByTag.put("layout/open_layout_battery_changed_b_0", LayoutIds.open_layout_battery_changed_b);
    }
  }
}
