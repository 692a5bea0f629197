/*
 * Hosts the live slide home screen. start packs a LiveSlidHomeParam into an intent. onCreate reads
 * it back and stops when it is absent or its entry scene is zero; otherwise it sets the theme,
 * window and layout and places the home fragment, which gets the same param in its arguments.
 */
package com.kwad.sdk.live.slide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.kwad.sdk.R;
import com.kwad.sdk.activity.BaseActivity;
import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.contentalliance.home.HomeFragments;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.StatusBarHelper;

public class LiveSlideHomeActivity extends BaseActivity {
  private LiveSlidHomeParam homeParam;

  /**
   * A null param launches nothing. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the
   * screen; the intent targets the proxy fragment activity class.
   */
  public static void start(Context context, LiveSlidHomeParam param) {
    if (param == null) {
      return;
    }
    Intent intent = new Intent(context, BaseFragmentActivity.FragmentActivity2.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(LiveSlidHomeParam.KEY_LIVE_SLIDE_HOME_PARAM, param);
    context.startActivity(intent);
  }

  /**
   * Stores the extra in homeParam only when it is a LiveSlidHomeParam; a zero mEnterScene counts
   * as invalid.
   */
  private boolean hasValidParam() {
    Object object = getIntent().getSerializableExtra(LiveSlidHomeParam.KEY_LIVE_SLIDE_HOME_PARAM);
    if (object instanceof LiveSlidHomeParam) {
      homeParam = (LiveSlidHomeParam) object;
    }
    return homeParam != null && homeParam.mEnterScene != 0;
  }

  @Override
  public String getPageName() {
    return "LiveSlideHomeActivityImpl";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Logger.d("LiveSlideHomeActivity", "onCreate");
    // With an invalid param no layout is set and no fragment is added.
    if (!hasValidParam()) {
      return;
    }
    getActivity().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    setContentView(R.layout.ksad_activity_live_slide_list);
    StatusBarHelper.setStatusBar(getActivity(), Color.TRANSPARENT, false);
    showHomeFragment();
  }

  /**
   * Relies on homeParam set by hasValidParam: its scene id builds the fragment, and the whole
   * param rides in the arguments. commitAllowingStateLoss avoids an exception if state was already
   * saved.
   */
  private void showHomeFragment() {
    //添加直播首页fragment
    KsFragment livePluginFragment = HomeFragments.newFragment(new SceneImpl(homeParam.mEnterScene));
    //传递参数
    livePluginFragment.getArguments().putSerializable(LiveSlidHomeParam.KEY_LIVE_SLIDE_HOME_PARAM, homeParam);
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.ksad_fragment_container, livePluginFragment).commitAllowingStateLoss();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
