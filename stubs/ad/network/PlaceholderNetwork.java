package ad.network;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilavan.ad.nat.NativeData;
import com.common.lib.base.util.app.AppContextProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.source.model.AdItem;
import sdk.ads.common.base.view.ViewHelper;
import sdk.core.base.util.thread.UiThreadUtil;
import sdk.lib.ad.model.AdOpenListener;

/**
 * Stand-in for an ad network SDK (Kuaishou, GDT, Headline, Qpay), which is not served here. A
 * load answers on the main thread as a network would: native types ("msg", "nat...") deliver
 * their content (NativeData: title "广告", description, button) to the item, the others mark
 * it loaded. An open shows a plain placeholder ad: the word "广告" and the network's name on the
 * network's colour, with a "×" that closes it; a tap is the ad's click. Shown, clicked and
 * closed are reported on the item like a network's callbacks. The agents' per-form calls
 * (loadSplash, openBanner, closeMsg, ...) are load, open and close of that form's item.
 */
public class PlaceholderNetwork {
    public final String network;
    public final int colour;
    private final Map<Integer, View> shown = new HashMap<>();

    public PlaceholderNetwork(String network, int colour) {
        this.network = network;
        this.colour = colour;
    }

    public static boolean isNative(AdItem item) {
        String type = item.getType();
        return "msg".equals(type) || type.startsWith("nat");
    }

    public void load(final AdItem item) {
        UiThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                if (isNative(item)) {
                    item.onNativeLoaded(nativeData(item));
                } else {
                    item.markLoaded();
                }
            }
        });
    }

    public NativeData nativeData(final AdItem item) {
        NativeData data = new NativeData(AppContextProvider.get(), item);
        data.renderType = item.getType();
        data.mTitle = "广告";
        data.mDesc = network + " 原生广告";
        data.mButtonText = "查看";
        data.mRegisterListener = new NativeData.RegisterListener() {
            @Override
            public void registerAd(ViewGroup adParent, List<View> clickViews, FrameLayout.LayoutParams params) {
                for (View view : clickViews) {
                    view.setOnClickListener(v -> item.onClicked());
                }
                item.markShown();
            }
        };
        return data;
    }

    /**
     * Shows the item's placeholder: handed to the listener, or, without one, put over the
     * activity in front. An item that is not loaded fails.
     */
    public void open(AdItem item, AdOpenListener listener) {
        if (item.getStatus() != AdItem.STATUS_READY && item.getStatus() != AdItem.STATUS_STARTED) {
            if (listener != null) {
                listener.onFailed(network + ": ad not loaded");
            } else {
                item.reportOpenFailed(network, "ad not loaded");
            }
            return;
        }
        Activity activity = sdk.ads.engine.core.AdSdk.getInstance().getCurrentActivity();
        View view = placeholder(activity != null ? activity : AppContextProvider.get(), item);
        shown.put(item.getId(), view);
        if (listener != null) {
            listener.onOpened(view);
        } else if (activity != null) {
            activity.addContentView(view, view.getLayoutParams());
        }
        item.markShown();
    }

    public void close(AdItem item) {
        ViewHelper.remove(shown.remove(item.getId()));
        item.close();
    }

    // The agents' calls per ad form: a form's item loads, opens and closes as any other.
    public void loadSplash(AdItem item) {
        load(item);
    }

    public void loadPlaque(AdItem item) {
        load(item);
    }

    public void loadMsg(AdItem item) {
        load(item);
    }

    public void loadIcon(AdItem item) {
        load(item);
    }

    public void loadBanner(AdItem item) {
        load(item);
    }

    public void loadVideo(AdItem item) {
        load(item);
    }

    public void loadYuans(AdItem item) {
        load(item);
    }

    public void loadPlaqueVideo(AdItem item) {
        load(item);
    }

    public void openSplash(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openPlaque(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openMsg(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openIcon(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openBanner(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openVideo(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openYuans(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void openPlaqueVideo(AdItem item, AdOpenListener listener) {
        open(item, listener);
    }

    public void closeSplash(AdItem item) {
        close(item);
    }

    public void closePlaque(AdItem item) {
        close(item);
    }

    public void closeMsg(AdItem item) {
        close(item);
    }

    public void closeIcon(AdItem item) {
        close(item);
    }

    public void closeBanner(AdItem item) {
        close(item);
    }

    public void closeVideo(AdItem item) {
        close(item);
    }

    public void closeYuans(AdItem item) {
        close(item);
    }

    public View placeholder(Context context, final AdItem item) {
        FrameLayout view = placeholderView(context, network, colour, item.isFullScreenAd());
        view.setOnClickListener(v -> item.onClicked());
        view.getChildAt(1).setOnClickListener(v -> close(item));
        return view;
    }

    /** A solid panel with "广告" and the network's name, and a "×" (child 1) at its corner. */
    public static FrameLayout placeholderView(Context context, String network, int colour, boolean fullScreen) {
        FrameLayout panel = new FrameLayout(context);
        panel.setBackgroundColor(colour);
        int height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT
                : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, context.getResources().getDisplayMetrics());
        panel.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        TextView word = new TextView(context);
        word.setText("广告 · " + network);
        word.setTextColor(Color.WHITE);
        word.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        panel.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        close.setPadding(24, 8, 24, 8);
        panel.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return panel;
    }
}
