/*
 * Turns the emojis loaded by EmojiViewModel into a sectioned six-column grid. setupViews installs
 * the grid and registers ListLoadedHandler on the view model's list, and onViewCreated asks the
 * view model to fetch. When a list arrives, the handler builds a flat list of headers, emojis and
 * footers, stores it in emojiList and calls refreshList. refreshList then copies it into the
 * adapter and sets the span lookup, so it needs gridLayoutManager, which only setupViews assigns.
 */
package com.zennetra.android_app.presentation.ui.listStock

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RecyclerBinding7
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.listStock.EmojiData
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import app.ui.adapters.EmojiAdapter
import app.ui.adapters.EmojiSpanSizeLookup
import emojiargs.EmojiListFragmentArgs
import app.viewmodel.liststock.EmojiViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmojiListFragment :
    BaseFragment<RecyclerBinding7>(R.layout.fragment_emoji_list) {
    /**
     * The navigation arguments are read only when one of the lazy values below is first accessed.
     */
    private val args: EmojiListFragmentArgs by navArgs()

    private val viewModel: EmojiViewModel by viewModel()
    /**
     * Assigned only in setupViews, so refreshList fails if it runs before then.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * The same count is given to the GridLayoutManager and to the adapter in refreshList.
     */
    private val spanCount = 6
    /**
     * ListLoadedHandler replaces this list on each load; the adapter only sees it after
     * refreshList copies it.
     */
    var emojiList = ArrayList<EmojiData>()
    val firstArgValue by lazy { args.firstArg }
    val secondArgValue by lazy { args.secondArg }
    private val thirdArgValue by lazy { args.thirdArg }
    private val fourthArgValue by lazy { args.fourthArg }
    val fifthArgValue by lazy { args.fifthArg }
    /** True when the pick renames an existing list rather than creating one. */
    val shouldRedirectByRename: Lazy<Boolean> = lazy { thirdArgValue }
    /**
     * Created on first use and kept for the fragment's life, so both handlers hold this fragment.
     */
    private val adapter: EmojiAdapter by lazy {
        EmojiAdapter().apply {
            onItemClick = EmojiSelectHandler(this@EmojiListFragment)
            onTextSelected = EmojiTitleHandler(this@EmojiListFragment)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchEmojis()
    }

    override fun setupViews() {
        gridLayoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.recyclerView.run {
            adapter = this@EmojiListFragment.adapter
            layoutManager = gridLayoutManager
        }
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
        viewModel.emojiList.observe(
            viewLifecycleOwner,
            ListLoadedHandler(this)
        )
    }

    // Groups the emojis by title: a header (view type 0) before each group, the emojis
    // (view type 1) and a footer (view type 2) after it; emojis past the 18th of a group are hidden.
    private class ListLoadedHandler(private val fragment: EmojiListFragment) :
        (Any?) -> Unit {
        override fun invoke(any: Any?) {
            (any as List<EmojiData>?)?.let {
                val uniqueList = ArrayList<EmojiData>()
                uniqueList.addAll(it)
                val mList = ArrayList<EmojiData>()
                // Holds the 1-based position of uniqueList[i] within its title group.
                var c = 1
                mList.add(EmojiData().apply {
                    title = uniqueList[0].title
                    icon = uniqueList[0].icon
                    viewType = 0
                })
                // Only neighbouring titles are compared, so a title forms one group only if its
                // entries arrive next to each other. The last element is handled after the loop.
                for (i in 0 until uniqueList.size - 1) {
                    if (uniqueList[i].title == uniqueList[i + 1].title) {
                        uniqueList[i].viewType = 1
                        // For example, in a group of 20 emojis, the 19th and 20th are hidden and
                        // the first 18 are shown.
                        if (c > 18) uniqueList[i].showEmoji = false
                        mList.add(uniqueList[i])
                    } else {
                        uniqueList[i].viewType = 1
                        if (c > 18) uniqueList[i].showEmoji = false
                        mList.add(uniqueList[i])
                        // The footer copies the last emoji's showEmoji, so a group with more than
                        // 18 entries gets a hidden footer.
                        mList.add(EmojiData(uniqueList[i].title, uniqueList[i].icon, 2, uniqueList[i].showEmoji))
                        mList.add(EmojiData().apply {
                            title = uniqueList[i + 1].title
                            icon = uniqueList[i + 1].icon
                            viewType = 0
                            // This copies the next item's flag before the loop has visited it, so
                            // the header takes its incoming value.
                            showEmoji = uniqueList[i + 1].showEmoji
                        })
                        // With the increment below, the next group's first emoji counts as 1.
                        c = 0
                    }
                    ++c
                }
                uniqueList[uniqueList.size - 1].viewType = 1
                if (c > 18) uniqueList[uniqueList.size - 1].showEmoji = false
                mList.add(uniqueList[uniqueList.size - 1])
                mList.add(
                    EmojiData(
                        uniqueList[uniqueList.size - 1].title,
                        uniqueList[uniqueList.size - 1].icon,
                        2,
                        uniqueList[uniqueList.size - 1].showEmoji
                    )
                )
                fragment.emojiList = mList
                EmojiListFragment.refreshList(fragment)
            }
        }
    }

    /** Copies emojiList into the adapter (see the companion's refreshList). */
    fun refreshList() = EmojiListFragment.refreshList(this)

    companion object {
        // Sets the adapter's span count and a span lookup built on the adapter, then swaps in
        // emojiList and redraws everything.
        private fun refreshList(fragment: EmojiListFragment) {
            with(fragment) {
                val adapter_ = adapter
                val list = emojiList
                val layoutManager_ = gridLayoutManager
                adapter_.spanCount = spanCount
                // A new lookup is attached on each refresh so span sizes follow the adapter's
                // current state.
                layoutManager_.spanSizeLookup = EmojiSpanSizeLookup(adapter_)
                val mutableList = adapter_.items
                mutableList.clear()
                mutableList.addAll(list)
                adapter_.notifyDataSetChanged()
            }
        }
    }
}
