package com.app.module.dazibao.ui.cutout;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.data.model.BaseResp;
import com.app.data.model.ResultCallback;

/**
 * Finds the page of a feature route for the cut-out page: the route's fragment, or the message
 * that the feature has no page.
 */
public class CutoutViewModel extends ViewModel {
    public void fetchFragment(Context context, String route, ResultCallback<BaseResp<Fragment>> callback) {
        Object page = ARouter.getInstance().build(route).navigation(context);
        callback.onResult(page instanceof Fragment ? BaseResp.success((Fragment) page) : BaseResp.error("功能加载失败"));
    }
}
