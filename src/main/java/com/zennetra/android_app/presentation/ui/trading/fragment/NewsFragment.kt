/*
 * Shows company news as a paged top list plus a bottom list of video news, both filled from view
 * model LiveData. onViewCreated fixes the page size at 15 and starts the first load. setupViews
 * then builds the scroll listener that requests further pages, and attaches the adapters and
 * observers. Each company news result either replaces the top list or appends a page, and clears
 * the listener's loading flag.
 */
package com.zennetra.android_app.presentation.ui.trading.fragment

import app.trading.adapter.NewsAdapter
import app.trading.adapter.VideoNewsAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.ui.binding.ScrollableListBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.setTextWithLinks
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.CompanyNewsViewModel
import app.viewmodel.trading.NewsFeedAction

class NewsFragment : BaseFragment<ScrollableListBinding>(R.layout.fragment_news) {

    val viewModel by viewModel<CompanyNewsViewModel>()

    /**
     * Built lazily on first use, after a context exists, and registered as an observer of the
     * fragment's lifecycle.
     */
    private val newsAdapter by lazy {
        NewsAdapter(requireContext(), NewsFragment::class.java.simpleName).apply {
            onItemClick = NewsLinkClickHandler(this@NewsFragment)
            lifecycle.addObserver(this)
        }
    }

    private val listAdapter by lazy {
        VideoNewsAdapter().apply {
            onItemClick = NewsLinkActionHandler(this@NewsFragment)
            lifecycle.addObserver(this)
        }
    }

    /**
     * Created in setupViews for each new view, since it needs the binding, so it must not be
     * touched before the view exists.
     */
    private lateinit var scrollListener: NewsPaginationListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned only when it differs, so a page size already at 15 is left untouched.
        if (viewModel.pageSize != 15) {
            viewModel.pageSize = 15
        }
        viewModel.loadCompanyNews(NewsFeedAction(viewModel))
    }

    override fun setupViews() {
        // Gets the top list's layout manager and the index of the scroll view's last child.
        scrollListener = NewsPaginationListener(
            this@NewsFragment,
            binding.topList.layoutManager,
            binding.scrollView.getChildCount() - 1,
        )
        binding.disclaimer.content.setTextWithLinks(R.string.fragment_news_subtitle)
        // Each tap toggles the disclaimer text between shown and hidden.
        binding.disclaimer.button.setOnClickListener {
            binding.disclaimer.content.isVisible = !binding.disclaimer.content.isVisible
        }
        viewModel.companyNewsLiveData.observe(viewLifecycleOwner) {
            // For example, a pair with type 2 and three entities appends those three items.
            val type = it.first.toInt()
            val entities = it.second
            // 1 replaces the list, any other value appends the next page
            if (type == 1) {
                newsAdapter.updateItems(entities)
            } else {
                // Clearing the flag lets the scroll listener request another page.
                scrollListener.loading = false
                newsAdapter.appendItems(entities)
            }
        }
        binding.topList.adapter = newsAdapter
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            val isLoading = it is UiState2.Loading
        }
        binding.scrollView.setOnScrollChangeListener(scrollListener)
        // Null values are skipped, so the video list keeps its previous items.
        viewModel.newsListLiveData.observe(viewLifecycleOwner) { dataEntity ->
            dataEntity?.let { entities ->
                listAdapter.updateItems(entities)
            }
        }
        binding.bottomList.apply {
            // Tells the RecyclerView that its size does not change with its content.
            setHasFixedSize(true)
            adapter = listAdapter
        }
        // Both the image and the title navigate up.
        binding.imageView.setOnClickListener { findNavController().navigateUp() }
        binding.titleText.setOnClickListener { findNavController().navigateUp() }
    }

    companion object {
        const val PAGE_NUMBER_FIRST = 0
    }

    /** The news adapter, read by the pagination listener. */
    @JvmName("pagingNewsAdapter")
    fun getNewsAdapter() = newsAdapter
}
