/*
 * Base video tab, not final, so DazibaoVideoTab extends it. createContent builds content only
 * after a chain of guards has passed: HFP status, a per-key quota, the daily and weekly limits,
 * and then feature flag "4". If any guard fails it returns null.
 */
package app.nav.tab.bottom;

import androidx.fragment.app.Fragment;

import net.xnmandroiddkw.oactsspeed.R;

import app.framework.ui.nav.tab.BaseTab;
import app.base.lib.util.log.logger.AppLogger;
import app.base.lib.config.remote.limit.Limits;
import app.base.lib.util.storage.prefs.PrefKeys;
import app.common.core.service.EventTracker;
import app.common.core.service.QuotaManager;
import app.common.core.router.config.flags.FeatureFlags;
import app.common.core.router.fragment.FragmentRouter;
import app.common.core.service.audio.HfpStatus;
import pager.content.api.model.TabContent;

/**
 * 视频Tab
 */
public class VideoTab extends BaseTab {

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public String getTitle() {
        return "视频";
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public TabContent<Fragment> createContent() {
        if (HfpStatus.isHfp()) {
            AppLogger.tag("tab").debug("at, ignore HFP ns");
            return null;
        }
        // The quotas are checked in a fixed order: key, daily, weekly. Only the first one hit is
        // recorded. For example, a user over both the daily and the weekly limit gets
        // recordDaily(5) and the daily limit logged; the weekly branch never runs.
        if (QuotaManager.isKeyBlocked(PrefKeys.quota.videoKey())) {
            QuotaManager.recordKey(5);
            AppLogger.log("v " + Limits.getVideoLimit());
            return null;
        }
        if (QuotaManager.isDailyLimited()) {
            QuotaManager.recordDaily(5);
            AppLogger.log("v " + Limits.getDailyLimit());
            return null;
        }
        if (QuotaManager.isWeeklyLimited()) {
            QuotaManager.recordWeekly(5);
            AppLogger.log("v " + Limits.getWeeklyLimit());
            return null;
        }
        // A null flag means no content. Any non-null value enables the /open/tab/video route.
        if (FeatureFlags.getFlag("4") != null) {
            return new FragmentRouter("/open/tab/video");
        }
        return null;
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_video;
    }

    @Override
    public void onSelected() {
        EventTracker.INSTANCE.track("nav_video_click");
    }
}
