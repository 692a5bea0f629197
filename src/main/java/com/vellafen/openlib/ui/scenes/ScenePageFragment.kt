package com.vellafen.openlib.ui.scenes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vellafen.openlib.R

/**
 * A page of a scene or clean step, in the step's layout: a title, a message, a positive button and
 * an optional negative one. Added to a container it shows in place; shown on its own it is a
 * dialog that closes with its answer. [onResult] is told the answer once: true for the positive
 * button.
 */
open class ScenePageFragment : DialogFragment() {

    var onResult: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, args.getInt(KEY_LAYOUT), container, false).root
        ViewCompat.requireViewById<TextView>(root, R.id.scene_title).text = args.getString(KEY_TITLE)
        ViewCompat.requireViewById<TextView>(root, R.id.scene_message).text = args.getString(KEY_MESSAGE)
        ViewCompat.requireViewById<TextView>(root, R.id.scene_positive).apply {
            text = args.getString(KEY_POSITIVE)
            setOnClickListener { answer(true) }
        }
        ViewCompat.requireViewById<TextView>(root, R.id.scene_negative).apply {
            val negative = args.getString(KEY_NEGATIVE)
            visibility = if (negative == null) View.GONE else View.VISIBLE
            text = negative
            setOnClickListener { answer(false) }
        }
        return root
    }

    /** Adds the page to the container under tag; [result] is told the answer. */
    fun showIn(manager: FragmentManager, containerId: Int, tag: String, result: (Boolean) -> Unit) {
        onResult = result
        manager.beginTransaction().add(containerId, this, tag).commit()
    }

    /** Shows the page as a dialog under tag; [result] is told the answer. */
    fun show(manager: FragmentManager, tag: String, result: (Boolean) -> Unit) {
        onResult = result
        show(manager, tag)
    }

    private fun answer(result: Boolean) {
        val listener = onResult ?: return
        onResult = null
        if (showsDialog) {
            dismissAllowingStateLoss()
        }
        listener(result)
    }

    companion object {
        private const val KEY_LAYOUT = "layout"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_POSITIVE = "positive"
        private const val KEY_NEGATIVE = "negative"

        fun arguments(layout: Int, title: String, message: String, positive: String, negative: String? = null) =
            bundleOf(KEY_LAYOUT to layout, KEY_TITLE to title, KEY_MESSAGE to message,
                KEY_POSITIVE to positive, KEY_NEGATIVE to negative)

        fun newInstance(layout: Int, title: String, message: String, positive: String, negative: String? = null) =
            ScenePageFragment().apply { arguments = arguments(layout, title, message, positive, negative) }
    }
}
