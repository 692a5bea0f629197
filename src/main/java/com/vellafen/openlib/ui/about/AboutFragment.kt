/*
 * Shows an about screen as a vertical list of option rows, each running its own Runnable when
 * tapped. When the activity is created, the fragment records a show event, sets the title and
 * calls setupList. setupList builds four fixed rows and an optional contact row, whose value comes
 * from getServiceEmail, and hands them to AboutOptAdapter. Each AboutOptViewHolder binds an
 * AboutOptItem into the row layout and runs the item's action on click. The feedback row's action
 * calls openFeed, which base64-encodes parameters from the refreshed app info and opens a web page
 * with them.
 */
package com.vellafen.openlib.ui.about

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.baselib.core.common.log.core.LogConfig
import com.baselib.core.common.log.core.LogPrinter
import com.baselib.core.common.ui.adapter.BaseAdapter
import com.baselib.core.common.ui.adapter.BaseViewHolder
import com.baselib.core.common.ui.fragment.BaseBindingFragment
import com.open.lib.constant.ProtocolType
import com.open.lib.databinding.OpenFragmentAboutBinding
import com.open.lib.databinding.OpenItemAboutOpt2Binding
import com.open.lib.protocol.ProtocolManager
import com.utils.app.common.AppInfo
import com.utils.app.common.AppInfoRefresher
import com.utils.app.common.EventTracker
import com.utils.app.common.version.VersionClickAction
import com.utils.app.web.page.WebPageLauncher
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

// 关于
@Route(path = "/open/fragment/about")
open class AboutFragment : BaseBindingFragment<OpenFragmentAboutBinding>() {
    /**
     * Set inside createBinding as well as returned from it, so reading it before createBinding has
     * run throws.
     */
    lateinit var binding: OpenFragmentAboutBinding
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): OpenFragmentAboutBinding {
        return OpenFragmentAboutBinding.inflate(inflater, parent, false).also { this.binding = it }
    }

    /**
     * Calls super first. setupList must run while the fragment is attached, because it calls
     * requireActivity and requireContext, which throw otherwise.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventTracker.instance.onEvent("concern_show")
        this.activity?.title = "关于"

        setupList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setupList() {
        val openFeedback =
            Runnable { openFeed() }
        // The first argument is 0 to 3 here and 4 for the contact row. Type 2 rows carry a display
        // value, such as the version string or the email, and type 1 rows have none.
        val fixedRows =
            arrayOf(
                AboutOptItem(0, "当前版本", 2, VersionClickAction(requireActivity())).apply {
                    value = "v${AppInfo.instance.versionName}"
                },
                AboutOptItem(1, "用户协议", 1, UserAgreementAction),
                AboutOptItem(2, "隐私政策", 1, PrivacyPolicyAction),
                AboutOptItem(3, "意见反馈", 1, openFeedback)
            )
        // Copies the fixed rows into a mutable list so the contact row can be appended as the
        // fifth entry.
        val list = arrayListOf(*fixedRows)
        getServiceEmail().let {
            if (it.isNotEmpty()) {
                // Added only for a non-empty email. Its action does nothing, so tapping the row
                // has no effect.
                list.add(AboutOptItem(4, "联系客服", 2, NoOpAction).apply {
                    this.value = it
                })
            }
        }

        val adapter = AboutOptAdapter(requireContext())
        viewBinding.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewBinding.list.adapter = adapter
        adapter.updateData(list)
    }

    // 按协议类型返回客服邮箱
    fun getServiceEmail(): String {
        // Compares the protocol type from ProtocolManager with each ProtocolType's type value. Two
        // types map to the same address, and any unmatched type falls through to the else address.
        return when (ProtocolManager.instance.protocolType) {
            ProtocolType.PROTOCOL_TYPE_DN.type -> "help2@service-b.example"
            ProtocolType.PROTOCOL_TYPE_FN.type -> "help1@service-a.example"
            ProtocolType.PROTOCOL_TYPE_TZ.type -> "help3@service-c.example"
            ProtocolType.PROTOCOL_TYPE_WB.type -> "help4@service-d.example"
            ProtocolType.PROTOCOL_TYPE_QPAY.type -> "help5@service-e.example"
            ProtocolType.PROTOCOL_TYPE_MC.type -> "help6@service-f.example"
            ProtocolType.PROTOCOL_TYPE_KQ.type -> "help1@service-a.example"
            ProtocolType.PROTOCOL_TYPE_XD.type -> "contact1@mail.example"
            ProtocolType.PROTOCOL_TYPE_YM.type -> "contact2@mail.example"
            ProtocolType.PROTOCOL_TYPE_YL.type -> "contact3@mail.example"
            else -> "contact4@mail.example"
        }
    }

    inner class AboutOptAdapter(context: Context) :
        BaseAdapter<AboutOptItem, BaseViewHolder<AboutOptItem, OpenItemAboutOpt2Binding>>(context) {
        /**
         * Returns the item's type, 1 or 2 for the rows built in setupList, but onCreateViewHolder
         * ignores it and inflates the same layout for both.
         */
        override fun getItemViewType(position: Int): Int {
            return itemList[position].type
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<AboutOptItem, OpenItemAboutOpt2Binding> {
            return AboutOptViewHolder(
                OpenItemAboutOpt2Binding.inflate(
                    this.inflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<AboutOptItem, OpenItemAboutOpt2Binding>,
            position: Int
        ) {
            // Nothing is bound when there is no item at the position, so the holder keeps its
            // previous content.
            getItemOrNull(position)?.let {
                holder.bind(it, position)
            }
        }
    }

    inner class AboutOptViewHolder(binding: OpenItemAboutOpt2Binding) :
        BaseViewHolder<AboutOptItem, OpenItemAboutOpt2Binding>(binding),
        View.OnClickListener {
        override fun bind(
            item: AboutOptItem,
            position: Int
        ) {
            // The holder registers itself as the listener on every bind. onClick reads the item
            // back from the binding, so a recycled holder runs the action of its current item.
            binding.root.setOnClickListener(this)
            binding.setItem(item)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // Does nothing if no item is bound or the item has no action.
            binding.getItem()?.action?.run()
        }
    }

    data class AboutOptItem(val iconRes: Int, val name: CharSequence, val type: Int) {
        /**
         * Both mutable fields sit outside the primary constructor, so equals and hashCode ignore
         * them.
         */
        var action: Runnable? = null
        var value: String = ""

        constructor(drawableRes: Int, name: CharSequence, type: Int, run: Runnable) : this(
            drawableRes,
            name,
            type
        ) {
            this.action = run
        }

        /**
         * Uses only iconRes, name and type, so two items that differ only in value or action
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AboutOptItem) return false

            if (iconRes != other.iconRes) return false
            if (name != other.name) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = iconRes
            result = 31 * result + name.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }
    }

    fun openFeed() {
        // Runs in uiScope. AppInfoRefresher.refresh is called before AppInfo is read, so the query
        // takes appId, pid and lsn after the refresh.
        uiScope.launch {
            AppInfoRefresher.refresh()
            val appInfo = AppInfo.instance
            // The query string is logged, converted to UTF-8 bytes, base64-encoded with okio and
            // logged again. Both logs appear only when level 1 is enabled. For example, "abc"
            // encodes to "YWJj", with every 3 input bytes giving 4 output characters.
            val params = "appid=${appInfo.appId}&pid=${appInfo.pid}&lsn=${appInfo.lsn}"
                .also {
                    if (LogConfig.isLevelEnabled(1)) {
                        LogPrinter.debug("raw params: $it")
                    }
                }
                // base64
                .toByteArray()
                .let { it.toByteString().base64() }
                .also {
                    if (LogConfig.isLevelEnabled(1)) {
                        LogPrinter.debug("base64 params: $it")
                    }
                }
            "https://feedback.example/feedback/questionFeedback.html?value=$params".run {
                WebPageLauncher.open(
                    this@AboutFragment.context,
                    WebPageLauncher.Params(this, "反馈", "feedback")
                )
            }
        }
    }

    /**
     * Stateless singleton that is shared as a row action and only forwards to ProtocolManager.
     */
    object PrivacyPolicyAction : Runnable {
        override fun run() {
            ProtocolManager.instance.openPrivacyPolicy()
        }
    }

    object UserAgreementAction : Runnable {
        override fun run() {
            ProtocolManager.instance.openUserAgreement()
        }
    }

    /**
     * Used for rows that should do nothing when tapped, such as the contact row.
     */
    object NoOpAction : Runnable {
        override fun run() {

        }
    }
}
