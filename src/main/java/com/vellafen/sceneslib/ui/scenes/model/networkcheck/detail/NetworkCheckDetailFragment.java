/*
 * Shows the WifiDevice entries passed in the fragment's arguments under "list". setupView titles
 * the activity and gives the RecyclerView a vertical linear layout. onLazyLoad then reads the list
 * and passes it to showDetailList, which attaches the lazily built adapter on first use and
 * replaces its items. The view model is scoped to the activity, so fragments of that activity
 * share one instance.
 */
package com.vellafen.sceneslib.ui.scenes.model.networkcheck.detail;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.List;

import com.app.base.ui.fragment.BaseMvvmFragment;
import com.app.common.viewmodel.SceneViewModel;
import com.app.common.viewmodel.SceneViewModelFactory;
import scenes.module.res.SceneLayoutIds;
import com.app.scenes.databinding.ScenesFragmentNetworkCheckDetailBinding;
import com.app.scenes.model.WifiDevice;
import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

@Route(path = "/scenes/fragment/wifi_device_detail")
public final class NetworkCheckDetailFragment
    extends BaseMvvmFragment<ScenesFragmentNetworkCheckDetailBinding, SceneViewModel> {

    /**
     * AdapterFactory builds this once, on the first getAdapter call, and every later call returns
     * that same adapter.
     */
    public final Lazy adapter = LazyKt.lazy(AdapterFactory.INSTANCE);

    public HashMap viewCache;

    @Override
    public SceneViewModel createViewModel() {
        return new ViewModelProvider(requireActivity(), new SceneViewModelFactory())
            .get(SceneViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return SceneLayoutIds.scenes_fragment_network_check_detail;
    }

    @Override
    public void setupView() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle("连接设备");
        }
        RecyclerView recyclerView = getMBinding().detailRecycler;
        recyclerView
            .setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onLazyLoad() {
        Bundle arguments = getArguments();
        List<WifiDevice> list = null;
        if (arguments != null) {
            list = arguments.getParcelableArrayList("list");
        }
        // If the arguments or the "list" key are missing, the screen stays empty rather than
        // failing.
        if (list != null) {
            showDetailList(list);
        }
    }

    public final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) this.adapter.getValue();
    }

    public final void showDetailList(List<WifiDevice> list) {
        RecyclerView recyclerView = getMBinding().detailRecycler;
        // The adapter is attached only once, so repeated calls reuse it instead of resetting the
        // RecyclerView.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(getAdapter());
        }
        // setItems replaces the whole list, and the full refresh after it is what makes the
        // RecyclerView redraw.
        getAdapter().setItems(list);
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

}
