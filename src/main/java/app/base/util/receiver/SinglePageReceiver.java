package app.base.util.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.ext.ktx.RouterExt;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens, from its host page, the single page that a local broadcast of ActivityLauncher asks for:
 * the lottery, the cornucopia (the weather red packet page) or the wallpapers.
 */
public class SinglePageReceiver extends BroadcastReceiver {
    /** action -> activity route */
    private static final Map<String, String> ACTIVITIES = new HashMap<>();
    /** action -> fragment route, shown in the title container */
    private static final Map<String, String> FRAGMENTS = new HashMap<>();

    static {
        ACTIVITIES.put("m_action_lottery", "/lottery/main");
        FRAGMENTS.put("m_action_cornucopia", "/weather/redPack/fragment");
        FRAGMENTS.put("m_action_wallpaper", "/open/fragment/wallpaper");
    }

    private final Context host;

    public SinglePageReceiver(Context host) {
        this.host = host;
    }

    public static IntentFilter filter() {
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIVITIES.keySet()) {
            filter.addAction(action);
        }
        for (String action : FRAGMENTS.keySet()) {
            filter.addAction(action);
        }
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTIVITIES.containsKey(action)) {
            ARouter.getInstance().build(ACTIVITIES.get(action)).navigation(host);
        } else if (FRAGMENTS.containsKey(action)) {
            RouterExt.startFragment(host, FRAGMENTS.get(action));
        }
    }
}
