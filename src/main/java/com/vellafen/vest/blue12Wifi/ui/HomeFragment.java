/*
 * Shows the home screen: a three-column home grid, a biz grid under a section title, a one-item
 * jump list and a child content page, all fed from the home data of an activity-scoped
 * WifiViewModel. The WifiViewModel and the three adapters sit in Lazy fields, so each is built on
 * first use and then kept for the fragment's whole life, even when its view is recreated. initView
 * sets up the toolbar, the switch button and the layout managers. observeData then adds the
 * content page and observes home data; each emission rebuilds all three item lists and attaches
 * any adapter the current view lacks. A click on a home or biz entry goes first to
 * HomeEntryViewModel.openEntry and then to WifiViewModel.onEntryClick.
 */
package com.vellafen.vest.blue12Wifi.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drakeet.multitype.MultiTypeAdapter;
import com.lib.common.base.fragment.BaseVMFragment;
import com.lib.common.base.listener.OnItemClickListener;
import com.lib.common.util.ResUtil;
import com.lib.component.entry.BizEntry;
import com.lib.component.entry.HomeEntry;
import com.lib.component.entry.TitleMsg;
import com.app.common.util.FragmentHelper;
import com.lib.ext.ktx.RouterExt;
import com.lib.ext.ktx.ViewExt;
import com.lib.feature.home.data.HomePageData;
import com.lib.feature.home.event.click.SwitchClickEvent;
import com.lib.feature.home.page.vm.HomeEntryViewModel;
import com.lib.feature.home.page.vm.HomeEntryViewModelFactory;
import com.lib.module.wifi.R;
import com.lib.module.wifi.databinding.WifiFragmentHomeBinding;
import com.lib.module.wifi.ui.ContentFragment;
import com.lib.module.wifi.ui.WifiViewModel;
import com.lib.module.wifi.ui.WifiViewModelFactory;
import com.lib.module.wifi.ui.delegate.BizItemDelegate;
import com.lib.module.wifi.ui.delegate.HomeItemDelegate;
import com.lib.module.wifi.ui.delegate.TitleMsgDelegate;
import com.lib.ui.style.TitleStyle;
import com.tools.system.ui.status.bar.StatusBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import skin.view.helper.BackgroundHelper;

@Route(path = "/v_wi/fragment/home")
public class HomeFragment extends BaseVMFragment<WifiFragmentHomeBinding, HomeEntryViewModel> {
    /**
     * May stay null; clearViewCache empties it only when it exists.
     */
    public HashMap viewCache;
    /**
     * Resolved through requireActivity() on first read, so the first read must happen while the
     * fragment is attached.
     */
    public final Lazy viewModel;
    /**
     * These adapter holders belong to the fragment, not its view, so a recreated RecyclerView is
     * given the same adapter instance again by the update methods.
     */
    public final Lazy homeAdapter;
    public final Lazy bizAdapter;
    public final Lazy jumpAdapter;

    public HomeFragment() {
        // Activity-scoped view model, created on first use
        final class ViewModelInitializer extends Lambda<WifiViewModel> implements Function0<WifiViewModel> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final WifiViewModel invoke() {
                // Keyed to the host activity, so every fragment of that activity asking with this
                // class gets the same WifiViewModel.
                return new ViewModelProvider(HomeFragment.this.requireActivity(), new WifiViewModelFactory())
                        .get(WifiViewModel.class);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelInitializer());
        final class HomeAdapterInitializer extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
            public HomeAdapterInitializer() {
                super(0);
            }

            @Override
            public final MultiTypeAdapter invoke() {
                MultiTypeAdapter adapter = new MultiTypeAdapter();
                // Only HomeEntry is registered, which matches updateHomeList, the only place that
                // fills this adapter's items.
                adapter.register(HomeEntry.class,
                        new HomeItemDelegate(new OnItemClickListener<HomeEntry>() {
                    @Override
                    public void onItemClick(View view, int position, HomeEntry item) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        Intrinsics.checkNotNullParameter(item, "t");
                        HomeEntryViewModel entryViewModel = HomeFragment.this.getMViewModel();
                        FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        // The entry is opened first; only after that is WifiViewModel told which
                        // adapter and position were clicked.
                        HomeEntryViewModel.openEntry$default(entryViewModel, requireActivity, item, null, 4, null);
                        HomeFragment.this.getViewModel().onEntryClick(adapter, position, item);
                    }
                }));
                return adapter;
            }
        }
        homeAdapter = LazyKt.lazy(new HomeAdapterInitializer());
        final class BizAdapterInitializer extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
            public BizAdapterInitializer() {
                super(0);
            }

            @Override
            public final MultiTypeAdapter invoke() {
                MultiTypeAdapter adapter = new MultiTypeAdapter();
                // The listener captures this local adapter, so the click report names the biz
                // adapter rather than the home one.
                OnItemClickListener listener = new OnItemClickListener<BizEntry>() {
                    @Override
                    public void onItemClick(View view, int position, BizEntry item) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        Intrinsics.checkNotNullParameter(item, "t");
                        HomeEntryViewModel entryViewModel = HomeFragment.this.getMViewModel();
                        FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        HomeEntryViewModel.openEntry$default(entryViewModel, requireActivity, item, null, 4, null);
                        HomeFragment.this.getViewModel().onEntryClick(adapter, position, item);
                    }
                };
                adapter.register(BizEntry.class, new BizItemDelegate(listener));
                // Unlike the home adapter, this one needs the activity while it is being built, so
                // getBizAdapter must first run while the fragment is attached.
                FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Draws TitleMsg rows, such as the section title that updateBizList puts at the
                // head of the list.
                adapter.register(TitleMsg.class, new TitleMsgDelegate(requireActivity, null, 2, null));
                return adapter;
            }
        }
        bizAdapter = LazyKt.lazy(new BizAdapterInitializer());
        // Uses the shared factory, whose adapter knows only Integer items, as the jump list needs.
        jumpAdapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    /**
     * Each getter forces its Lazy, building the object on the first call and returning that same
     * object afterwards.
     */
    public final WifiViewModel getViewModel() {
        return (WifiViewModel) this.viewModel.getValue();
    }

    public final MultiTypeAdapter getHomeAdapter() {
        return (MultiTypeAdapter) this.homeAdapter.getValue();
    }

    public final MultiTypeAdapter getBizAdapter() {
        return (MultiTypeAdapter) this.bizAdapter.getValue();
    }

    public final MultiTypeAdapter getJumpAdapter() {
        return (MultiTypeAdapter) this.jumpAdapter.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_home;
    }

    @Override
    public void initView() {
        StatusBarHelper.setStatusBarLightMode(requireActivity(), false);
        LinearLayout linearLayout = getMBinding().titleLayout.headerLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.titleLayout.headerLayout");
        BackgroundHelper.setBackground(linearLayout, R.color.titleBackground);
        Toolbar toolbar = getMBinding().titleLayout.toolbar;
        // Clears any navigation icon, so the toolbar shows just the white app-name title.
        toolbar.setNavigationIcon(null);
        toolbar.setTitleTextColor(ResUtil.INSTANCE.getColor(R.color.open_text_white));
        toolbar.setTitle(ResUtil.INSTANCE.getString(R.string.app_name));
        LinearLayoutCompat linearLayoutCompat = getMBinding().switchBtn;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "mBinding.switchBtn");
        // Opens the wifi list when the switch button is tapped
        final class SwitchClickAction extends Lambda implements Function1 {
            public SwitchClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The event is sent before navigation starts, so it is recorded even if starting
                // the route fails.
                SwitchClickEvent.send();
                FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                RouterExt.startFragment(requireActivity, "/wi/fragment/wifi_list");
            }
        }
        ViewExt.onClick(linearLayoutCompat, new SwitchClickAction());
        RecyclerView recyclerView = getMBinding().homeRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.homeRecycler");
        // Home entries are laid out three to a row, each taking one span.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        RecyclerView recyclerView2 = getMBinding().bizRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.bizRecycler");
        // Six spans let a row hold either two biz entries of three spans each or one full-width
        // row of six.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        // Biz entries take half a row, other items the whole row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // For example, the items [title, b1, b2, b3] give span sizes 6, 3, 3, 3: the title
                // on its own row, b1 and b2 sharing a row, and b3 alone in a half-empty row. The
                // lookup reads the adapter's current items, so it stays in step with what
                // updateBizList last set.
                return getBizAdapter().getItems().get(i) instanceof BizEntry ? 3 : 6;
            }
        });
        recyclerView2.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView3 = getMBinding().jumpRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "mBinding.jumpRecycler");
        recyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void observeData() {
        super.observeData();
        // Adds the content page for the first view only: the child manager keeps it and shows it
        // again in a recreated view. The callback is not used for that.
        if (getChildFragmentManager().findFragmentById(R.id.content_layout) == null) {
            addChildFragment(R.id.content_layout, PageIndexCallback.INSTANCE);
        }
        // Bound to the view lifecycle, so updates stop when the view is destroyed and each new
        // view subscribes again.
        getViewModel().getHomeData().observe(getViewLifecycleOwner(), new Observer<HomePageData>() {
            @Override
            public final void onChanged(HomePageData data) {
                // A null value throws here; a non-null value rebuilds all three lists, in this
                // order.
                Intrinsics.checkNotNullExpressionValue(data, "it");
                updateHomeList(data);
                updateBizList(data);
                updateJumpList(data);
            }
        });
    }

    @Override
    public void onLoadData() {
    }

    public final void updateHomeList(HomePageData data) {
        RecyclerView recyclerView = getMBinding().homeRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.homeRecycler");
        // Attaches the adapter only when this RecyclerView has none, which happens on the first
        // emission for each view; later emissions only replace the items.
        if (recyclerView.getAdapter() == null) {
            RecyclerView recyclerView2 = getMBinding().homeRecycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.homeRecycler");
            recyclerView2.setAdapter(getHomeAdapter());
        }
        // A new list is built each time, so a null home list leaves the grid empty instead of
        // keeping the old entries.
        ArrayList arrayList = new ArrayList();
        List<HomeEntry> homeList = data.getHomeList();
        if (homeList != null) {
            arrayList.addAll(homeList);
        }
        getHomeAdapter().setItems(arrayList);
        // Rebinds the whole list, with no per-item diff.
        getHomeAdapter().notifyDataSetChanged();
    }

    public final void updateBizList(HomePageData data) {
        RecyclerView recyclerView = getMBinding().bizRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.bizRecycler");
        if (recyclerView.getAdapter() == null) {
            RecyclerView recyclerView2 = getMBinding().bizRecycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.bizRecycler");
            recyclerView2.setAdapter(getBizAdapter());
        }
        ArrayList arrayList = new ArrayList();
        List<BizEntry> bizList = data.getBizList();
        // A null list drops the title as well and leaves the section empty, while an empty
        // non-null list shows the title on its own.
        if (bizList != null) {
            // Section title shown above the biz entries
            arrayList.add(new TitleMsg("推荐功能", "title_msg", new TitleStyle()));
            arrayList.addAll(bizList);
        }
        getBizAdapter().setItems(arrayList);
        getBizAdapter().notifyDataSetChanged();
    }

    public void addChildFragment(int containerId, Function1<? super Integer, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Each call adds a new ContentFragment into containerId through the child manager, so
        // calling it twice would stack two pages; observeData prevents this by checking the
        // container first.
        FragmentHelper.addFragment$default(FragmentHelper.INSTANCE, childFragmentManager, new ContentFragment(), containerId, null, 8, null);
    }

    public final void updateJumpList(HomePageData data) {
        RecyclerView recyclerView = getMBinding().jumpRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.jumpRecycler");
        if (recyclerView.getAdapter() == null) {
            RecyclerView recyclerView2 = getMBinding().jumpRecycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.jumpRecycler");
            recyclerView2.setAdapter(getJumpAdapter());
        }
        ArrayList arrayList = new ArrayList();
        // The jump list always holds exactly one Integer, the jump type, drawn by the delegate
        // that AdapterFactory registers for Integer; a jump type of 2, for example, gives the
        // items [2].
        arrayList.add(Integer.valueOf(data.getJumpType()));
        getJumpAdapter().setItems(arrayList);
        getJumpAdapter().notifyDataSetChanged();
    }

    @Override
    public HomeEntryViewModel createViewModel() {
        // Scoped to the host activity, so repeated calls while that activity lives return the same
        // HomeEntryViewModel that the click listeners use through getMViewModel.
        HomeEntryViewModel model = new ViewModelProvider(requireActivity(), new HomeEntryViewModelFactory()).get(HomeEntryViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(requir\u2026del::class.java\n        )");
        return model;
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
        // The cache is cleared after the base teardown, once for each destroyed view, while the
        // Lazy adapters and view models survive for the next view.
        super.onDestroyView();
        clearViewCache();
    }
}
