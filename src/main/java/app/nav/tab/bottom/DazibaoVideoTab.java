/*
 * Reuses VideoTab's title, icon and selection tracking, and overrides only the type code and how
 * content is built. createContent repeats the parent's ordered guards: HFP status first, then the
 * key, daily and weekly quotas, then feature flag "3". It returns a router to the dazibao video
 * route only when every guard passes.
 */
package app.nav.tab.bottom;

import androidx.fragment.app.Fragment;

import app.base.lib.util.log.logger.AppLogger;
import app.base.lib.config.remote.limit.Limits;
import app.base.lib.util.storage.prefs.PrefKeys;
import app.common.core.service.QuotaManager;
import app.common.core.router.config.flags.FeatureFlags;
import app.common.core.router.fragment.FragmentRouter;
import app.common.core.service.audio.HfpStatus;
import pager.content.api.model.TabContent;

/**
 * 视频Tab（/dazibao 路由）
 */
public final class DazibaoVideoTab extends VideoTab {

    @Override
    public int getType() {
        return 801;
    }

    @Override
    public TabContent<Fragment> createContent() {
        // The first guard that matches returns null, so later guards are never checked. Each quota
        // branch records a count of 5 and logs its limit before it returns.
        if (HfpStatus.isHfp()) {
            AppLogger.tag("tab").debug("adt, ignore HFP video");
            return null;
        }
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
        // Any non-null flag value turns the route on; the value itself is not read.
        if (FeatureFlags.getFlag("3") != null) {
            return new FragmentRouter("/dazibao/fragment/video");
        }
        return null;
    }

}
