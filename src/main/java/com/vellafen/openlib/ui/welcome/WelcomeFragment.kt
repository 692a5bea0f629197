/*
 * Full-screen, undimmed, non-cancelable dialog showing a title and subtitle taken from its
 * arguments, and a hint with clickable user-agreement and privacy-policy links. The continue
 * button proceeds only when the checkbox is ticked. It then stores the current time as the agree
 * time in OpenConfig and dismisses. On any dismissal, notifyDismiss receives 1 if a positive agree
 * time is stored, else 0.
 */
package com.vellafen.openlib.ui.welcome

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.ui.dialog.BaseDialogFragment
import com.base.app.ui.fragment.common.ext.showToast
import com.common.core.event.EventTracker
import com.vellafen.openlib.R
import app.open.lib.config.OpenConfig
import com.vellafen.openlib.databinding.OpenFragmentWelcomeBinding
import com.vellafen.openlib.ext.throttleClick

@Route(path = "/open/fragment/welcome")
class WelcomeFragment : BaseDialogFragment() {

    /**
     * Assigned in createBinding. setupViews reads it, so setupViews must not run before the
     * binding is created.
     */
    private lateinit var mBinding: OpenFragmentWelcomeBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        mBinding = OpenFragmentWelcomeBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun getDialogGravity(): Int {
        return Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }


    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override fun getBackgroundDrawable(): Drawable {
        return ResourcesCompat.getDrawable(resources, android.R.color.transparent, null)!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.onEvent("A_agreement_show")
        setupViews()
        // Back presses and outside touches no longer close the dialog. In this class, only the
        // continue button dismisses it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Dim amount 0 leaves the screen behind unshaded, which matches the transparent
        // background.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val config = OpenConfig.getInstance()
        // Reads the stored agree time. For example, a time written by the continue button is above
        // zero and gives 1, while no recorded agreement gives 0.
        notifyDismiss(if (config.getAgreeTime() > 0L) 1 else 0)
    }


    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    fun setupViews() {
        // Missing arguments or keys fall back to empty strings.
        val title = arguments?.getString("title", "") ?: ""
        val subtitle = arguments?.getString("subTitle", "") ?: ""
        mBinding.welcomeTitleTv.text = title
        mBinding.welcomeSubtitleTv.text = subtitle
        val hint = resources.getString(R.string.open_welcome_continue_hint)
        val spannableStringBuilder = SpannableStringBuilder(hint)
        // The hint resource must contain both phrases exactly, because addClickableLink locates
        // them with indexOf.
        spannableStringBuilder.addClickableLink("用户协议", UserAgreementAction)
        spannableStringBuilder.addClickableLink("隐私政策", PrivacyPolicyAction)
        mBinding.welcomeProtocolHintTv.text = spannableStringBuilder
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        mBinding.welcomeProtocolHintTv.movementMethod = LinkMovementMethod.getInstance()
        mBinding.welcomeContinueBtn.throttleClick {
            if (!mBinding.welcomeProtocolCheck.isChecked) {
                showToast("请同意协议再使用")
                return@throttleClick
            }
            EventTracker.onEvent("A_agreement_agree_click")
            val config = OpenConfig.getInstance()
            config.setAgreeTime(System.currentTimeMillis())
            // Dismisses even if the fragment state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Spans only the first occurrence of the text. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
     * either edge outside the link.
     */
    fun SpannableStringBuilder.addClickableLink(text: String, action: () -> Unit) {
        this.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (widget as? TextView)?.highlightColor = Color.TRANSPARENT
                    action()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // When the fragment has no context, the default link style applied by super is
                    // kept.
                    if (context == null) {
                        return
                    }
                    ds.color = ContextCompat.getColor(context!!, R.color.primaryColor)
                    ds.isUnderlineText = true
                }
            },
            indexOf(text),
            indexOf(text) + text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
