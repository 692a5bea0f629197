/*
 * Shows the news screen: a header with time, date and weekday, a hot-news headline, two search
 * boxes, an optional text-scale icon, and a child news fragment loaded into the content area. The
 * view models come from the activity. Clicks on the search boxes pass a new SearchFragment, and
 * sometimes the current headline, through DataHolder, then route to the search page. observeData
 * binds the LiveData, asks ScaleViewModel for the news fragment, and shows a loading layout until
 * the callback returns. onActivityCreated starts the hot-news request, and its result arrives
 * through the hotNews observer.
 */
package com.vellafen.module.dazibao.ui.news

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.frame.core.base.lib.bus.DataHolder
import com.frame.core.base.lib.result.ResultState
import com.framework.core.app.base.ui.router.RouterContext
import com.app.base.ui.fragment.BaseMvvmFragment
import com.app.common.ext.setOnSingleClickListener
import com.app.common.util.FragmentHelper
import com.app.common.util.AppLog
import com.app.data.model.ResultCallback
import com.app.data.model.BaseResp
import com.vellafen.module.dazibao.R
import com.vellafen.module.dazibao.databinding.FragmentNewsScaleBinding
import com.app.module.dazibao.ui.textscale.ChooseTextScaleDialogFragment
import com.vellafen.module.dazibao.ui.scale.ScaleViewModel
import com.vellafen.module.dazibao.ui.search.SearchFragment
import com.vellafen.module.dazibao.ui.search.SearchViewModel
import com.widget.core.time.ui.DateViewModel
import app.analytics.core.event.EventTracker
import kotlinx.coroutines.launch

@Route(path = "/dazibao/fragment/news")
class NewsScaleFragment : BaseMvvmFragment<FragmentNewsScaleBinding, ScaleViewModel>() {

    /**
     * Scoped to requireActivity(), so every fragment of the same activity shares these instances.
     * The lazy delegates must first be read after the fragment is attached.
     */
    private val dateViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DateViewModel::class.java)
    }
    private val searchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.dazibao_fragment_news_scale

    /**
     * Left empty; observeData starts the content load instead.
     */
    override fun onLazyLoad() {}

    override fun createViewModel(): ScaleViewModel {
        return ViewModelProvider(requireActivity()).get(ScaleViewModel::class.java)
    }

    override fun setupView() {
        // Logs "top_font_click" before opening the dialog in the child fragment manager under a
        // fixed tag.
        mBinding.titleTextScaleIv.setOnSingleClickListener {
            EventTracker.INSTANCE.onEvent("top_font_click")
            ChooseTextScaleDialogFragment.newInstance().showDialog(
                childFragmentManager, "ChooseTextScaleDialogFragment"
            )
        }
        // The fragment is stored under "Contain:Fragment" before navigation, so the entry is
        // already in DataHolder when the search page opens.
        mBinding.scaleSearchBox.setOnClickListener {
            val routerContext = RouterContext(requireActivity())
            val searchFragment = SearchFragment.newInstance()
            // 搜索页从这里取出要显示的 Fragment
            DataHolder.getInstance().put("Contain:Fragment", searchFragment)
            val postCard = routerContext.router().build("/dazibao/page/searching")
            postCard.navigation(routerContext.baseContext)
        }
        // Same navigation as the search box, but first stores the headline text currently shown
        // under "searchKey".
        mBinding.suggestSearchBox.setOnClickListener {
            DataHolder.getInstance().put("searchKey", mBinding.hotNews.text)
            val routerContext = RouterContext(requireActivity())
            val searchFragment = SearchFragment.newInstance()
            DataHolder.getInstance().put("Contain:Fragment", searchFragment)
            val postCard = routerContext.router().build("/dazibao/page/searching")
            postCard.navigation(routerContext.baseContext)
        }

        // 显示切换字体UI
        if (getViewModel().checkUseListener()) {
            mBinding.titleTextScaleIv.visibility = View.VISIBLE
            getViewModel().updateScaleIcon(requireActivity(), mBinding.titleTextScaleIv)
            getViewModel().observeScaleIcon(requireActivity(), mBinding.titleTextScaleIv)
        } else {
            mBinding.titleTextScaleIv.visibility = View.GONE
        }
    }

    override fun observeData() {
        super.observeData()

        dateViewModel.apply {
            titleTime.observe(viewLifecycleOwner, Observer { time ->
                mBinding.titleTimeTv.text = time
            })
            titleDate.observe(viewLifecycleOwner, Observer { date ->
                mBinding.titleDateTv.text = date
            })
            titleWeek.observe(viewLifecycleOwner, Observer { week ->
                mBinding.titleWeekTv.text = week
            })
        }

        searchViewModel.apply {
            // Only Success states change the label; any other state keeps the text already shown.
            hotNews.observe(viewLifecycleOwner, Observer { hot ->
                if (hot is ResultState.Success) {
                    mBinding.hotNews.text = hot.data!!.title
                }
            })
        }

        // Runs each time observeData runs, so a recreated view requests and attaches a fresh news
        // fragment.
        loadFragment()
        if (getViewModel().checkUseListener()) {
            // Tied to the view lifecycle, so it is removed when the view is destroyed. It uses the
            // same condition that shows the scale icon in setupView.
            viewLifecycleOwner.lifecycle.addObserver(getViewModel().checkTextScaleListener())
        }
    }

    private fun loadFragment() {
        AppLog.INSTANCE.log("NewsScaleFragment", "loadFragment: type:${getFragmentType()}")
        showLoading()
        // The callback hands the response straight to showFragmentResponse, which decides between
        // content and an error message.
        getViewModel().loadNewsFragment(
            requireActivity(),
            getFragmentType(), object : ResultCallback<BaseResp<Fragment>> {
                override fun onResult(response: BaseResp<Fragment>) {
                    AppLog.INSTANCE.log("NewsScaleFragment", "loadFragment: response:$response")
                    showFragmentResponse(response)
                }
            }
        )
    }

    /**
     * The fixed type "4" is both logged and passed to loadNewsFragment.
     */
    private fun getFragmentType(): String = "4"

    private fun showLoading() {
        mBinding.loadingLayout.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mBinding.loadingLayout.visibility = View.GONE
    }

    /**
     * Data present: the loading layout is hidden and the fragment replaces contentLayout's
     * content. Data null with message "x": the layout stays visible, the progress bar is hidden,
     * and the text reads "x". A null message gives empty text.
     */
    private fun showFragmentResponse(response: BaseResp<Fragment>) {
        val newsFragment = response.data
        if (newsFragment != null) {
            hideLoading()
            FragmentHelper.INSTANCE.replaceFragment(
                childFragmentManager,
                newsFragment, mBinding.contentLayout.id, null
            )
        } else {
            showLoading()
            mBinding.loadingPb.visibility = View.GONE
            mBinding.loadingTv.text = response.message ?: ""
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Launched in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed. The result reaches the screen through the hotNews observer set up in
        // observeData.
        lifecycleScope.launch {
            searchViewModel.loadHotNews()
        }
    }
}
