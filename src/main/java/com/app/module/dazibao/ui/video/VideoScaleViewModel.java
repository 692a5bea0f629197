package com.app.module.dazibao.ui.video;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.common.base.AdSdk;
import com.app.common.base.Consumer;
import com.app.data.model.BaseResp;
import com.app.data.model.ResultCallback;

import app.ui.container.tab.TabContainerViewModel;
import oO0OOO.ooooOOo0.oOooOOoo.oOoOoo_2;

/**
 * Loads the large-print video page's content: the content page of a content type, through the
 * content tabs' loader, or its error message.
 */
public class VideoScaleViewModel extends ViewModel {
    public void fetchFragment(FragmentActivity activity, String type, ResultCallback<BaseResp<Fragment>> callback) {
        TabContainerViewModel tabs = new ViewModelProvider(activity).get(TabContainerViewModel.class);
        tabs.loadData((oOoOoo_2) activity, type, new Consumer<AdSdk<Fragment>>() {
            @Override
            public void accept(AdSdk<Fragment> result) {
                Fragment page = result.getData();
                callback.onResult(page != null ? BaseResp.success(page) : BaseResp.error(result.getMessage()));
            }
        });
    }
}
