/*
 * Turns HomeData's menus into the wifi home's data and reacts to taps on recommended entries. The
 * constructor starts one load on the io scheduler that blocks on HomeData's suspend calls,
 * decorates the entries and posts the result on the main thread. onEntryClick changes entries
 * inside that published data and writes a snapshot back in the background. onCleared disposes both
 * jobs.
 */
package com.lib.module.wifi.ui;

import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.common.lib.base.util.app.AppContextProvider;
import com.drakeet.multitype.MultiTypeAdapter;
import com.lib.component.entry.BizEntry;
import com.lib.component.entry.HomeEntry;
import com.lib.feature.home.data.HomePageData;

import net.xnmandroiddkw.oactsspeed.R;

import java.util.ArrayList;
import java.util.List;

import app.core.common.base.home.api.HomeData;
import app.core.model.menu.BusinessMenuItem;
import app.core.model.menu.HomeMenuItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The wifi home's data: the home and recommended menus of HomeData, each entry with its icon and
 * title, loaded once off the main thread. A tap on a recommended entry clears its badge and saves
 * the recommended menu.
 */
public class WifiViewModel extends ViewModel {
    private static final String TAG = "WifiViewModel";
    private final HomeData homeData;
    private final MutableLiveData<HomePageData> homePageData = new MutableLiveData<>();
    /**
     * Holds the load and every save, so that onCleared can cancel them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public WifiViewModel(HomeData homeData) {
        this.homeData = homeData;
        disposables.add(Single.fromCallable(this::load)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homePageData::setValue, e -> Log.e(TAG, "home menus not loaded", e)));
    }

    public LiveData<HomePageData> getHomeData() {
        return homePageData;
    }

    private HomePageData load() throws InterruptedException {
        // Blocks the io thread until each suspend call returns; the two menus are fetched one
        // after the other.
        List<HomeMenuItem> home = BuildersKt.<List<HomeMenuItem>>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> homeData.getHomeMenuList(cont));
        List<BusinessMenuItem> biz = BuildersKt.<List<BusinessMenuItem>>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> homeData.getBusinessMenuList(cont));
        // Copies the entries into fresh ArrayLists, but the entries themselves are shared, so
        // later badge changes show in the published data.
        return new HomePageData(new ArrayList<>(decorate(home)), new ArrayList<>(decorate(biz)),
                HomePageData.JUMP_FILE_MENU);
    }

    /**
     * Changes and returns the same list. Titles are indexed by type in wifi_scene_titles, so type
     * 2 takes the array's third title; a type outside the array gets an empty title.
     */
    private <E extends HomeEntry> List<E> decorate(List<E> entries) {
        Resources res = AppContextProvider.get().getResources();
        String[] titles = res.getStringArray(R.array.wifi_scene_titles);
        for (HomeEntry entry : entries) {
            entry.setIconRes(homeData.getIconResId(entry.getType()));
            int type = entry.getType();
            entry.setTitle(type >= 0 && type < titles.length ? titles[type] : "");
        }
        return entries;
    }

    public void onEntryClick(MultiTypeAdapter adapter, int position, HomeEntry entry) {
        // Only a recommended entry whose badge is still on is handled; taps on home entries or on
        // already opened entries stop here.
        if (!(entry instanceof BizEntry) || !((BizEntry) entry).getHelperVisible()) {
            return;
        }
        ((BizEntry) entry).setHelperVisible(false);
        // Redraws just that row, so BizItemDelegate rebinds it with the badge hidden.
        adapter.notifyItemChanged(position);
        HomePageData data = homePageData.getValue();
        // Nothing is saved before the first load has delivered, or when there is no recommended
        // section.
        if (data == null || data.getBizList() == null) {
            return;
        }
        // Saves the whole recommended list as type and badge pairs in list order, not only the
        // tapped entry.
        List<BusinessMenuItem> toSave = new ArrayList<>();
        for (BizEntry biz : data.getBizList()) {
            toSave.add(new BusinessMenuItem(biz.getType(), biz.getHelperVisible()));
        }
        // Runs on io with no observeOn; its result is ignored and a failure is only logged.
        disposables.add(Completable.fromCallable(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> homeData.saveBusinessMenuList(toSave, cont)))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, e -> Log.e(TAG, "recommended menu not saved", e)));
    }

    @Override
    protected void onCleared() {
        // Cancels a load still running, so no value is posted to a cleared model, and any pending
        // saves.
        disposables.dispose();
    }
}
