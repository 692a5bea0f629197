/*
 * Shows the signed-in user's profile as a list and offers a logout button. Each user-info emission
 * from UserManager goes through buildItems, which turns it into avatar, nickname, gender and city
 * rows, and then through showItems. showItems attaches the lazily built adapter on first use and
 * replaces its contents. setupView styles the status bar, sets the title, prepares the list and
 * wires logout, which signs out through UserManager and finishes the host activity.
 */
package com.vellafen.module.mine.ui.detail;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.fragment.BaseMvvmFragment;
import com.app.module.mine.R;
import com.app.module.mine.bean.DetailItem;
import com.app.module.mine.databinding.MineFragmentMineDetailBinding;
import com.app.module.mine.detail.MineDetailViewModel;
import com.app.module.mine.detail.MineDetailViewModelFactory;
import com.app.module.mine.user.UserManager;
import com.common.data.api.model.user.UserInfo;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

@Route(path = "/mine/fragment/home_detail")
public final class MineDetailFragment
        extends BaseMvvmFragment<MineFragmentMineDetailBinding, MineDetailViewModel> {

    public HashMap viewCache;

    /**
     * The adapter is created on the first getAdapter call, so every later showItems call reuses
     * the same instance.
     */
    public final Lazy<MultiTypeAdapter> adapterLazy = LazyKt.lazy(DetailAdapterFactory.INSTANCE);

    public final MultiTypeAdapter getAdapter() {
        return this.adapterLazy.getValue();
    }

    /**
     * A null user gives an empty list, which clears the rows on screen. Null avatar, nickname or
     * city values become empty strings. The avatar row passes 1 as the first DetailItem argument,
     * and the text rows pass 0.
     */
    public final List<DetailItem> buildItems(UserInfo userInfo) {
        ArrayList<DetailItem> arrayList = new ArrayList<>();
        if (userInfo != null) {
            boolean isFemale = false;
            String avatar = userInfo.getAvatar();
            arrayList.add(new DetailItem(1, "头像", avatar == null ? "" : avatar));
            String nickname = userInfo.getNickname();
            arrayList.add(new DetailItem(0, "昵称", nickname == null ? "" : nickname));
            Integer gender = userInfo.getGender();
            // Only a gender of exactly 2 shows 女. Null or any other value, for example 0 or 1,
            // falls through to 男.
            if (gender != null) {
                if (gender.intValue() == 2) {
                    isFemale = true;
                }
            }
            arrayList.add(new DetailItem(0, "性别", isFemale ? "女" : "男"));
            String city = userInfo.getCity();
            arrayList.add(new DetailItem(0, "城市", city != null ? city : ""));
        }
        return arrayList;
    }

    public final void showItems(List<DetailItem> list) {
        RecyclerView recyclerView = getMBinding().detailRecycler;
        // The null check attaches the adapter only once instead of resetting it on every update.
        if (recyclerView.getAdapter() == null) {
            getMBinding().detailRecycler.setAdapter(getAdapter());
        }
        getAdapter().setItems(list);
        // The whole list is swapped, so every row is redrawn rather than diffed.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public MineDetailViewModel createViewModel() {
        // The ViewModel is scoped to the host activity rather than to the fragment, so it outlives
        // this fragment's view and can be shared by other fragments of that activity.
        return new ViewModelProvider(this.requireActivity(), new MineDetailViewModelFactory()).get(MineDetailViewModel.class);
    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    public void setupView() {
        // The light status bar flag exists only from API 23, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = requireActivity().getWindow();
            if (window != null) {
                // light status bar, content laid out behind it
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        requireActivity().setTitle("个人信息");
        getMBinding().detailRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        getMBinding().detailRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        getMBinding().logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getActivity is null if the fragment has been detached by the time the click
                // arrives; in that case the click does nothing.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    UserManager.Companion.getInstance().logout(activity);
                    // Finishing the activity closes the screen that was showing the profile of the
                    // user who just logged out.
                    activity.finish();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_mine_detail;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared after the base class has torn down the view.
        clearViewCache();
    }

    @Override
    public void observeData() {
        super.observeData();
        // With the fragment as lifecycle owner, updates stop while it is inactive. Every emission
        // rebuilds all rows, and a null emission empties the list.
        UserManager.Companion.getInstance().getUserInfo().observe(this, new Observer<UserInfo>() {
            @Override
            public final void onChanged(UserInfo userInfo) {
                showItems(buildItems(userInfo));
            }
        });
    }
}
