package com.app.module.mine.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.common.data.remote.content.bean.ContentData;
import com.app.common.livedata.ObservableData;
import com.app.module.mine.data.MineCard;
import com.app.module.mine.data.MineItem;
import com.app.module.mine.user.UserManager;
import com.common.data.api.model.user.UserInfo;
import com.lib.ext.ktx.RouterExt;

import java.util.ArrayList;
import java.util.List;

/**
 * The mine page's list: the large-print feature cards, then the menu rows (profile, settings,
 * about). Each opens its page in the title container. A login event takes the signed-in account
 * as the user and refreshes the profile row, which shows the nickname.
 */
public class MineViewModel extends ViewModel {
    /** the mine page has no content source of its own: no content rows */
    private final ObservableData<ContentData> contentData = new ObservableData<>();
    private final MutableLiveData<List<?>> listLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> refreshLiveData = new MutableLiveData<>();
    private final MineItem userItem = new MineItem("个人信息", "/mine/fragment/home_detail");

    public ObservableData<ContentData> getContentData() {
        return contentData;
    }

    public LiveData<List<?>> getListLiveData() {
        return listLiveData;
    }

    public LiveData<Integer> getRefreshLiveData() {
        return refreshLiveData;
    }

    public void loadData(FragmentActivity activity) {
        userItem.setValue(userText());
        List<Object> list = new ArrayList<>();
        list.add(new MineCard("大字新闻", "大字号看新闻", "/dazibao/fragment/news"));
        list.add(new MineCard("一键抠图", "照片换背景", "/dazibao/fragment/cutout"));
        list.add(userItem);
        list.add(new MineItem("设置", "/open/fragment/setting"));
        list.add(new MineItem("关于", "/open/fragment/about"));
        listLiveData.setValue(list);
    }

    public void onMineItemClick(FragmentActivity activity, View view, int position, MineItem item) {
        RouterExt.startFragment(activity, item.getRoute());
    }

    public void onMineCardClick(View view, int position, MineCard card) {
        RouterExt.startFragment(view.getContext(), card.getRoute());
    }

    public void onLoginEvent(FragmentActivity activity) {
        UserManager.Companion.getInstance().updateFromAccount();
        userItem.setValue(userText());
        List<?> list = listLiveData.getValue();
        refreshLiveData.setValue(list == null ? -1 : list.indexOf(userItem));
    }

    private static String userText() {
        UserInfo user = UserManager.Companion.getInstance().getUserInfo().getValue();
        return user == null ? "未登录" : user.getNickname();
    }
}
