/*
 * Runs a news search from a text box and shows the titles found, one per line. A key left in
 * DataHolder fills the box and is searched as soon as the view is created; a tap on the button
 * searches the box's text, and results come from the view model in a coroutine.
 */
package com.vellafen.module.dazibao.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.frame.core.base.lib.bus.DataHolder
import com.frame.core.base.lib.result.ResultState
import com.vellafen.module.dazibao.R
import kotlinx.coroutines.launch

/**
 * The large-print news search: a search box (filled with the "searchKey" the opening page left,
 * and then searched at once) and the titles found.
 */
class SearchFragment : Fragment() {
    private val viewModel by lazy { ViewModelProvider(this).get(SearchViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dazibao_fragment_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val input = view.findViewById<EditText>(R.id.search_input_et)!!
        view.findViewById<View>(R.id.search_btn)!!.setOnClickListener { search(input.text.toString()) }
        val key = DataHolder.getInstance().remove("searchKey") as CharSequence?
        if (!key.isNullOrBlank()) {
            input.setText(key)
            search(key.toString())
        }
    }

    private fun search(key: String) {
        // Blank keys, such as only spaces, search nothing; any other key is trimmed before the
        // view model gets it.
        if (key.isBlank()) {
            return
        }
        val result = requireView().findViewById<TextView>(R.id.search_result_tv)!!
        // Scoped to the view's lifecycle, so the coroutine is cancelled with the view and no
        // result is written into a destroyed one.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null or empty list shows the no-result string; an error shows its message.
            result.text = when (val r = viewModel.search(key.trim())) {
                is ResultState.Success -> r.data.orEmpty().joinToString("\n") { it.title }.ifEmpty { getString(R.string.dazibao_search_none) }
                is ResultState.Error -> r.message
            }
        }
    }

    companion object {
        fun newInstance(): Fragment = SearchFragment()
    }
}
