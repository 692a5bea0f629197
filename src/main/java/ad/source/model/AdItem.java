/*
 * Holds one ad source's state as a string-keyed parameter map plus two status tracks. The numeric
 * status is pushed to the native layer and ADManager through setStatus/applyStatus. The AdStatus
 * lifecycle only ever moves forward by enum order and is reported to native code as the JSON from
 * getReportParams. Load, show, click, close and release callbacks drive both tracks, and some of
 * them also update click and show statistics and the SDK timer. The static reportStatus sends
 * tracking events for a slot, and its load-start time is shared by every item.
 */
package ad.source.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.jni.ADNative;
import com.brilavan.track.TrackManager;

import java.io.Serializable;
import java.util.HashMap;

import ad.sdk.common.data.provider.AdProvider;
import sdk.ads.common.base.util.Logger;
import ad.sdk.common.util.thread.TaskExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdItem implements Serializable {

    /**
     * Numeric lifecycle codes stored in the "status" parameter; transitions shown here are NEW to
     * READY on load, NEW or READY to PROCESSING on failure, READY to STARTED, READY or STARTED to
     * COMPLETED, and any to RECYCLED on release.
     */
    public static int STATUS_NEW = 1;
    public static int STATUS_RECYCLED = 8;
    public static int STATUS_LOADING = 2;
    public static int STATUS_STARTED = 5;
    public static int STATUS_COMPLETED = 6;
    public static int STATUS_PROCESSING = 4;
    public static int STATUS_READY = 3;

    public static int STATUS_CANCELLED = 7;


    public interface ReleaseListener {
        void onRelease();
    }

    public interface AdListener {

        void onFailed(String agent, String msg);

        void onLoad(NativeData nativeData);

    }

    /**
     * Declaration order matters: setAdStatus and markLoadFailed compare ordinals, so an item can
     * only move to a later constant, and ad_status reports the ordinal.
     */
    public static enum AdStatus {
        DEFAULT, LOADTIMEOUT, LOADDATAFAIL,LOADDATA, LOADFAIL, LOADSUCC, SelfSHOW, SHOW, CLICKED, CLOSE
    }

    public AdStatus adStatus = AdStatus.DEFAULT;

    public int status;

    public HashMap<String, String> params = null;

    public boolean closed = false;

    public boolean shown = false;

    public AdReport adReport = null;

    public ArrayMap<String, String> extras;

    public AdListener listener = null;
    public ReleaseListener releaseListener;

    public long lastResumeTime = 0;

    public long loadFinishTime = 0;

    /**
     * Static, so one load start time is shared by all items and every reportStatus(DEFAULT) call
     * overwrites it.
     */
    public static long loadStartTime = 0;

    // Status that has last been applied; differs from status while a change is pending
    public int id = 0;

    public boolean selfShowed = false;

    public int clickCount = 0;
    public boolean clickable = true;
    public String errorMsg = "";
    public int pauseTime = 0;

    /**
     * Leaves params null, so putParam, setPositionName, setOpenType and setLockStatus throw until
     * params are supplied.
     */
    public AdItem() {
        super();
        this.extras = null;
        lastResumeTime = Utils.getElapsedRealtime();
    }

    /**
     * Status and id start equal, so the first setStatus call applies at once; a missing "status"
     * key yields -1.
     */
    public AdItem(HashMap<String, String> params) {
        super();
        this.params = params;
        this.extras = null;
        this.status = id = getIntParam("status");
        lastResumeTime = Utils.getElapsedRealtime();
    }

    /**
     * Only DEFAULT, LOADSUCC, LOADFAIL, SHOW, SelfSHOW and CLICKED map to events; any other value
     * leaves eventId2 empty and nothing is sent. SHOW first reports SelfSHOW recursively, so one
     * show sends two events. Load durations use the shared loadStartTime: start at 1000 ms and
     * success at 4500 ms give 3500, sent under "<agentType>_<slotName>_duration" and capped at
     * 100000.
     */
    public static void reportStatus(String openType, AdStatus adStatus, String code) {
        String eventId = "";
        String eventId2 = "";
        long duration = 0;
        if (adStatus == AdStatus.DEFAULT) {
            eventId = "dnwx_load_ad";
            eventId2 = "report";
            loadStartTime = Utils.getElapsedRealtime();
        } else if (adStatus == AdStatus.LOADSUCC) {
            eventId = "dnwx_loaded_ad";
            eventId2 = "reportSuccess";
            if(loadStartTime > 0){
                duration = Utils.getElapsedRealtime() - loadStartTime;
            }
        } else if (adStatus == AdStatus.LOADFAIL) {
            eventId = "dnwx_load_fail";
            eventId2 = "reportFail";
            if(loadStartTime > 0){
                duration = Utils.getElapsedRealtime() - loadStartTime;
            }
        } else if (adStatus == AdStatus.SHOW) {
            reportStatus(openType, AdStatus.SelfSHOW, code);
            eventId = "dnwx_ad";
            eventId2 = "show";
        } else if (adStatus == AdStatus.SelfSHOW) {
            eventId = "dnwx_self_ad";
            eventId2 = "selfShow";
        } else if (adStatus == AdStatus.CLICKED) {
            eventId = "dnwx_clicked_ad";
            eventId2 = "clicked";
        }

        Logger.log("splashTrack", "eventId : " + eventId + "\uff0ceventId2 : " + eventId2);


        // Events are sent only when a provider and a slot with a non-empty sid exist for this open
        // type and code.
        if (eventId2.length() > 0) {
            AdProvider adProvider = AdProviderHolder.getInstance().getProvider(AdSdk.getInstance().getApplication());
            if (null != adProvider) {
                AdProvider.AdSlot adSlot = adProvider.getSlot(openType, code);
                if (null != adSlot && !TextUtils.isEmpty(adSlot.getSid())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("ad_type", "splash");
                    map.put("ad_sid", adSlot.getSid());
                    map.put("open_type", "splash");
                    map.put("ad_pos", "splash");
                    if (duration > 0) {
                        if(duration > 100000){
                            duration = 100000;
                        }
                        map.put(adSlot.getAgentType() + "_" + adSlot.getSlotName() + "_duration", "" + duration);
                    }
                    // event_name goes into the payload before it is sent
                    map.put("event_name", eventId2);
                    TrackManager.getInstance().event(eventId, map);
                    new AdFunnelTracker().track(adSlot.getSid(), eventId2);
                }
            }
        }
    }

    /**
     * Accepts the parsed map only if it has an "id" key; otherwise params and status stay
     * unchanged and false is returned.
     */
    public boolean loadFromJson(String json) {
        HashMap<String, String> params = this.parseJson(json);
        if (params.containsKey("id")) {
            this.params = params;
            this.status = id = getIntParam("status");
            return true;
        } else {
            return false;
        }
    }

    public void setPositionName(String positionName) {
        params.put("positionName", positionName);
    }

    public String getCode() {
        return getParam("code");
    }

    public HashMap<String, String> getParams() {
        return this.params;
    }

    public String getOpenType() {
        return getParam("openType");
    }

    public String getPositionName() {
        String posName = getParam("positionName");
        Logger.log("ad_skay","getPositionName pos = " + posName);
        return posName;
    }

    public String getType() {
        return getParam("type");
    }

    /**
     * A missing subStyle (-1) is reported as 0.
     */
    public int getSubStyle() {
        int subStyle = getIntParam("subStyle");
        return subStyle == -1 ? 0 : subStyle;
    }

    /**
     * Reads every top-level value as a string; malformed JSON is logged and yields whatever keys
     * were read before the failure, possibly an empty map.
     */
    public HashMap<String, String> parseJson(String msgBody) {
        HashMap<String, String> map = new HashMap<String, String>();
        try {
            JSONObject obj = new JSONObject(msgBody);
            JSONArray array = obj.names();
            // names() is null for an empty object
            if (array != null) {
                int size = array.length();
                for (int i = 0; i < size; i++) {
                    map.put(array.getString(i), obj.getString(array.getString(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }


    public int getId() {
        return getIntParam("id");
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * While a previous change is still being applied (id differs from status), the new status is
     * posted to TaskExecutor instead of being applied re-entrantly from inside applyStatus's
     * callbacks.
     */
    public void setStatus(final int newStatus) {
        if (id == status) {
            applyStatus(newStatus);
        } else {
            TaskExecutor.getInstance()
                    .post(new Runnable() {

                        @Override
                        public void run() {
                            applyStatus(newStatus);
                        }
                    });
        }
    }

    /**
     * Status is written before the native and ADManager notifications and id is synced last, so
     * during those callbacks id and status differ unless the value is unchanged.
     */
    public void applyStatus(int newStatus) {
        status = newStatus;
        putParam("status", status + "");
        ADNative.nativeSetSourceItemStatus(getId(),
                status);
        ADManager.getInstance().changeAdStatus(this);
        id = status;
    }

    /**
     * An "ecpm" entry in extras wins and is parsed directly, so a non-numeric value throws;
     * otherwise a missing param gives 0.
     */
    public int getEcpm() {
        if (extras != null && extras.containsKey("ecpm")) {
            return Integer.parseInt(extras.get("ecpm"));
        } else {
            int ecpm = getIntParam("ecpm");
            return ecpm == -1 ? 0 : ecpm;
        }
    }

    public int getSessionId() {
        return getIntParam("sessionId");
    }

    public String getAgent() {
        return getParam("agent");
    }

    public String getTradeId() {
        return getParam("trade_id");
    }

    /**
     * Returns an empty string for a null map or missing key, never null unless the stored value is
     * null.
     */
    public String getParam(String key) {
        return (params != null && params.containsKey(key)) ?
                params.get(key) : "";
    }

    public void setParams(HashMap<String, String> params){
        this.params = params;
    }

    public void copyParamsFrom(AdItem item){
        this.params = item.params;
    }

    /**
     * Missing keys give -1; a non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getIntParam(String key) {
        String result = (params != null && params.containsKey(key)) ?
                params.get(key) : "";
        if (result.length() > 0) {
            return Integer.parseInt(result);
        } else {
            return -1;
        }
    }

    public String getSid() {
        return getParam("sid");
    }


    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public String getStrategyName() {
        return getParam("strategyName");
    }

    /**
     * ADManager is told about every click, but the statistics click record and CLICKED status
     * happen only on the first click, gated by clickable.
     */
    public void onClicked() {
        clickCount++;

        // Report when the same ad has been clicked three times
        if (clickCount == 3) {
            HashMap<String, String> params = new HashMap<>();
            params.put("sid", getSid());
            params.put("pos", getPositionName());
            params.put("clickNum", "" + clickCount);
            params.put("type", getType());
            AdStatistics.getInstance().reportClickData(params);
        }

        ADManager.getInstance().onAdClicked(this);
        if (clickable) {
            clickable = false;
            AdStatistics.getInstance().recordClick(getType());
            setAdStatus(AdStatus.CLICKED);
        }
    }

    /**
     * Status is read before setAdStatus so only an item still NEW is promoted to READY.
     */
    public void markLoaded() {

        int preStatus = getStatus();
        setAdStatus(AdStatus.LOADSUCC);
        if (preStatus == STATUS_NEW) {
            setStatus(STATUS_READY);
        }
    }

    /**
     * Applies only while the lifecycle is before LOADFAIL; unlike setAdStatus, it sets errorMsg to
     * "<agent>_<type>_<code>" so the native event carries an "err" entry.
     */
    public final void markLoadFailed(String code) {

        if (adStatus.ordinal() < AdStatus.LOADFAIL.ordinal()) {
            adStatus = AdStatus.LOADFAIL;
            errorMsg = getAgent() + "_" + getType() + "_" + code;
            ADNative.nativeEventChanged(toJsonString());
        }
    }

    /**
     * The agent argument is what markLoadFailed receives as its code. The report and PROCESSING
     * transition happen only from NEW or READY, while the listener is notified on every call.
     */
    public void onLoadFailed(String agent, String msg) {

        int preStatus = getStatus();
        markLoadFailed(agent);

        if (preStatus == STATUS_NEW
                || preStatus == STATUS_READY) {
            adReport = new AdReport("", "", agent, msg);
            adReport.setup(getSid(), getAgent(), getType(), getId());
            setStatus(STATUS_PROCESSING);
            ADManager.getInstance().dispatchAdStatus(this, adReport);

        }
        if (null != listener) {
            listener.onFailed(agent, msg);
        }
    }

    /**
     * The listener and render dispatch run before markLoaded, so they still see the pre-load
     * status.
     */
    public void onNativeLoaded(NativeData nativeData) {

        if (null != listener) {
            listener.onLoad(nativeData);
        }
        ADManager.getInstance().dispatchRenderEvent(getSessionId(), String.valueOf(getId()), this);
        markLoaded();

    }

    public void markCompleted() {
        int status = getStatus();
        if (status == STATUS_READY || status == STATUS_STARTED) {
            setStatus(STATUS_COMPLETED);
        }
    }

    public void markStarted() {
        if (getStatus() == STATUS_READY) {
            setStatus(STATUS_STARTED);
        }
    }

    /**
     * Moves only forward; for example, after CLICKED a later SHOW is ignored. Each accepted change
     * clears errorMsg and pushes the full report JSON to native code.
     */
    public void setAdStatus(AdStatus adStatusNew) {
        if (adStatus.ordinal() < adStatusNew.ordinal()) {
            adStatus = adStatusNew;
            errorMsg = "";
            ADNative.nativeEventChanged(toJsonString());
        }
    }

    public final String toJsonString() {

        return new JSONObject(getReportParams()).toString();
    }

    public void markLoadingData() {
        setAdStatus(AdStatus.LOADDATA);
    }

    /**
     * Shares the other item's map rather than copying it, so writing this item's status also
     * changes that item's params.
     */
    public void updateFrom(AdItem adItem) {
        this.params = adItem.params;
        this.putParam("status", status + "");
    }

    public boolean isSameItem(AdItem adItem) {
        return adItem != null && this.getId() == adItem.getId();
    }

    /**
     * && binds tighter than ||: "plaque" or "splash" anywhere matches, while "video" matches only
     * without "minivideo".
     */
    public boolean isFullScreenAd() {
        String type = getType().toLowerCase();
        return type.contains("plaque") || type.contains("video") && !type.contains("minivideo") || type.contains("splash");
    }

    /**
     * Only video, plaque and splash open types touch the SDK timer, and only when the SDK needs
     * one.
     */
    public void pauseTimerIfNeeded() {
        if (AdSdk.getInstance().needsTimer()) {

            String openType = getOpenType();
            if (TextUtils.equals("video", openType)
                    || TextUtils.equals("plaque", openType)
                    || TextUtils.equals("splash", openType)) {
                AdSdk.getInstance().pauseTimer();
                AdSdk.getInstance().updateTimer();
            }
        }

    }

    /**
     * Restarts the timer by stopping and then starting it for the same full-screen open types.
     */
    public void stopTimerIfNeeded() {
        if (AdSdk.getInstance().needsTimer()) {
            String stype = getOpenType();
            if (TextUtils.equals("video", stype)
                    || TextUtils.equals("plaque", stype)
                    || TextUtils.equals("splash", stype)) {
                AdSdk.getInstance().stopTimer();

                AdSdk.getInstance().startTimer();
            }
        }
    }



    /**
     * Guarded by shown so statistics, SHOW status, display callback and timer restart happen once
     * per item.
     */
    public void markShown() {
        if (!shown) {
            shown = true;
            AdStatistics.getInstance().recordShow(getType());

            setAdStatus(AdStatus.SHOW);

            ADManager.getInstance().onAdDisplayed(this);

            stopTimerIfNeeded();


        }

    }


    public AdReport getAdReport() {

        return adReport;
    }

    /**
     * The closed flag makes repeated close calls no-ops; completion only changes status from READY
     * or STARTED.
     */
    public void close() {

        if (!closed) {
            closed = true;
            markCompleted();

            ADManager.getInstance().closeVideoFloatView(this);
        }
    }

    /**
     * Closes the float view without marking the item closed, so a later close() still completes
     * it.
     */
    public void closeFloat() {
        if (!closed) {
            ADManager.getInstance().closeVideoFloatView(this);
        }
    }

    public void markSelfShown() {
        if (!selfShowed) {
            selfShowed = true;
            setAdStatus(AdStatus.SelfSHOW);
        }
    }

    /**
     * Skipped once the item is closed; the report is built locally and not stored in the adReport
     * field.
     */
    public void reportOpenFailed(String agent, String msg) {

        if (!closed) {
            AdReport adReport = new AdReport("", "", agent, msg);
            adReport.setup(getSid(), getAgent(), getType(), getId());
            ADManager.getInstance().onOpenFailed(this, adReport);
        }
    }

    /**
     * Duration is measured from loadFinishTime if set, otherwise lastResumeTime: resume at 10000
     * ms and now 12500 ms give 2500, capped at 300000 and set to 0 if negative. Extras are added
     * last, so they override any key set above.
     */
    public HashMap<String, String> getReportParams() {
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("ad_sid", getSid());
        params.put("ad_pos", getPositionName());

        if (adStatus == AdStatus.LOADFAIL
                || adStatus == AdStatus.LOADSUCC) {
            long duration = 0;
            long curTime = Utils.getElapsedRealtime();
            long startTime = curTime - (loadFinishTime != 0 ? loadFinishTime : lastResumeTime);
            if (startTime >= 0) {
                duration = startTime > 5 * 60 * 1000 ? 5 * 60 * 1000 : startTime;
            }
            params.put(getAgent() + "_" + this.getCode() + "_duration", duration + "");
            params.put("ad_load_duration", duration + "");
        }
        params.put("ad_status", "" + adStatus.ordinal());
        params.put("ad_type", getType());
        params.put("open_type", getOpenType());
        params.put("adsource_type", getType());


        params.put("strategyType",getParam("strategyType"));

        params.put("ecpm",""+getEcpm());

        if (!TextUtils.isEmpty(errorMsg)) {
            params.put("err", errorMsg);
        }

        if (extras != null) {
            params.putAll(extras);
        }

        return params;
    }

    /**
     * Adds time since the last resume to pauseTime and restarts the interval: lastResumeTime 1000
     * and now 4000 add 3000 and set lastResumeTime to 4000.
     */
    public void updatePauseTime() {
        if (lastResumeTime != 0) {
            pauseTime += (Utils.getElapsedRealtime() - lastResumeTime);
        }
        lastResumeTime = Utils.getElapsedRealtime();

    }

    public int getPauseTime() {
        Logger.log("onAdCacheStatusChanged"," pauseTime = " + pauseTime);
        return pauseTime;
    }

    /**
     * Requires non-null params; the lock status is stored locally and forwarded to native code
     * with the item id.
     */
    public void setLockStatus(int lockStatus) {
        params.put("lockStatus", lockStatus + "");
        ADNative.nativeLockStatusChange(getId(),lockStatus);
    }

    /**
     * The release listener runs before the item is recycled, so it still sees the previous status.
     */
    public void release() {
        if(null != releaseListener){
            releaseListener.onRelease();
        }
        updateFinalStatus();
    }

    /**
     * Skips setStatus when already RECYCLED, avoiding a second native and ADManager notification.
     */
    public void updateFinalStatus() {
        pauseTimerIfNeeded();

        if (getStatus() != STATUS_RECYCLED) {
            setStatus(STATUS_RECYCLED);
        }
    }

    public void setOpenType(String openType){
        params.put("openType",openType);
    }
}
