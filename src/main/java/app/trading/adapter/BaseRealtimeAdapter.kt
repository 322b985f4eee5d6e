/*
 * Keeps one SymbolManager per ticker in the list and routes live price updates to the view holders
 * bound to each ticker. When the items change, prices missing from the shared CallbackRegistry are
 * fetched in one batch off the main thread. The results are stored and listeners are told on the
 * main thread, and then every manager is handed the store and refreshed. Binding a row attaches
 * its holder to that ticker's manager, creating and connecting one if none exists. After scrolling
 * settles, syncSubscriptions stops managers whose symbols left the screen and starts those that
 * came onto it, and lifecycle events restart, stop or unsubscribe managers.
 */
package app.trading.adapter

import adapters2.BaseListAdapter
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.MarketApi
import io.socket.client.Socket
import app.socketio.CallbackRegistry
import app.socketio.StockGroupDataSource
import app.socketio.StockSnapshotDataSource
import app.socketio.SymbolManager
import com.google.common.collect.ImmutableList
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseRealtimeAdapter<I : BaseCompany>
    : BaseListAdapter<BaseRealtimeViewHolder<*, I>, I>(), KoinComponent, LifecycleObserver, SymbolManager.Listener {

    /**
     * Collects each holder as the base adapter reports its creation.
     */
    val holders = ArrayList<BaseRealtimeViewHolder<*, I>>()
    val quoteService: Socket by inject()
    val realtimeSource: MarketApi by inject()
    /**
     * Symbols from the last sync, treated as the active set; restartRealtimeUpdates restarts only
     * managers whose symbol is in this list.
     */
    val currentSymbols = arrayListOf<String>()
    /**
     * Scratch list rebuilt from the layout manager's visible range before each sync.
     */
    val visibleSymbols = arrayListOf<String>()
    /**
     * Looked up by symbol before any new manager is made, so binds and syncs reuse an existing
     * manager for a ticker.
     */
    val subscriptions = arrayListOf<SymbolManager>()

    /**
     * Batch results are posted here so the price store, its listeners and the managers are touched
     * on the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    private val priceStore = CallbackRegistry()

    init {
        // Reading quoteService here resolves the lazy Koin injection as soon as the adapter is
        // constructed.
        quoteService.onTransportEvent()
    }

    /** The shared price store, under the name the portfolio list registers its listener with. */
    val callbackRegistry: CallbackRegistry
        get() = priceStore

    abstract fun subscriptionTag(): String

    open fun onStockPriceUpdated(data: StockPriceInfo) {}

    /**
     * Final, so subclasses react to ticks by overriding onStockPriceUpdated instead.
     */
    final override fun onEvent(data: StockPriceInfo) = onStockPriceUpdated(data)


    /**
     * Keys the holder by its position in the manager's listeners; if the ticker has no manager yet
     * nothing happens here, and onBindViewHolder creates one.
     */
    final override fun onBindItem(holder: BaseRealtimeViewHolder<*, I>, position: Int) {
        if (position < 0 || position >= items.size) {
            return
        }
        val symbol = items[position].symbol
        subscriptions.find { it.symbol == symbol }?.listeners?.put(holder.position, holder)
    }

    final override fun onHolderCreated(holder: BaseRealtimeViewHolder<*, I>) {
        holders.add(holder)
    }

    override fun onItemsChanged() {

        try {
            // Collects only the items whose symbol has no cached price, so symbols that are
            // already known are not requested again.
            var newItems = ArrayList<I>()
            (items as List<I>).forEach {
                // only symbols without a cached price are requested
                if (priceStore.prices[it.symbol] == null) {
                    newItems.add(it)
                }
            }
            // For example, items A, B and C with B cached give "A,C".
            val tickers = newItems.joinToString(separator = ",") {
                it.symbol
            }

            // Empty when every symbol is cached, in which case no request is made.
            if (tickers.length > 0 && tickers.isNotBlank()) {
                CoroutineScope(Dispatchers.Default).launch {
                    val source = StockGroupDataSource(tickers, realtimeSource)
                    // A null result is skipped; otherwise the writes are moved onto the main
                    // thread.
                    source.consume().value?.let { data -> mainHandler.post {
                        if (data.isNotEmpty()) {
                            data.forEach { info ->
                                priceStore.prices[info.companySymbol] = info
                            }
                            // Iterates over a copy, so a listener that registers or unregisters
                            // inside onChanged does not modify the list being walked.
                            val tempListeners = ImmutableList.copyOf(priceStore.listeners)
                            tempListeners.forEach { it.onChanged() }
                            priceStore.updateCallback?.onUpdated()
                        }
                        // Runs even when the batch came back empty, so each manager still gets the
                        // store as its provider and refreshes.
                        try {
                            subscriptions.forEach {
                                it.provider = priceStore
                                it.refresh()
                            }
                        } catch (e: Exception) {
                            Log.e("-Error-", "Error on managers send snapshot")
                            e.printStackTrace()
                        }
                    } }
                }
            }
        } catch (e: Exception) {
            Log.e("-Error-", "Error on datasetUpdated")
            e.printStackTrace()
        }
    }

    /**
     * Managers stay in the list but are stopped; clearing currentSymbols makes the next sync treat
     * every visible symbol as newly shown.
     */
    override fun onItemsReplaced() {
        subscriptions.forEach {
            it.stop()
        }
        currentSymbols.clear()
    }

    final override fun onBeforeBind(holder: BaseRealtimeViewHolder<*, I>, position: Int) {
        if (items.size <= 0 || position < 0 || position >= items.size) {
            return
        }
        val ticker = items[position].symbol
        val holderSymbol = holder.symbol
        // A recycled holder moving to a different ticker is removed, by identity, from its old
        // manager so the old symbol's ticks stop reaching it.
        if (holderSymbol.isNotEmpty() && holderSymbol != ticker) {
            subscriptions.find { it.symbol == holderSymbol }?.listeners?.values?.removeAll { it === holder }
        }
    }


    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView calls onScrolled with dx and dy of 0 after a layout pass changes
                // the visible range, so this syncs after layout rather than on every scroll step.
                if (dy == 0) {
                    // Requires a LinearLayoutManager; any other layout manager throws here.
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    this@BaseRealtimeAdapter.visibleSymbols.clear()
                    // range of positions currently shown by the layout manager
                    val firstVisible = manager.findFirstVisibleItemPosition()
                    val lastVisibleItem = manager.findLastVisibleItemPosition()
                    // With no visible rows both ends are -1 (NO_POSITION), and the bounds check
                    // skips them.
                    for (index in firstVisible..lastVisibleItem) {
                        if (index < 0 || index >= this@BaseRealtimeAdapter.items.size) {
                            continue
                        }
                        this@BaseRealtimeAdapter.visibleSymbols.add(this@BaseRealtimeAdapter.items[index].symbol)
                    }

                    syncSubscriptions(this@BaseRealtimeAdapter)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // Cleared for every state change, but only refilled when idle.
                this@BaseRealtimeAdapter.visibleSymbols.clear()
                // 0 is SCROLL_STATE_IDLE, so the sync waits for scrolling to stop.
                if (newState == 0) {
                    // range of positions currently shown by the layout manager
                    val firstVisible = manager.findFirstVisibleItemPosition()
                    val lastVisibleItem = manager.findLastVisibleItemPosition()
                    for (index in firstVisible..lastVisibleItem) {
                        if (index < 0 || index >= this@BaseRealtimeAdapter.items.size) {
                            continue
                        }
                        this@BaseRealtimeAdapter.visibleSymbols.add(this@BaseRealtimeAdapter.items[index].symbol)
                    }

                    syncSubscriptions(this@BaseRealtimeAdapter)
                }
            }
        })
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (position < 0 || position >= items.size) return
        val ticker = items[position].symbol
        val manager = this@BaseRealtimeAdapter.subscriptions.firstOrNull {
            it.symbol == ticker
        }

        // If the ticker already has a manager, the holder joins it and the method returns without
        // creating another.
        manager?.let {
            val h = holder as BaseRealtimeViewHolder<*, *>
            it.listeners[h.position] = holder
            it.refresh()
            it.start()
            return
        }

        val sm = SymbolManager(
            ticker,
            quoteService,
            StockSnapshotDataSource(ticker, realtimeSource),
            true,
            priceStore
        )
        sm.logTag = subscriptionTag()
        sm.roundPrices = true
        sm.secondaryListener = this
        val h = holder as BaseRealtimeViewHolder<*, *>
        sm.listeners[h.position] = holder
        // Connect and start run off the main thread, but the manager is added to the list at once
        // so later binds of this ticker find it.
        CoroutineScope(Dispatchers.Default).launch {
            sm.connect()
            sm.start()
        }
        subscriptions.add(sm)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
        subscriptions.filter {
            currentSymbols.contains(it.symbol)
        }.forEach {
            it.start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {
        subscriptions.forEach {
            it.stop()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
        // Each manager is unsubscribed from the socket but remains in subscriptions.
        subscriptions.forEach {
            it.socket.unsubscribe(it.symbol, it)
            Log.d(it.logTag, "Off ${it.symbol}")
        }
    }


    companion object {

        /**
         * For example, with current [A, B] and visible [B, C], A is stopped, current becomes [B,
         * C], B's manager is refreshed and started, and C gets a new connected manager.
         */
        private fun syncSubscriptions(product: BaseRealtimeAdapter<*>) {
            val current = product.currentSymbols
            val visible = product.visibleSymbols
            val toRemove = current.toMutableSet().apply {
                removeAll(visible)
            }
            val managers = product.subscriptions
            toRemove.forEach { symbol ->
                managers.find { it.symbol == symbol }?.stop()
            }
            current.clear()
            current.addAll(visible)

            current.forEach { symbol ->
                val m = managers.find {
                    it.symbol == symbol
                }
                if (m != null) {
                    m.refresh()
                    m.start()
                } else {
                    val sm = SymbolManager(
                        symbol,
                        product.quoteService,
                        StockSnapshotDataSource(symbol, product.realtimeSource),
                        true,
                        product.priceStore
                    )
                    sm.logTag = product.subscriptionTag()
                    sm.roundPrices = true
                    sm.secondaryListener = product
                    CoroutineScope(Dispatchers.Default).launch {
                        sm.connect()
                        sm.start()
                    }
                    managers.add(sm)
                }
            }
        }
    }
}
