/*
 * Keeps one RealtimeSubscription per list symbol so that only rows on screen get live price
 * pushes, and routes those pushes to the bound view holders. Binding a row finds or creates the
 * subscription for its symbol and registers the holder in it. Scroll callbacks rebuild the visible
 * symbol list and call syncSubscriptions, which stops subscriptions that left the screen and
 * starts the new ones. On dataset changes, prices missing from the shared RealtimeSource are
 * fetched in one batched IO call, then every subscription pushes a snapshot on the main thread.
 * Lifecycle events stop, restart or unsubscribe the subscriptions.
 */
package com.zennetra.android_app.presentation.ui.trading.adapter

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ImmutableList
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import data.RepositoryWrapper
import data.TradingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import realtime.PriceFetcher
import realtime.RealtimeSource
import realtime.RealtimeSubscription
import realtime.SymbolFeed
import recycler.BaseRecyclerAdapter
import recycler.BaseViewHolder
import registry.RepositoryRegistry
import service.CompanyService
import viewholder.BaseBindingViewHolder

abstract class BaseRealtimeAdapter<I : BaseCompany> : BaseRecyclerAdapter<BaseViewHolder>(), KoinComponent, LifecycleObserver, RealtimeSubscription.Listener {

    /**
     * Resolved from Koin on first read; the init block reads it, so in practice it is resolved
     * while the adapter is constructed.
     */
    protected val repository: TradingRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }
    /**
     * First read when a SymbolFeed or PriceFetcher is built.
     */
    private val companyService: CompanyService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }

    /**
     * Replaced as a whole by syncSubscriptions; on resume only subscriptions whose symbol is in
     * this list are restarted.
     */
    val subscribedSymbols: ArrayList<String> = arrayListOf()
    /**
     * Symbols from the first to the last visible position, refilled by the scroll listener before
     * each syncSubscriptions call.
     */
    private val visibleSymbols: ArrayList<String> = arrayListOf()
    /**
     * Both creation paths search this list by symbol first, so a symbol is not added twice.
     */
    private val managers: ArrayList<RealtimeSubscription> = arrayListOf()
    /**
     * Bound to the main looper so snapshot pushes started from the IO coroutine run on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Price cache handed to every subscription; a symbol missing from its prices map is what
     * onDatasetUpdated fetches.
     */
    private val dataStore = RealtimeSource()
    private val holders: ArrayList<BaseBindingViewHolder> = arrayListOf()

    abstract fun getSourceName(): String

    init {
        // Reading repository here forces its lazy Koin lookup during construction.
        RepositoryRegistry.register(RepositoryWrapper(repository))
    }

    open fun onInfoReceived(info: StockPriceInfo) {}

    override fun onPriceUpdate(info: StockPriceInfo) {
        onInfoReceived(info)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
        managers.forEach { manager ->
            val hub = manager.hub
            val symbol = manager.symbol
            hub.unsubscribe(symbol, manager)
            Log.d(manager.sourceName, "Off $symbol")
        }
    }

    /**
     * Puts the holder, keyed by its id, into the subscription for the symbol at that position; an
     * out-of-range position or a symbol with no subscription yet changes nothing.
     */
    override fun attachHolder(holder: BaseViewHolder, position: Int) {
        val vh = holder as BaseBindingViewHolder

        if (position in items.indices) {
            val symbol = items[position].symbol
            val manager = managers.find { it.symbol == symbol } ?: return
            manager.holders[vh.id] = vh
        }
    }

    override fun trackHolder(holder: BaseViewHolder) {
        val vh = holder as BaseBindingViewHolder
        holders.add(vh)
    }

    /**
     * Removes the holder only when it last showed a different, non-empty symbol than the row at
     * position, meaning it is being reused for another row; a holder showing the same symbol stays
     * registered.
     */
    override fun detachHolder(holder: BaseViewHolder, position: Int) {
        val vh = holder as BaseBindingViewHolder
        if (items.size > 0) {
            if (position in items.indices) {
                val symbol = items[position].symbol

                if (vh.symbol.isNotEmpty() && vh.symbol != symbol) {
                    val symbolToRemove = vh.symbol
                    val manager = managers.find { it.symbol == symbolToRemove } ?: return
                    manager.holders.remove(vh.id)
                }
            }
        }
    }

    override fun onDatasetUpdated() {
        try {
            // Joins the symbols with no cached price, e.g. items AAA (cached), BBB and CCC give
            // "BBB,CCC"; when all are cached the string is empty and no fetch starts.
            val symbolsToLoad =
                items
                    .filter { dataStore.prices[it.symbol] == null }
                    .joinToString(",") { it.symbol }

            if (symbolsToLoad.isNotEmpty()) {
                if (!symbolsToLoad.isBlank()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        PriceFetcher(symbolsToLoad, companyService).invoke()
                            .let { feedResult ->
                                val result = feedResult.value ?: return@let

                                if (result.isNotEmpty()) {
                                    for (info in result) {
                                        dataStore.prices[info.companySymbol] = info
                                    }
                                    // Notify a copy so listeners may change while being notified
                                    val tempListeners = ImmutableList.copyOf(dataStore.listeners)
                                    tempListeners.forEach { it.onPricesChanged() }
                                    dataStore.snapshotListener?.onSnapshotChanged()
                                }

                                // Posted even when the fetch returned an empty list, so every
                                // subscription still gets the store and pushes its snapshot.
                                handler.post { try {
                                    managers.forEach { manager ->
                                        manager.dataSource = dataStore
                                        manager.pushSnapshot()
                                    }
                                } catch (e: Exception) {
                                    Log.e("-Error-", "Error on managers send snapshot")
                                    e.printStackTrace()
                                } }
                            }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("-Error-", "Error on datasetUpdated")
            e.printStackTrace()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The list must use a LinearLayoutManager; any other layout manager makes this
                // cast throw.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Cleared on every state change but refilled only once scrolling is idle, so
                // syncSubscriptions runs only with a settled range.
                visibleSymbols.clear()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
                    val lastVisible = linearLayoutManager.findLastVisibleItemPosition()
                    // With no visible item both ends are -1 (NO_POSITION), and the indices check
                    // skips it, leaving the list empty.
                    for (i in firstVisible..lastVisible) {
                        if (i in items.indices) visibleSymbols.add(items[i].symbol)
                    }
                    syncSubscriptions(this@BaseRealtimeAdapter)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView reports dy 0 after a layout pass, such as the first layout or a
                // data change, so the visible range is synced without any user scroll.
                if (dy == 0) {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    visibleSymbols.clear()
                    val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
                    val lastVisible = linearLayoutManager.findLastVisibleItemPosition()
                    for (i in firstVisible..lastVisible) {
                        if (i in items.indices) visibleSymbols.add(items[i].symbol)
                    }
                    syncSubscriptions(this@BaseRealtimeAdapter)
                }
            }
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        if (position in items.indices) {
            val symbol = items[position].symbol
            val existingManager = managers.find { it.symbol == symbol }
            if (existingManager != null) {
                // An existing subscription already holds cached data, so it pushes its snapshot to
                // the new holder at once before starting.
                existingManager.holders[(holder as BaseBindingViewHolder).id] = holder
                existingManager.pushSnapshot()
                existingManager.start()
            } else {
                // The new subscription gets this holder right away, while its snapshot load and
                // start run on an IO coroutine.
                val manager = RealtimeSubscription(symbol, repository, SymbolFeed(symbol, companyService), true, dataStore).apply {
                    sourceName = getSourceName()
                    active = true
                    this.adapter = this@BaseRealtimeAdapter
                    this.holders[(holder as BaseBindingViewHolder).id] = holder
                }

                CoroutineScope(Dispatchers.IO).launch {
                    manager.loadSnapshot()
                    manager.start()
                }

                // Added before loading finishes, so a later bind for the same symbol finds it
                // instead of creating a second one.
                managers.add(manager)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
        // Subscriptions for symbols now off screen stay stopped after resume.
        managers
            .filter { subscribedSymbols.contains(it.symbol) }
            .forEach { it.start() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {
        // subscribedSymbols is kept, so the next resume restarts the same set.
        managers.forEach { it.stop() }
    }

    override fun unsubscribeAll() {
        managers.forEach { it.stop() }
        // With the list cleared, resume starts nothing until the next syncSubscriptions call.
        subscribedSymbols.clear()
    }

    companion object {
        // Stops the managers of symbols that left the visible range, then resumes or creates those now visible
        fun syncSubscriptions(adapter: BaseRealtimeAdapter<*>) {
            val current = adapter.subscribedSymbols
            val visible = adapter.visibleSymbols

            // subtract returns a new set, so clearing current below does not affect it; e.g.
            // current [A, B, C] and visible [B, D] stop A and C, then B pushes its snapshot and
            // starts while D gets a new subscription.
            val toUnsubscribe = current subtract visible

            toUnsubscribe.forEach { symbol ->
                adapter.managers.find { it.symbol == symbol }?.stop()
            }

            // current is the adapter's own subscribedSymbols list, changed in place.
            current.clear()
            current.addAll(visible)

            current.forEach { symbol ->
                val manager = adapter.managers.find { it.symbol == symbol }
                if (manager != null) {
                    manager.pushSnapshot()
                    manager.start()
                } else {
                    // Created here without any holder; attachHolder or onBindViewHolder adds
                    // holders later.
                    val newManager = RealtimeSubscription(symbol, adapter.repository, SymbolFeed(symbol, adapter.companyService), true, adapter.dataStore)
                    newManager.sourceName = adapter.getSourceName()
                    newManager.active = true
                    newManager.adapter = adapter
                    CoroutineScope(Dispatchers.IO).launch {
                        newManager.loadSnapshot()
                        newManager.start()
                    }
                    adapter.managers.add(newManager)
                }
            }
        }
    }
}
