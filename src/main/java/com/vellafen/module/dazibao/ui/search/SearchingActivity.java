/*
 * Shows the search page as one fragment in a container built in code. On a first creation it takes
 * the object that DataHolder's remove gives for "Contain:Fragment", shows it if it is a Fragment,
 * and otherwise finishes.
 */
package com.vellafen.module.dazibao.ui.search;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.core.base.lib.bus.DataHolder;
import com.vellafen.module.dazibao.R;

import app.base.ui.SinglePageHostActivity;

/**
 * The search page of the large-print pages: shows the page the opener left under
 * "Contain:Fragment"; without one it closes.
 */
@Route(path = "/dazibao/page/searching")
public class SearchingActivity extends SinglePageHostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.content_layout);
        setContentView(container);
        setTitle(R.string.dazibao_search);
        // On recreation the fragment manager restores the shown page itself, so the replace below
        // is skipped.
        if (savedInstanceState != null) {
            return;
        }
        Object page = DataHolder.getInstance().remove("Contain:Fragment");
        if (page instanceof Fragment) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, (Fragment) page).commit();
        } else {
            finish();
        }
    }
}
