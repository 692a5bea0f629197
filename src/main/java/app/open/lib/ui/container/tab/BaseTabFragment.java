package app.open.lib.ui.container.tab;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.base.ui.fragment.BaseMvvmFragment;
import com.app.common.base.LoadResult;

import net.xnmandroiddkw.oactsspeed.R;

import app.base.ui.SinglePageHostActivity;
import app.ui.container.tab.TabContainerViewModel;
import openlib.module.app.databinding.TabContainerFragmentBinding;

/**
 * A content tab: at its first showing it loads the page of its tab id through
 * TabContainerViewModel and shows that page, or the message of a failed load.
 */
public abstract class BaseTabFragment extends BaseMvvmFragment<TabContainerFragmentBinding, TabContainerViewModel> {

    /** The content tab id, the key of the tab's content configuration. */
    public abstract String getTabId();

    @Override
    public TabContainerViewModel createViewModel() {
        return new ViewModelProvider(this).get(TabContainerViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.open_fragment_tab_container;
    }

    @Override
    public void onLazyLoad() {
        getMBinding().message.setVisibility(View.GONE);
        getMBinding().loading.setVisibility(View.VISIBLE);
        getViewModel().loadData((SinglePageHostActivity) requireActivity(), getTabId(), this::showResponse);
    }

    private void showResponse(LoadResult<Fragment> response) {
        if (!isAdded() || getView() == null) {
            return;
        }
        getMBinding().loading.setVisibility(View.GONE);
        Fragment page = response.getData();
        if (page != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.tab_container, page).commit();
        } else {
            getMBinding().message.setText(response.getMessage());
            getMBinding().message.setVisibility(View.VISIBLE);
        }
    }
}
