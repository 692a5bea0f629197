/*
 * Decides, each time the observed lifecycle resumes, whether a guide should be shown, and stores
 * the answer in guideVisible. While the config's first-guide time is at most 1000, only the first
 * guide's trigger is asked. Otherwise, while the font-guide time is at most 1000, the font guide
 * is rate-limited by showCount and lastShownTime, which only this instance changes.
 */
package com.vellafen.module.dazibao.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.atomic.AtomicBoolean;

import com.app.common.util.AppLog;
import com.app.guide.core.manager.GuideManager;
import com.app.guide.model.GuideEntry;
import com.app.module.dazibao.data.DazibaoConfig;
import com.app.module.dazibao.helper.guide.FontGuideDelays;

import kotlin.jvm.functions.Function0;

/**
 * 大字报引导
 */
public final class DazibaoGuide implements LifecycleObserver {
    /**
     * Number of font-guide passes so far; it picks the delay from FontGuideDelays and is what
     * getCount returns.
     */
    public int showCount = 0;
    public long lastShownTime = 0L;

    /**
     * Written only by onResume; being an AtomicBoolean, a read from another thread sees the latest
     * value set.
     */
    public final AtomicBoolean guideVisible = new AtomicBoolean(false);

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        boolean result = whatICanDo();
        AppLog.INSTANCE.log("DazibaoGuide", "onResume: result:" + result);
        guideVisible.set(result);
    }

    public final boolean whatICanDo(){
        // 是否需要引导
        if (DazibaoConfig.Companion.getInstance().getFirstGuideTime() <= 1000L) {
            AppLog.INSTANCE.log("DazibaoGuide", "whatICanDo: 大字报第一次引导");
            // A missing entry, a missing trigger or a null trigger result all give false.
            GuideEntry config = GuideManager.getInstance().getEntry(GuideManager.DAZIBAO_FIRST);
            if (config == null) {
                return false;
            }
            Function0<Boolean> isOpen = config.getTrigger();
            if (isOpen == null) {
                return false;
            }
            Boolean invoke = isOpen.invoke();
            return invoke == null ? false : invoke;
        }
        if (DazibaoConfig.Companion.getInstance().getFontGuideTime() > 1000L) {
            return false;
        }
        AppLog.INSTANCE.log("DazibaoGuide", "whatICanDo: 大字报字体引导, count:" + this.showCount + " time:" + this.lastShownTime);
        final long currentTime = System.currentTimeMillis();
        // The delay depends on showCount: if getDelayMinutes returns 5, after is 5*60*1000 =
        // 300000 ms. With lastShownTime still 0, the first check measures against the whole epoch
        // time.
        final int after = FontGuideDelays.getDelayMinutes(this.showCount) * 60 * 1000;
        AppLog.INSTANCE.log("DazibaoGuide", "whatICanDo: 大字报字体引导, time:" + (currentTime - this.lastShownTime) + " delay:" + after);
        if (currentTime - this.lastShownTime < after) {
            return false;
        }
        // Count and time move forward before the entry lookup, so a pass is recorded even when the
        // method then returns false for a missing entry or trigger.
        this.showCount++;
        this.lastShownTime = currentTime;

        GuideEntry config = GuideManager.getInstance().getEntry(GuideManager.DAZIBAO_FONT);
        if (config == null) {
            return false;
        }
        Function0<Boolean> isOpen = config.getTrigger();
        if (isOpen == null) {
            return false;
        }
        Boolean invoke = isOpen.invoke();
        return invoke == null ? false : invoke;
    }

    public final int getCount(){
        return showCount;
    }
}
