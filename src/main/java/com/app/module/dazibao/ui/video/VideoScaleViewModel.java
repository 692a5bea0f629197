package com.app.module.dazibao.ui.video;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.app.data.model.BaseResp;
import com.app.data.model.ResultCallback;

import app.base.ui.SinglePageHostActivity;
import app.ui.container.tab.TabContainerViewModel;

/**
 * Loads the large-print video page's content: the content page of a content type, through the
 * content tabs' loader, or its error message.
 */
public class VideoScaleViewModel extends ViewModel {
    public void fetchFragment(FragmentActivity activity, String type, ResultCallback<BaseResp<Fragment>> callback) {
        TabContainerViewModel tabs = new ViewModelProvider(activity).get(TabContainerViewModel.class);
        tabs.loadData((SinglePageHostActivity) activity, type, callback::onResult);
    }
}
