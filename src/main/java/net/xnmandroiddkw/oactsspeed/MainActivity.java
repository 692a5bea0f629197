/*
 * Builds the bottom bar from the registered tabs, one inflated text item per tab, and swaps the
 * page in tab_content when an item is tapped. show keeps the bar's selected state and the page in
 * step, and onCreate sets tabBar before any call to show. On a fresh start the first tab is shown.
 * If no agree time is stored, the welcome page is routed to over the main screen.
 */
package net.xnmandroiddkw.oactsspeed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import app.base.ui.SinglePageHostActivity;
import app.framework.ui.nav.tab.BaseTab;
import app.framework.ui.nav.tab.config.TabRegistry;
import app.open.lib.config.OpenConfig;
import pager.content.api.model.TabContent;

/**
 * The main screen: the page of the chosen tab above the bottom bar of the enabled tabs.
 */
public class MainActivity extends SinglePageHostActivity {
    private ViewGroup tabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.tab_bar);
        List<BaseTab> tabs = TabRegistry.getInstance().getTabs();
        for (BaseTab tab : tabs) {
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_bottom_tab, tabBar, false);
            item.setText(tab.getTitle());
            item.setCompoundDrawablesWithIntrinsicBounds(0, tab.getIconRes(), 0, 0);
            // onSelected runs before the page is swapped, and it runs on every tap, including a
            // tap on the tab already shown.
            item.setOnClickListener(v -> {
                tab.onSelected();
                show(tab, v);
            });
            tabBar.addView(item);
        }
        // A restored activity skips this, because its fragment manager brings back the page it
        // had.
        if (savedInstanceState == null && tabBar.getChildCount() > 0) {
            show(tabs.get(0), tabBar.getChildAt(0));
        }
        // first run: the consent page over the main screen until the user agrees
        if (savedInstanceState == null && OpenConfig.getInstance().getAgreeTime() <= 0L) {
            Object welcome = ARouter.getInstance().build("/open/fragment/welcome")
                    .withString("title", getString(R.string.open_welcome_title))
                    .withString("subTitle", getString(R.string.open_welcome_subtitle))
                    .navigation(this);
            // The route may return something other than a dialog, and in that case nothing is
            // shown.
            if (welcome instanceof DialogFragment) {
                ((DialogFragment) welcome).show(getSupportFragmentManager(), "welcome");
            }
        }
    }

    /** Marks the tab's item and shows its page; where the tab gives none, the page area stays. */
    private void show(BaseTab tab, View item) {
        // Only the tapped item ends up selected, and every other item is cleared.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(tabBar.getChildAt(i) == item);
        }
        TabContent<Fragment> content = tab.createContent();
        Fragment page = content == null ? null : content.getContent();
        if (page != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.tab_content, page).commit();
        }
    }
}
