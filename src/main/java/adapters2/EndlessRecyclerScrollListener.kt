/*
 * Triggers paging for a RecyclerView as the user scrolls near the end of its list. setup, run from
 * init, sizes the look-ahead threshold from pageSize and the span count, and caps maxPages so
 * maxPages times pageSize stays within maxItems. onScrolled compares the item count with the last
 * recorded count, arms a load when new items appear, and calls onLoadMore once the last visible
 * position comes within the threshold of the end. loading is only read here; while it is true, the
 * checks are skipped.
 */
package adapters2

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Listener de scroll infinito para RecyclerView.
 * Soporta LinearLayoutManager, GridLayoutManager y StaggeredGridLayoutManager.
 *
 * @param layoutManager  El LayoutManager del RecyclerView.
 * @param pageSize       Cantidad de ítems por página (mínimo 5).
 */
abstract class EndlessRecyclerScrollListener(
    var layoutManager: RecyclerView.LayoutManager?,
    val pageSize: Int
) : RecyclerView.OnScrollListener() {

    var previousTotalItemCount = 0
    var loading = false
    var endReached = false
    var baseItemCount = 0

    var currentPage = 0
    var maxPages = 50

    /** Límite de ítems usado para acotar la cantidad máxima de páginas. */
    val maxItems = 1000
    var visibleThreshold = 10

    var canTrigger = true

    init { setup() }

    fun setup() {
        // Example: pageSize 20 gives threshold 10, and 50*20 = 1000 is not over maxItems, so
        // maxPages stays 50; pageSize 30 caps it at 1000/30 = 33. Below 5 the defaults 10 and 50
        // stay.
        if (pageSize >= 5) {
            visibleThreshold = pageSize / 2
            if (maxPages * pageSize > maxItems) {
                maxPages = maxItems / pageSize
            }
        } else {
            Log.w(javaClass.simpleName, "No se puede un tamaño de página menor a 5")
        }

        // A grid row holds spanCount items, so the threshold scales: 10 with 3 spans becomes 30.
        when (val lm = layoutManager) {
            is StaggeredGridLayoutManager -> visibleThreshold *= lm.spanCount
            is GridLayoutManager -> visibleThreshold *= lm.spanCount
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!loading && currentPage < maxPages - 1) {
            // baseItemCount is subtracted so that this fixed number of items is not counted as
            // loaded data.
            val totalItemCount = (layoutManager?.itemCount ?: baseItemCount) - baseItemCount

            val lastVisible = when (val lm = layoutManager) {
                is StaggeredGridLayoutManager -> {
                    val arr = lm.findLastVisibleItemPositions(null)
                    arr.maxOrNull() ?: 0
                }
                is GridLayoutManager -> lm.findLastVisibleItemPosition()
                is LinearLayoutManager -> lm.findLastVisibleItemPosition()
                else -> 0
            }

            // A smaller count is taken as a list reset, so paging restarts at page 0.
            if (totalItemCount < previousTotalItemCount) {
                currentPage = 0
                previousTotalItemCount = totalItemCount
                if (totalItemCount == 0) canTrigger = true
            }

            if (canTrigger && totalItemCount > previousTotalItemCount) {
                canTrigger = false
                previousTotalItemCount = totalItemCount
            }

            // A load fires once per armed state, and only on real scroll (dy != 0), then re-arms
            // for the next count increase.
            if (!canTrigger && (lastVisible + visibleThreshold) > totalItemCount && dy != 0) {
                currentPage++
                onLoadMore(totalItemCount)
                canTrigger = true
            }
        } else if (currentPage >= maxPages - 1 && !endReached) {
            endReached = true
            layoutManager?.itemCount
        }
    }

    abstract fun onLoadMore(loadedItems: Int)
}
