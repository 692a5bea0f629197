package com.app.module.dazibao.ui.textscale

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.app.module.dazibao.R
import com.app.module.dazibao.data.DazibaoConfig
import com.common.base.ui.dialog.BaseDialogFragment

/**
 * The large-print pages' text-size choice: standard, large, extra large. The chosen size is stored
 * (and the text-size buttons follow it); choosing closes the dialog.
 */
class ChooseTextScaleDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val config = DazibaoConfig.Companion.getInstance()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.dazibao_text_scale)
            .setSingleChoiceItems(R.array.dazibao_text_scales, config.getTextScale().value ?: 0) { dialog, which ->
                config.setTextScale(which)
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        fun newInstance(): BaseDialogFragment = ChooseTextScaleDialogFragment()
    }
}
