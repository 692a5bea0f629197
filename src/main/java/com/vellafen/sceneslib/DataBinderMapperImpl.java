/*
 * Builds data-binding objects for 34 layouts. A layout resource id is turned into a local number
 * from 1 to 34 through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the root
 * view's tag against the one string expected for that number and constructs the matching binding
 * from the view. getLayoutId goes the other way, from a tag string back to the resource id,
 * through InnerLayoutIdLookup.sKeys. Both static tables and the switch list the same 34 layouts
 * and have to be changed together, while layouts they do not hold yield null or 0 and are left to
 * the mappers returned by collectDependencies.
 */
package com.vellafen.sceneslib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import scenes.module.res.SceneLayoutIds;
import scenes.module.res.databinding.CoolDownFragmentBinding;
import com.lib.scenes.databinding.FileMenuBinding;
import scenes.module.res.databinding.JunkFragmentBinding;
import scenes.module.res.databinding.SignalBoostFragmentBinding;
import scenes.module.res.databinding.WifiDeviceItemBinding;
import scenes.module.res.databinding.SceneContainerActivityBinding;
import scenes.module.res.databinding.TaskFragmentBinding;
import scenes.module.res.databinding.HeaderApLayoutBinding;
import scenes.module.res.databinding.LandingFragmentBinding;
import scenes.module.res.databinding.SecurityCheckItemBinding;
import scenes.module.res.databinding.JumpMenuItemBinding;
import scenes.module.res.databinding.LandingHeaderNetworkCheckBinding;
import com.app.scenes.databinding.ScenesFragmentNetworkCheckDetailBinding;
import scenes.module.res.databinding.NetworkTestFragmentBinding;
import scenes.module.res.databinding.LandingGuideCardItemBinding;
import scenes.module.res.databinding.HomeFooterItemBinding;
import scenes.module.res.databinding.LandingContentSpeedBinding;
import scenes.module.res.databinding.NetworkCheckFragmentBinding;
import scenes.module.res.databinding.LandingGuideItemBinding;
import scenes.module.res.databinding.TitleMenuItemBinding;
import scenes.module.res.databinding.ScenesAnimFragmentBinding;
import scenes.module.res.databinding.LandingHeaderSpeedBinding;
import scenes.module.res.databinding.WifiDeviceDetailItemBinding;
import scenes.module.res.databinding.SettingPerRequireLayoutBinding;
import scenes.module.res.databinding.BusinessMenuItemBinding;
import scenes.module.res.databinding.LandingContentCardBinding;
import scenes.module.res.databinding.TaskItemBinding;
import scenes.module.res.databinding.SecurityCheckFragmentBinding;
import scenes.module.res.databinding.LandingHeaderDefaultBinding;
import scenes.module.res.databinding.LandingWarningItemBinding;
import scenes.module.res.databinding.ApShareLayoutBinding;
import scenes.module.res.databinding.HomeMenuItemBinding;
import scenes.module.res.databinding.LandingHeaderCleanBinding;
import scenes.module.res.databinding.FileMenuItemBinding;

/**
 * Extends the data-binding mapper base class. All lookup state lives in static tables filled once
 * at class initialisation, and instances hold no fields of their own, so every instance behaves
 * the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 34 with no gaps and none equal to 0. A SparseIntArray
   * lookup returns 0 for an absent key, and getDataBinder treats 0 as a layout outside this table.
   * Adding a layout takes the next free number here, a put in both static tables and a matching
   * switch case.
   */
  private static final int LAYOUT_SCENESACTIVITYSCENESCONTAINER = 1;

  private static final int LAYOUT_SCENESFRAGMENTCOOLDOWN = 2;

  private static final int LAYOUT_SCENESFRAGMENTFILEMENU = 3;

  private static final int LAYOUT_SCENESFRAGMENTJUNK = 4;

  private static final int LAYOUT_SCENESFRAGMENTLANDING = 5;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGCONTENTCARD = 6;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGCONTENTSPEED = 7;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERCLEAN = 8;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERDEFAULT = 9;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERNETWORKCHECK = 10;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERSPEED = 11;

  private static final int LAYOUT_SCENESFRAGMENTNETWORKCHECK = 12;

  private static final int LAYOUT_SCENESFRAGMENTNETWORKCHECKDETAIL = 13;

  private static final int LAYOUT_SCENESFRAGMENTNETWORKTEST = 14;

  private static final int LAYOUT_SCENESFRAGMENTSCENESANIM = 15;

  private static final int LAYOUT_SCENESFRAGMENTSECURITYCHECK = 16;

  private static final int LAYOUT_SCENESFRAGMENTSIGNALBOOST = 17;

  private static final int LAYOUT_SCENESFRAGMENTTASK = 18;

  /**
   * Numbers 19 to 31 go to item layouts and 32 to 34 to the remaining layouts. The grouping has no
   * effect on lookup, which only needs each number to be unique.
   */
  private static final int LAYOUT_SCENESITEMFILEMENU = 19;

  private static final int LAYOUT_SCENESITEMHOMEFOOTER = 20;

  private static final int LAYOUT_SCENESITEMLANDINGGUIDE = 21;

  private static final int LAYOUT_SCENESITEMLANDINGGUIDECARD = 22;

  private static final int LAYOUT_SCENESITEMLANDINGWARNING = 23;

  private static final int LAYOUT_SCENESITEMMENUBUSINESS = 24;

  private static final int LAYOUT_SCENESITEMMENUHOME = 25;

  private static final int LAYOUT_SCENESITEMMENUJUMP = 26;

  private static final int LAYOUT_SCENESITEMMENUTITLE = 27;

  private static final int LAYOUT_SCENESITEMSECURITYCHECK = 28;

  private static final int LAYOUT_SCENESITEMTASK = 29;

  private static final int LAYOUT_SCENESITEMWIFIDEVICE = 30;

  private static final int LAYOUT_SCENESITEMWIFIDEVICEDETAIL = 31;

  private static final int LAYOUT_SCENESLAYOUTAPSHARE = 32;

  private static final int LAYOUT_SCENESLAYOUTHEADERAP = 33;

  /**
   * This is the highest local number, and it equals the initial capacity given to both lookup
   * tables, so each table is sized for the 34 entries it receives.
   */
  private static final int LAYOUT_SCENESLAYOUTSETTINGPERREQUIRE = 34;

  // Maps resource layout ids to this module's local layout numbers.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs one resource id with one local number. The resource ids must be distinct,
    // because a repeated key replaces the earlier pair and leaves that local number with no id
    // leading to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_activity_scenes_container, LAYOUT_SCENESACTIVITYSCENESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_cool_down, LAYOUT_SCENESFRAGMENTCOOLDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_file_menu, LAYOUT_SCENESFRAGMENTFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_junk, LAYOUT_SCENESFRAGMENTJUNK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_landing, LAYOUT_SCENESFRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_landing_content_card, LAYOUT_SCENESFRAGMENTLANDINGCONTENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_landing_content_speed, LAYOUT_SCENESFRAGMENTLANDINGCONTENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_landing_header_clean, LAYOUT_SCENESFRAGMENTLANDINGHEADERCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_landing_header_default, LAYOUT_SCENESFRAGMENTLANDINGHEADERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_landing_header_network_check, LAYOUT_SCENESFRAGMENTLANDINGHEADERNETWORKCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_landing_header_speed, LAYOUT_SCENESFRAGMENTLANDINGHEADERSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_network_check, LAYOUT_SCENESFRAGMENTNETWORKCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_network_check_detail, LAYOUT_SCENESFRAGMENTNETWORKCHECKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_network_test, LAYOUT_SCENESFRAGMENTNETWORKTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_scenes_anim, LAYOUT_SCENESFRAGMENTSCENESANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_security_check, LAYOUT_SCENESFRAGMENTSECURITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_signal_boost, LAYOUT_SCENESFRAGMENTSIGNALBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_fragment_task, LAYOUT_SCENESFRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_item_file_menu, LAYOUT_SCENESITEMFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_item_home_footer, LAYOUT_SCENESITEMHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_item_landing_guide, LAYOUT_SCENESITEMLANDINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_item_landing_guide_card, LAYOUT_SCENESITEMLANDINGGUIDECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_item_landing_warning, LAYOUT_SCENESITEMLANDINGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_item_menu_business, LAYOUT_SCENESITEMMENUBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_item_menu_home, LAYOUT_SCENESITEMMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_item_menu_jump, LAYOUT_SCENESITEMMENUJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_item_menu_title, LAYOUT_SCENESITEMMENUTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_item_security_check, LAYOUT_SCENESITEMSECURITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_item_task, LAYOUT_SCENESITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_item_wifi_device, LAYOUT_SCENESITEMWIFIDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_item_wifi_device_detail, LAYOUT_SCENESITEMWIFIDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_layout_ap_share, LAYOUT_SCENESLAYOUTAPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_layout_header_ap, LAYOUT_SCENESLAYOUTHEADERAP);
    // This is the last of 34 puts. The block runs once when the class is initialised, before any
    // method can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayoutIds.scenes_layout_setting_per_require, LAYOUT_SCENESLAYOUTSETTINGPERREQUIRE);
  }

  /**
   * Builds the binding for a single root view. For example, a layoutId equal to
   * SceneLayoutIds.scenes_fragment_junk looks up to 4, and case LAYOUT_SCENESFRAGMENTJUNK requires
   * the tag "layout/scenes_fragment_junk_0". When the tag matches, a JunkFragmentBinding wrapping
   * the view is returned. Layout ids not in the table give null instead of an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, which is how layouts that belong
    // elsewhere are recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 34, so this positive test works as the membership
    // check for the table.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table, so views of other layouts pass through to
      // the null return even if they carry no tag.
      final Object tag = view.getTag();
      // A layout from the table whose root view has no tag fails with a RuntimeException rather
      // than returning null, so the caller gets no chance to try another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number stored in the table has a case, and each case either returns or throws.
      // Control leaves the switch only when no case matches.
      switch(localizedLayoutId) {
        case  LAYOUT_SCENESACTIVITYSCENESCONTAINER: {
          // Because equals is called on the literal, a tag of any type is accepted here. A tag
          // that is not a String compares unequal and leads to the IllegalArgumentException below.
          if ("layout/scenes_activity_scenes_container_0".equals(tag)) {
            return new SceneContainerActivityBinding(bindingComponent, view);
          }
          // Reaching this line means the layout id and the view's tag disagree. The message
          // carries the expected layout name and the tag that was found.
          throw new IllegalArgumentException("The tag for scenes_activity_scenes_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTCOOLDOWN: {
          if ("layout/scenes_fragment_cool_down_0".equals(tag)) {
            return new CoolDownFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_cool_down is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTFILEMENU: {
          if ("layout/scenes_fragment_file_menu_0".equals(tag)) {
            // FileMenuBinding is imported from a different package than most bindings built here,
            // as is ScenesFragmentNetworkCheckDetailBinding in case 13. The imports at the top
            // decide which class each case constructs.
            return new FileMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_file_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTJUNK: {
          if ("layout/scenes_fragment_junk_0".equals(tag)) {
            return new JunkFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_junk is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDING: {
          if ("layout/scenes_fragment_landing_0".equals(tag)) {
            return new LandingFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGCONTENTCARD: {
          if ("layout/scenes_fragment_landing_content_card_0".equals(tag)) {
            return new LandingContentCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_content_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGCONTENTSPEED: {
          if ("layout/scenes_fragment_landing_content_speed_0".equals(tag)) {
            return new LandingContentSpeedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_content_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGHEADERCLEAN: {
          if ("layout/scenes_fragment_landing_header_clean_0".equals(tag)) {
            return new LandingHeaderCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGHEADERDEFAULT: {
          if ("layout/scenes_fragment_landing_header_default_0".equals(tag)) {
            return new LandingHeaderDefaultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_default is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGHEADERNETWORKCHECK: {
          if ("layout/scenes_fragment_landing_header_network_check_0".equals(tag)) {
            return new LandingHeaderNetworkCheckBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_network_check is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGHEADERSPEED: {
          if ("layout/scenes_fragment_landing_header_speed_0".equals(tag)) {
            return new LandingHeaderSpeedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTNETWORKCHECK: {
          if ("layout/scenes_fragment_network_check_0".equals(tag)) {
            return new NetworkCheckFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_network_check is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTNETWORKCHECKDETAIL: {
          if ("layout/scenes_fragment_network_check_detail_0".equals(tag)) {
            return new ScenesFragmentNetworkCheckDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_network_check_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTNETWORKTEST: {
          if ("layout/scenes_fragment_network_test_0".equals(tag)) {
            return new NetworkTestFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_network_test is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTSCENESANIM: {
          if ("layout/scenes_fragment_scenes_anim_0".equals(tag)) {
            return new ScenesAnimFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_scenes_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTSECURITYCHECK: {
          if ("layout/scenes_fragment_security_check_0".equals(tag)) {
            return new SecurityCheckFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_security_check is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTSIGNALBOOST: {
          if ("layout/scenes_fragment_signal_boost_0".equals(tag)) {
            return new SignalBoostFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_signal_boost is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTTASK: {
          if ("layout/scenes_fragment_task_0".equals(tag)) {
            return new TaskFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_task is invalid. Received: " + tag);
        }
        // This case builds FileMenuItemBinding, a class distinct from the FileMenuBinding built
        // for local number 3.
        case  LAYOUT_SCENESITEMFILEMENU: {
          if ("layout/scenes_item_file_menu_0".equals(tag)) {
            return new FileMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_file_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMHOMEFOOTER: {
          if ("layout/scenes_item_home_footer_0".equals(tag)) {
            return new HomeFooterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMLANDINGGUIDE: {
          if ("layout/scenes_item_landing_guide_0".equals(tag)) {
            return new LandingGuideItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_landing_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMLANDINGGUIDECARD: {
          if ("layout/scenes_item_landing_guide_card_0".equals(tag)) {
            return new LandingGuideCardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_landing_guide_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMLANDINGWARNING: {
          if ("layout/scenes_item_landing_warning_0".equals(tag)) {
            return new LandingWarningItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_landing_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMMENUBUSINESS: {
          if ("layout/scenes_item_menu_business_0".equals(tag)) {
            return new BusinessMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_menu_business is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMMENUHOME: {
          if ("layout/scenes_item_menu_home_0".equals(tag)) {
            return new HomeMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_menu_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMMENUJUMP: {
          if ("layout/scenes_item_menu_jump_0".equals(tag)) {
            return new JumpMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_menu_jump is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMMENUTITLE: {
          if ("layout/scenes_item_menu_title_0".equals(tag)) {
            return new TitleMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_menu_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMSECURITYCHECK: {
          if ("layout/scenes_item_security_check_0".equals(tag)) {
            return new SecurityCheckItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_security_check is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMTASK: {
          if ("layout/scenes_item_task_0".equals(tag)) {
            return new TaskItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMWIFIDEVICE: {
          if ("layout/scenes_item_wifi_device_0".equals(tag)) {
            return new WifiDeviceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_wifi_device is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMWIFIDEVICEDETAIL: {
          if ("layout/scenes_item_wifi_device_detail_0".equals(tag)) {
            return new WifiDeviceDetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_wifi_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESLAYOUTAPSHARE: {
          if ("layout/scenes_layout_ap_share_0".equals(tag)) {
            return new ApShareLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_layout_ap_share is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESLAYOUTHEADERAP: {
          if ("layout/scenes_layout_header_ap_0".equals(tag)) {
            return new HeaderApLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_layout_header_ap is invalid. Received: " + tag);
        }
        // This is the last case, local number 34. A layout added after it needs its own case here
        // as well as entries in both tables.
        case  LAYOUT_SCENESLAYOUTSETTINGPERREQUIRE: {
          if ("layout/scenes_layout_setting_per_require_0".equals(tag)) {
            return new SettingPerRequireLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for scenes_layout_setting_per_require is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. The null result tells
    // the caller that some other mapper, such as one from collectDependencies, must supply the
    // binding.
    return null;
  }

  /**
   * Returns the mappers of the packages this one depends on, so that layouts they own can still be
   * resolved when this class returns null or 0. Each call builds a new list with new instances, so
   * a caller may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 matches the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(20);
    // The first entry is the base-adapters mapper of the AndroidX data-binding library. The other
    // nineteen come from other packages and are written with fully qualified names, because every
    // one of them shares the simple name DataBinderMapperImpl.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.chad.library.DataBinderMapperImpl());
    mappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    mappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    mappers.add(new com.dn.vi.ext.DataBinderMapperImpl());
    mappers.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    mappers.add(new com.vellafen.admodule.DataBinderMapperImpl());
    mappers.add(new com.vellafen.api.DataBinderMapperImpl());
    mappers.add(new com.vellafen.baselib.DataBinderMapperImpl());
    mappers.add(new com.vellafen.datalib.DataBinderMapperImpl());
    mappers.add(new com.vellafen.openlib.DataBinderMapperImpl());
    mappers.add(new com.vellafen.opensource.DataBinderMapperImpl());
    mappers.add(new com.tz.dln.adhooks.DataBinderMapperImpl());
    mappers.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    mappers.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    mappers.add(new com.tz.gg.kits.DataBinderMapperImpl());
    mappers.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    mappers.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    mappers.add(new com.vig.ads.kuaishou.DataBinderMapperImpl());
    mappers.add(new com.vig.ads.toutiao.news.DataBinderMapperImpl());
    // The list order is the order of the add calls above.
    return mappers;
  }

  /**
   * Maps a layout tag back to its resource id, the reverse of the switch in getDataBinder. For
   * example, "layout/scenes_item_task_0" gives SceneLayoutIds.scenes_item_task, while
   * "layout/scenes_item_task_1" or a tag from any other layout gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value as any tag the table does not hold.
    if (tag == null) {
      return 0;
    }
    // The HashMap returns a boxed Integer, or null for a tag it does not hold, so the value is
    // tested before unboxing to avoid a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 gets a name, "_all". Every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  // No layout of this module is bound from several root views; only the tag is checked.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null before the table lookup, so view[0] below is never read
    // from an empty array.
    if(view == null || view.length == 0) {
      return null;
    }
    // This is the same translation from resource id to local number as in the single-view
    // overload, and 0 again means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining entries of the array are never read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null, whether or not the
    // layout id was found in the table.
    return null;
  }

  /**
   * Holds the table from tag string to resource id used by getLayoutId. Because it is a separate
   * nested class, its static block runs when sKeys is first touched, not when the outer class
   * loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings checked in getDataBinder, each ending in _0. The values
     * are the same resource ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP, and a tag spelled
     * differently here than in the switch would make the two directions disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // These 34 puts mirror the 34 entries of INTERNAL_LAYOUT_ID_LOOKUP in the same order, so a
      // tag found here leads to a resource id that getDataBinder also finds in its table.
      sKeys.put("layout/scenes_activity_scenes_container_0", SceneLayoutIds.scenes_activity_scenes_container);
      sKeys.put("layout/scenes_fragment_cool_down_0", SceneLayoutIds.scenes_fragment_cool_down);
      sKeys.put("layout/scenes_fragment_file_menu_0", SceneLayoutIds.scenes_fragment_file_menu);
      sKeys.put("layout/scenes_fragment_junk_0", SceneLayoutIds.scenes_fragment_junk);
      sKeys.put("layout/scenes_fragment_landing_0", SceneLayoutIds.scenes_fragment_landing);
      sKeys.put("layout/scenes_fragment_landing_content_card_0", SceneLayoutIds.scenes_fragment_landing_content_card);
      sKeys.put("layout/scenes_fragment_landing_content_speed_0", SceneLayoutIds.scenes_fragment_landing_content_speed);
      sKeys.put("layout/scenes_fragment_landing_header_clean_0", SceneLayoutIds.scenes_fragment_landing_header_clean);
      sKeys.put("layout/scenes_fragment_landing_header_default_0", SceneLayoutIds.scenes_fragment_landing_header_default);
      sKeys.put("layout/scenes_fragment_landing_header_network_check_0", SceneLayoutIds.scenes_fragment_landing_header_network_check);
      sKeys.put("layout/scenes_fragment_landing_header_speed_0", SceneLayoutIds.scenes_fragment_landing_header_speed);
      sKeys.put("layout/scenes_fragment_network_check_0", SceneLayoutIds.scenes_fragment_network_check);
      sKeys.put("layout/scenes_fragment_network_check_detail_0", SceneLayoutIds.scenes_fragment_network_check_detail);
      sKeys.put("layout/scenes_fragment_network_test_0", SceneLayoutIds.scenes_fragment_network_test);
      sKeys.put("layout/scenes_fragment_scenes_anim_0", SceneLayoutIds.scenes_fragment_scenes_anim);
      sKeys.put("layout/scenes_fragment_security_check_0", SceneLayoutIds.scenes_fragment_security_check);
      sKeys.put("layout/scenes_fragment_signal_boost_0", SceneLayoutIds.scenes_fragment_signal_boost);
      sKeys.put("layout/scenes_fragment_task_0", SceneLayoutIds.scenes_fragment_task);
      sKeys.put("layout/scenes_item_file_menu_0", SceneLayoutIds.scenes_item_file_menu);
      sKeys.put("layout/scenes_item_home_footer_0", SceneLayoutIds.scenes_item_home_footer);
      sKeys.put("layout/scenes_item_landing_guide_0", SceneLayoutIds.scenes_item_landing_guide);
      sKeys.put("layout/scenes_item_landing_guide_card_0", SceneLayoutIds.scenes_item_landing_guide_card);
      sKeys.put("layout/scenes_item_landing_warning_0", SceneLayoutIds.scenes_item_landing_warning);
      sKeys.put("layout/scenes_item_menu_business_0", SceneLayoutIds.scenes_item_menu_business);
      sKeys.put("layout/scenes_item_menu_home_0", SceneLayoutIds.scenes_item_menu_home);
      sKeys.put("layout/scenes_item_menu_jump_0", SceneLayoutIds.scenes_item_menu_jump);
      sKeys.put("layout/scenes_item_menu_title_0", SceneLayoutIds.scenes_item_menu_title);
      sKeys.put("layout/scenes_item_security_check_0", SceneLayoutIds.scenes_item_security_check);
      sKeys.put("layout/scenes_item_task_0", SceneLayoutIds.scenes_item_task);
      sKeys.put("layout/scenes_item_wifi_device_0", SceneLayoutIds.scenes_item_wifi_device);
      sKeys.put("layout/scenes_item_wifi_device_detail_0", SceneLayoutIds.scenes_item_wifi_device_detail);
      sKeys.put("layout/scenes_layout_ap_share_0", SceneLayoutIds.scenes_layout_ap_share);
      sKeys.put("layout/scenes_layout_header_ap_0", SceneLayoutIds.scenes_layout_header_ap);
      // This is the last entry. A layout added elsewhere needs a matching line here, or
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/scenes_layout_setting_per_require_0", SceneLayoutIds.scenes_layout_setting_per_require);
    }
  }
}
