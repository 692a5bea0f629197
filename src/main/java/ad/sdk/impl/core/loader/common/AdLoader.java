/*
 * Registers itself as an ad manager callback, reports LOADING, then asks the manager to load the
 * position; a negative session means the position does not exist. The manager's callbacks reach
 * every registered listener, so each one is first filtered by mine. READY builds the ParamWrap
 * once, stores it in LoadedAds and reports LOAD_SUCCESS. A successful open only sets shown, and
 * that lets a later COMPLETED report CLOSE once. release stops the filtering and closes an ad that
 * is showing.
 */
package ad.sdk.impl.core.loader.common;

import com.brilavan.ad.common.ADManager;
import com.common.lib.base.util.app.AppContextProvider;

import ad.sdk.api.base.component.event.data.AdData;
import ad.sdk.api.base.component.event.data.AdItem;
import ad.sdk.api.function.OnStatusChangeCallback;
import ad.sdk.impl.core.model.AdStatus;
import ad.sdk.impl.core.model.ParamWrap;
import ad.source.model.AdReport;
import ad.source.model.installer.LoadedAds;
import sdk.ads.engine.core.AdSdk;
import sdk.ads.engine.core.OpenResult;
import sdk.core.base.util.thread.UiThreadUtil;

/**
 * Loads the ad of a position (AdData's id) through the app's ad manager and follows that
 * position's ad: loaded, load failed, clicked, closed, each handed to the callback.
 */
public class AdLoader implements ADManager.ADParamCallback {
    public final AdItem item;
    public final AdData data;
    public final OnStatusChangeCallback<AdStatus, String> callback;
    /**
     * Stays null until the first READY; it also marks the ad as loaded, so a repeated READY gives
     * only one success, and a PROCESSING after the load is not reported as a failure.
     */
    public ParamWrap paramWrap;
    public boolean shown;
    public boolean closed;
    private boolean released;

    public AdLoader(AdItem item, AdData data, OnStatusChangeCallback<AdStatus, String> callback) {
        this.item = item;
        this.data = data;
        this.callback = callback;
    }

    public void load() {
        // Registered before loadAD so that callbacks fired during the load are already heard.
        ADManager.getInstance().addADParamCallback(this);
        callback.onStatusChanged(AdStatus.LOADING, "");
        int session = ADManager.getInstance().loadAD(data.getId());
        if (session < 0) {
            callback.onStatusChanged(AdStatus.LOAD_FAILED, "position not exist");
        } else if (ADManager.getInstance().isADReady(data.getId())) {
            // the position's ad was loaded before (the app loads every position at its start)
            onStatusChanged(AdSdk.getInstance().findAdItem(String.valueOf(session)), ad.source.model.AdItem.STATUS_READY);
        }
    }

    private boolean mine(ad.source.model.AdItem adItem) {
        // Matches on the position name; once released, every event is ignored.
        return !released && adItem != null && data.getId().equals(adItem.getPositionName());
    }

    public ParamWrap getParamWrap() {
        return paramWrap;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Stops following the ad and closes it if it shows. */
    public void release() {
        if (released) {
            return;
        }
        released = true;
        // taken off after the ad manager's current dispatch, which may be what closed the ad
        UiThreadUtil.post(() -> ADManager.getInstance().removeADParamCallback(this));
        // Only an ad that opened and has not closed is closed; setting closed first keeps it from
        // being closed twice.
        if (shown && !closed) {
            closed = true;
            ADManager.getInstance().closeAD(data.getId());
        }
    }

    @Override
    public void onShowing(ad.source.model.AdItem adItem) {
    }

    @Override
    public void onClicked(ad.source.model.AdItem adItem) {
        if (mine(adItem)) {
            callback.onStatusChanged(AdStatus.CLICK, "");
        }
    }

    @Override
    public void onOpenResult(ad.source.model.AdItem adItem, OpenResult result, AdReport report) {
        if (mine(adItem)) {
            if (result == OpenResult.SUCCESS) {
                // Success only marks the ad as shown; SHOW_SUCCESS comes from the renderer that
                // ParamWrap calls.
                shown = true;
            } else {
                // A missing report gives an empty description.
                callback.onStatusChanged(AdStatus.SHOW_FAILED, report == null ? "" : report.msg);
            }
        }
    }

    @Override
    public void onStatusChanged(ad.source.model.AdItem adItem, int status) {
        if (!mine(adItem)) {
            return;
        }
        if (status == ad.source.model.AdItem.STATUS_READY && paramWrap == null) {
            paramWrap = new ParamWrap(AppContextProvider.get(), data.getId());
            LoadedAds.getInstance().put(data.getId(), paramWrap);
            callback.onStatusChanged(AdStatus.LOAD_SUCCESS, "");
        } else if (status == ad.source.model.AdItem.STATUS_PROCESSING && paramWrap == null) {
            callback.onStatusChanged(AdStatus.LOAD_FAILED, adItem.errorMsg);
        } else if (status == ad.source.model.AdItem.STATUS_COMPLETED && shown && !closed) {
            // Set before the callback so that CLOSE is reported at most once per loader.
            closed = true;
            callback.onStatusChanged(AdStatus.CLOSE, "");
        }
    }
}
