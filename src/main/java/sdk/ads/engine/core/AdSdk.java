package sdk.ads.engine.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.BaseAdapter;
import com.common.lib.base.util.app.AppContextProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ad.source.model.AdItem;
import sdk.ads.common.base.view.ViewHelper;
import sdk.lib.ad.model.AdOpenListener;
import sdk.lib.ad.model.AdSource;

/**
 * The ad engine on the Java side. It keeps the network adapters (made by class name from its
 * registry, found by their getName()), the ad items the native engine asks it to load, and the
 * activity in front; it loads, opens and closes items through the adapter named by the item's
 * "agent", and shows opened ads' views over the activity in front.
 */
public class AdSdk {
    private static final String TAG = "AdSdk";
    /** the network adapters of the app */
    public static final String[] ADAPTER_CLASSES = {
            "com.brilavan.ad.adapter.KuaiShouAdapter",
            "com.norneVio.adapter.GDTAdapter",
            "com.norneVio.adapter.HeadlineAdapter",
            "com.norneVio.adapter.QpayAdapter",
    };
    private static final AdSdk INSTANCE = new AdSdk();

    private final Map<String, BaseAdapter> adapters = new LinkedHashMap<>();
    private final Map<Integer, AdItem> items = new LinkedHashMap<>();
    private WeakReference<Activity> current = new WeakReference<>(null);
    private boolean adaptersInited;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    private synchronized void makeAdapters() {
        if (!adapters.isEmpty()) {
            return;
        }
        for (String name : ADAPTER_CLASSES) {
            try {
                BaseAdapter adapter = (BaseAdapter) Class.forName(name).newInstance();
                adapters.put(adapter.getName().toLowerCase(), adapter);
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.e(TAG, "adapter " + name + " not made", e);
            }
        }
    }

    /** The adapter whose name is the agent (any case), set up on first use; null if none. */
    public BaseAdapter getAdapter(String agent) {
        makeAdapters();
        if (!adaptersInited) {
            adaptersInited = true;
            for (BaseAdapter adapter : adapters.values()) {
                adapter.init(getCurrentActivity());
            }
        }
        return agent == null ? null : adapters.get(agent.toLowerCase());
    }

    public void applicationAttachBaseContext(Application application, Context base) {
        makeAdapters();
        for (BaseAdapter adapter : adapters.values()) {
            adapter.applicationAttachBaseContext(application, base);
        }
    }

    public void applicationOnCreate(Application application) {
        makeAdapters();
        for (BaseAdapter adapter : adapters.values()) {
            adapter.applicationOnCreate(application);
        }
    }

    public void activityOnCreate(Activity activity) {
        current = new WeakReference<>(activity);
        getAdapter(null);
    }

    public void activityOnResume(Activity activity) {
        current = new WeakReference<>(activity);
        for (BaseAdapter adapter : adapters.values()) {
            adapter.onResume();
        }
    }

    public void activityOnPause(Activity activity) {
        for (BaseAdapter adapter : adapters.values()) {
            adapter.onPause();
        }
    }

    public Context getContext() {
        return AppContextProvider.get();
    }

    /** The activity in front: the last one resumed while it is alive, else the unpaused one. */
    public Activity getCurrentActivity() {
        Activity activity = current.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return activity;
        }
        return ADManager.getInstance().getActivity();
    }

    public boolean loadAdSource(AdSource source) {
        BaseAdapter adapter = getAdapter(source.getAgent());
        if (adapter == null) {
            return false;
        }
        adapter.loadAdSource(source);
        return true;
    }

    /** The native engine's load request: an item, loaded by its network. */
    public void loadAd(String json) {
        AdItem item = new AdItem();
        if (!item.loadFromJson(json)) {
            return;
        }
        synchronized (items) {
            items.put(item.getId(), item);
        }
        BaseAdapter adapter = getAdapter(item.getAgent());
        if (adapter == null) {
            item.onLoadFailed(item.getAgent(), "no adapter");
        } else {
            adapter.loadAD(item);
        }
    }

    /** The native engine's open request: shown over the activity in front. */
    public void openAd(String json) {
        AdItem item = new AdItem();
        if (item.loadFromJson(json)) {
            openAD(item, new AdContainer() {
                @Override
                public void onAdView(View view, String currentSpaceID) {
                    showView(view, currentSpaceID);
                }

                @Override
                public Activity getActivity() {
                    return getCurrentActivity();
                }
            });
        }
    }

    /**
     * Opens the loaded item with the id of the one given (whose values, such as the geometry,
     * it takes), through its network; the ad's view goes to the container.
     */
    public void openAD(AdItem adItem, final AdContainer container) {
        AdItem loaded = findAdItem(String.valueOf(adItem.getId()));
        if (loaded == null) {
            loaded = adItem;
            synchronized (items) {
                items.put(adItem.getId(), adItem);
            }
        } else if (loaded != adItem) {
            loaded.updateFrom(adItem);
        }
        final AdItem item = loaded;
        BaseAdapter adapter = getAdapter(item.getAgent());
        if (adapter == null) {
            item.reportOpenFailed(item.getAgent(), "no adapter");
            return;
        }
        item.markStarted();
        adapter.openAD(item, new AdOpenListener() {
            @Override
            public void onOpened(View adView) {
                container.onAdView(adView, item.getPositionName());
                ADManager.getInstance().onOpenSuccess(item);
            }

            @Override
            public void onFailed(String msg) {
                item.reportOpenFailed(item.getAgent(), msg);
            }
        });
    }

    /** The native engine's close request: the network closes the item, which is released. */
    public void closeAd(String json) {
        AdItem item = findAdItem(json);
        if (item == null) {
            return;
        }
        BaseAdapter adapter = getAdapter(item.getAgent());
        if (adapter != null) {
            adapter.closeAD(item);
        }
        synchronized (items) {
            items.remove(item.getId());
        }
        item.release();
    }

    public void checkAd(String json) {
        AdItem item = findAdItem(json);
        BaseAdapter adapter = item == null ? null : getAdapter(item.getAgent());
        if (adapter != null) {
            adapter.checkAD(item);
        }
    }

    public void openResult(String adId, int result) {
        Log.i(TAG, "open result of " + adId + ": " + result);
    }

    /** The time full-screen ads covered the app since the last request, in ms. */
    public int getPauseTime(int requestPauseTime) {
        return ad.source.model.AdSdk.getInstance().takePauseTime();
    }

    /** The item with this id, or with the "id" of this JSON; null if there is none. */
    public AdItem findAdItem(String idOrJson) {
        if (idOrJson == null) {
            return null;
        }
        String id = idOrJson.trim();
        if (id.startsWith("{")) {
            try {
                id = new JSONObject(id).optString("id");
            } catch (JSONException e) {
                return null;
            }
        }
        try {
            synchronized (items) {
                return items.get(Integer.parseInt(id));
            }
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public List<AdItem> getItems() {
        synchronized (items) {
            return new ArrayList<>(items.values());
        }
    }

    /** Puts an ad's view over the activity in front, in the view's own layout params. */
    public void showView(View view, String spaceId) {
        Activity activity = getCurrentActivity();
        if (activity == null || view == null) {
            return;
        }
        ViewHelper.remove(view);
        ViewGroup.LayoutParams params = view.getLayoutParams() != null ? view.getLayoutParams()
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setTag(spaceId);
        activity.addContentView(view, params);
    }
}
