package com.app.guide.core.manager;

import android.util.SparseArray;
import android.widget.Toast;

import com.app.guide.model.GuideEntry;
import com.app.module.dazibao.data.DazibaoConfig;
import com.common.lib.base.util.app.AppContextProvider;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * The app's guides by id: 4 the large-print pages' first-use guide (shown once: it records its
 * time), 5 the large-print font guide (points at the text-size button; it stops once a text size
 * has been chosen).
 */
public final class GuideManager {
    public static final int DAZIBAO_FIRST = 4;
    public static final int DAZIBAO_FONT = 5;
    private static GuideManager instance;

    private final SparseArray<GuideEntry> entries = new SparseArray<>();

    private GuideManager() {
        entries.put(DAZIBAO_FIRST, new GuideEntry(() -> {
            show(R.string.dazibao_guide_first);
            DazibaoConfig.Companion.getInstance().setFirstGuideTime(System.currentTimeMillis());
            return true;
        }));
        entries.put(DAZIBAO_FONT, new GuideEntry(() -> {
            show(R.string.dazibao_guide_font);
            return true;
        }));
    }

    public static synchronized GuideManager getInstance() {
        if (instance == null) {
            instance = new GuideManager();
        }
        return instance;
    }

    /** The guide of that id, or null where the app has none. */
    public GuideEntry getEntry(int id) {
        return entries.get(id);
    }

    private static void show(int text) {
        Toast.makeText(AppContextProvider.get(), text, Toast.LENGTH_LONG).show();
    }
}
