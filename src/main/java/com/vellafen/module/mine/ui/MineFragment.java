/*
 * Shows the "mine" screen: a header with the user's name, avatar and an optional login button,
 * above a RecyclerView of mine items, cards and content entries. The view model, scoped to the
 * host activity, feeds the list through a list LiveData, and a refresh LiveData rebinds single
 * rows. The header is redrawn from the login manager's user LiveData and once in onLazyLoad. Item,
 * card and login-event callbacks are handed back to the view model along with the activity. The
 * adapter is built lazily and attached on the first list update, after setupView has given the
 * RecyclerView its layout manager.
 */
package com.vellafen.module.mine.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.BaseItemBinder;
import com.app.base.ui.fragment.BaseMvvmFragment;
import com.app.common.util.AppLog;
import com.app.base.util.resource.ResourceUtils;
import com.app.common.data.remote.content.bean.ContentData;
import com.app.common.livedata.ObservableData;
import com.app.content.model.ContentItem;
import com.app.content.ui.binder.ContentItemBinder;
import com.app.module.mine.R;
import com.app.module.mine.data.MineCard;
import com.app.module.mine.data.MineItem;
import com.app.module.mine.databinding.FragmentMineBinding;
import com.app.module.mine.home.MineViewModel;
import com.app.module.mine.home.MineViewModelFactory;
import com.app.module.mine.home.binder.MineCardBinder;
import com.app.module.mine.home.binder.MineItemBinder;
import com.app.module.mine.login.LoginManager;
import com.app.module.mine.stat.event.MineEvents;
import com.app.module.mine.util.image.ImageOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.common.data.api.model.user.UserInfo;
import com.drakeet.multitype.MultiTypeAdapter;
import com.image.loader.glide.app.module.GlideApp;
import com.image.loader.glide.app.module.GlideRequest;
import com.image.loader.glide.app.module.GlideRequests;
import com.image.loader.glide.app.module.ImageLoaderKt;
import com.passport.sdk.core.event.LoginEvent;
import com.passport.sdk.core.event.LoginEvents;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The route path lets other modules look this fragment up through ARouter without depending on its
 * class directly.
 */
@Route(path = "/mine/fragment/home")
public final class MineFragment extends BaseMvvmFragment<FragmentMineBinding, MineViewModel> {
    /**
     * Holds the lazy adapter; the lambda reads the listener fields when it first runs, not when it
     * is created, so it must not run before the constructor has assigned them.
     */
    public final Lazy adapter;
    public final BaseItemBinder.OnItemClickListener<MineItem> mineItemListener;
    public final BaseItemBinder.OnItemClickListener<MineCard> mineCardListener;
    public final View.OnClickListener headerClickListener;
    /**
     * Read only by clearViewCache, which empties it when it is non-null.
     */
    public HashMap viewCache;

    public MineFragment() {
        super();
        // The list adapter is built on first use, with a binder per item type.
        adapter = LazyKt.lazy(new Function0<MultiTypeAdapter>() {
            @Override
            public final MultiTypeAdapter invoke() {
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
                BaseItemBinder itemBinder = new MineItemBinder();
                itemBinder.setOnItemClickListener(MineFragment.this.mineItemListener);
                BaseItemBinder cardBinder = new MineCardBinder();
                cardBinder.setOnItemClickListener(MineFragment.this.mineCardListener);
                multiTypeAdapter.register(MineItem.class, itemBinder);
                multiTypeAdapter.register(MineCard.class, cardBinder);
                // requireActivity throws if the fragment is not attached, so the first getAdapter
                // call must come while it is attached; the content binder shares the view model's
                // content data.
                FragmentActivity activity = MineFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ObservableData<ContentData> contentData = MineFragment.this.getViewModel().getContentData();
                multiTypeAdapter.register(ContentItem.class, new ContentItemBinder(activity, contentData));
                return multiTypeAdapter;
            }
        });
        // Forwards row clicks to the view model together with the host activity, which it needs
        // for the click.
        mineItemListener = new BaseItemBinder.OnItemClickListener<MineItem>() {
            @Override
            public void onItemClick(View view, int position, MineItem t) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(t, "t");
                MineViewModel mineViewModel = MineFragment.this.getViewModel();
                FragmentActivity activity = MineFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                mineViewModel.onMineItemClick(activity, view, position, t);
            }
        };
        mineCardListener = new BaseItemBinder.OnItemClickListener<MineCard>() {
            @Override
            public void onItemClick(View view, int position, MineCard t) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(t, "t");
                MineFragment.this.getViewModel().onMineCardClick(view, position, t);
            }
        };
        // One listener serves the login button, avatar and name; any other view id that reaches it
        // is ignored, and the login click is tracked before the login flow starts.
        headerClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                int id = view.getId();
                if (id == R.id.header_login_btn || id == R.id.header_iv || id == R.id.header_tv) {
                    MineEvents.trackLoginClick();
                    LoginManager loginManager = LoginManager.Companion.getInstance();
                    FragmentActivity activity = MineFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    loginManager.login(activity);
                }
            }
        };
    }

    /**
     * Attaches the adapter only on the first call; each later call replaces the whole list and
     * redraws every row instead of computing a diff.
     */
    public final void setItems(List<?> list) {
        RecyclerView mineRecycler = getMBinding().mineRecycler;
        Intrinsics.checkNotNullExpressionValue(mineRecycler, "mBinding.mineRecycler");
        if (mineRecycler.getAdapter() == null) {
            RecyclerView mineRecycler2 = getMBinding().mineRecycler;
            Intrinsics.checkNotNullExpressionValue(mineRecycler2, "mBinding.mineRecycler");
            mineRecycler2.setAdapter(getAdapter());
        }
        getAdapter().setItems(list);
        // A full refresh is used because setItems swaps the backing list without any per-row
        // change information.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setupView() {
        AppLog.INSTANCE.log("MineFragment", "initView: ");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        if (Intrinsics.areEqual("com.mc.cpyr.wifidzg", requireContext.getPackageName())) {
            View headerLoginBtn = getMBinding().headerLoginBtn;
            Intrinsics.checkNotNullExpressionValue(headerLoginBtn, "mBinding.headerLoginBtn");
            headerLoginBtn.setVisibility(View.VISIBLE);
            getMBinding().headerLoginBtn.setOnClickListener(this.headerClickListener);
            getMBinding().headerIv.setOnClickListener(this.headerClickListener);
            getMBinding().headerTv.setOnClickListener(this.headerClickListener);
        } else {
            View view = getMBinding().headerLoginBtn;
            Intrinsics.checkNotNullExpressionValue(view, "mBinding.headerLoginBtn");
            view.setVisibility(View.GONE);
        }
        RecyclerView mineRecycler = getMBinding().mineRecycler;
        Intrinsics.checkNotNullExpressionValue(mineRecycler, "mBinding.mineRecycler");
        // The layout manager is set here, so setItems only has to attach the adapter.
        mineRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onLazyLoad() {
        MineViewModel mineViewModel = getViewModel();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        mineViewModel.loadData(activity);
        MineEvents.trackPageView();
        // This hook runs at the first resume, after the observer has already shown a signed-in
        // user, so the header starts from the current user (null when signed out).
        updateHeader(LoginManager.Companion.getInstance().getUserInfoLiveData().getValue());
    }

    /**
     * The first call builds the adapter through the lazy block and runs its requireActivity and
     * view model lookups.
     */
    public final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) this.adapter.getValue();
    }

    /**
     * A null user shows a greeting joined with the app name and shows the login button; a
     * signed-in user shows the nickname and hides the button, even where setupView hid it.
     */
    public final void updateHeader(UserInfo userInfo) {
        // Stays empty unless a signed-in user has a non-null avatar, so the image request below
        // always gets a non-null model.
        String str = "";
        if (userInfo == null) {
            TextView headerTv = getMBinding().headerTv;
            Intrinsics.checkNotNullExpressionValue(headerTv, "mBinding.headerTv");
            headerTv.setText("欢迎来到" + ResourceUtils.getString(R.string.app_name));
            View view = getMBinding().headerLoginBtn;
            Intrinsics.checkNotNullExpressionValue(view, "mBinding.headerLoginBtn");
            view.setVisibility(View.VISIBLE);
        } else {
            TextView headerTv = getMBinding().headerTv;
            Intrinsics.checkNotNullExpressionValue(headerTv, "mBinding.headerTv");
            headerTv.setText(userInfo.getNickname());
            View view = getMBinding().headerLoginBtn;
            Intrinsics.checkNotNullExpressionValue(view, "mBinding.headerLoginBtn");
            view.setVisibility(View.GONE);
            // A user with a null avatar keeps the empty string and ends on the same default icon
            // path as a signed-out user.
            String avatarUrl = userInfo.getAvatar();
            if (avatarUrl != null) {
                str = avatarUrl;
            }
        }
        ImageView imageView = getMBinding().headerIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.headerIv");
        GlideRequests requests = GlideApp.with(imageView);
        Intrinsics.checkNotNullExpressionValue(requests, "GlideApp.with(this)");
        GlideRequest<Drawable> request = requests.load(str);
        int avatarPlaceholder = R.drawable.mine_icon_avatar;
        // Placeholder and error use the same avatar icon, so the view shows it while loading and
        // keeps it if the load fails.
        GlideRequest<Drawable> placeholderRequest = request.placeholder(avatarPlaceholder).error(avatarPlaceholder);
        Intrinsics.checkNotNullExpressionValue(placeholderRequest, "mBinding.headerIv.withGl\u2026rawable.mine_icon_avatar)");
        // The cross-fade uses the shared factory from the image loader, and the default options
        // are applied last, right before loading into the avatar view.
        GlideRequest<Drawable> fadeRequest = placeholderRequest.transition(DrawableTransitionOptions.withCrossFade(ImageLoaderKt.getCrossFadeFactory()));
        Intrinsics.checkNotNullExpressionValue(fadeRequest, "this.transition(Drawable\u2026ssFade(crossFadeFactory))");
        fadeRequest.apply(ImageOptions.defaultOptions())
                .into(getMBinding().headerIv);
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
        // The superclass teardown runs first, then the cache is cleared.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void observeData() {
        super.observeData();
        AppLog.INSTANCE.log("MineFragment", "initObserver: ");
        getViewModel().getListLiveData().observe(getViewLifecycleOwner(), new Observer<List<? extends Object>>() {
            @Override
            public final void onChanged(List<? extends Object> list) {
                AppLog.INSTANCE.log("MineFragment", String.valueOf(list));
                // Throws if the list LiveData emits null, because setItems needs a list.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                MineFragment.this.setItems(list);
            }
        });
        getViewModel().getRefreshLiveData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer num) {
                AppLog.INSTANCE.log("MineFragment", "initObserver: mRefreshLiveData: it:" + num);
                // Negative indexes are skipped; for example -1 changes nothing, while 3 rebinds
                // only the row at position 3. The adapter is fetched here, so an early refresh can
                // build it before setItems attaches it.
                if (num.intValue() >= 0) {
                    RecyclerView.Adapter listAdapter = MineFragment.this.getAdapter();
                    Intrinsics.checkNotNullExpressionValue(num, "it");
                    listAdapter.notifyItemChanged(num.intValue());
                }
            }
        });
        LoginManager.Companion.getInstance().getUserInfoLiveData()
                .observe(getViewLifecycleOwner(), new Observer<UserInfo>() {
            @Override
            public final void onChanged(UserInfo userInfo) {
                AppLog.INSTANCE.log("MineFragment", "initObserver: mUserInfoLiveData it:" + userInfo);
                // Overrides the header set in onLazyLoad whenever the user info changes,
                // including back to null.
                MineFragment.this.updateHeader(userInfo);
            }
        });
        // Each login event makes the view model react with the activity, separately from the user
        // LiveData that updates the header.
        LoginEvents.Companion.getLoginEvent().observe(getViewLifecycleOwner(), new Observer<LoginEvent>() {
            @Override
            public final void onChanged(LoginEvent loginEvent) {
                MineViewModel mineViewModel = MineFragment.this.getViewModel();
                FragmentActivity activity = MineFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                mineViewModel.onLoginEvent(activity);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_mine;
    }

    @Override
    public MineViewModel createViewModel() {
        MineViewModel viewModel = new ViewModelProvider(requireActivity(), new MineViewModelFactory()).get(MineViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
        return viewModel;
    }
}
