/*
 * Applies the same paging logic to a RecyclerView hosted in a NestedScrollView, listening to the
 * scroll container rather than the list. onScrollChange first checks that the child at childIndex
 * has been scrolled to its bottom while moving down. It then compares the layout manager's item
 * count with the last recorded count and calls onLoadMore when the last visible position is within
 * visibleThreshold of the end. loading, also settable through isLoading, suppresses all checks
 * while true.
 */
package adapters2

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Listener de scroll infinito para NestedScrollView con RecyclerView interno.
 * Soporta LinearLayoutManager, GridLayoutManager y StaggeredGridLayoutManager.
 *
 * @param layoutManager           El LayoutManager del RecyclerView.
 * @param childIndex              Índice del hijo dentro del NestedScrollView.
 */
abstract class EndlessScrollListener(
    val layoutManager: RecyclerView.LayoutManager?,
    val childIndex: Int
) : NestedScrollView.OnScrollChangeListener {

    var previousTotalItemCount = 0
    var loading = false
    var endReached = false
    var currentPage = 0
    var maxPages = 50
    var canTrigger = true
    var visibleThreshold = 7

    /**
     * A grid shows spanCount items per row, so the threshold of 7 becomes 7 per span, e.g. 21 for
     * three columns.
     */
    init {
        when (layoutManager) {
            is GridLayoutManager -> visibleThreshold = 7 * layoutManager.spanCount
            is StaggeredGridLayoutManager -> visibleThreshold = 7 * layoutManager.spanCount
        }
    }

    // Recibe el scroll vertical actual y el anterior del NestedScrollView.
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // If no child exists at childIndex, the event is ignored.
        val childHeight = v.getChildAt(childIndex)?.measuredHeight ?: return
        // guard is the largest reachable scrollY: a child height of 3000 and a viewport of 1000
        // give 2000, so only a scroll to the very bottom passes.
        val guard = childHeight - v.measuredHeight

        // scrollY > oldScrollY limits the checks to downward movement.
        if (scrollY >= guard && scrollY > oldScrollY) {
            if (!loading && currentPage < maxPages - 1) {
                val totalItemCount = layoutManager?.itemCount ?: 0
                val lastVisible = when (layoutManager) {
                    is StaggeredGridLayoutManager -> {
                        val arr = layoutManager.findLastVisibleItemPositions(null)
                        arr.maxOrNull() ?: 0
                    }
                    is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
                    is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
                    else -> 0
                }

                // A drop in the count is taken as a list reset; paging restarts at page 0, and an
                // empty list re-arms at once.
                if (totalItemCount < previousTotalItemCount) {
                    currentPage = 0
                    previousTotalItemCount = totalItemCount
                    if (totalItemCount == 0) canTrigger = true
                }

                if (canTrigger && totalItemCount > previousTotalItemCount) {
                    canTrigger = false
                    previousTotalItemCount = totalItemCount
                }

                // No dy test is needed here, because the bottom check above already requires
                // downward scroll.
                if (!canTrigger && (lastVisible + visibleThreshold) > totalItemCount) {
                    currentPage++
                    onLoadMore()
                    canTrigger = true
                }
            } else if (currentPage >= maxPages - 1 && !endReached) {
                endReached = true
                layoutManager?.itemCount
            }
        }
    }

    abstract fun onLoadMore()

    /** The loading flag under the name the search screen clears it by when a page arrives. */
    var isLoading: Boolean
        @JvmName("isLoadingFlag") get() = loading
        /**
         * Without these names, this setter would compile to setLoading and clash with the setter
         * generated for loading.
         */
        @JvmName("setIsLoadingFlag")
        set(value) { loading = value }
}
