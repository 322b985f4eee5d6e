package app.ui.adapters

import app.trading.adapter.StockFollowAdapter
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StockListBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.inside.ItemOnDeleteListHome
import com.zennetra.android_app.domain.entities.listStock.GetAllListStockData
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.utils.SwipeActionAttacher
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.layoutInflater
import com.zennetra.android_app.utils.onClick
import com.zennetra.android_app.utils.show

/**
 * A RecyclerView adapter responsible for displaying a list of stock lists,
 * each with an expandable list of followed companies.
 *
 * @property onItemClick Handler for stock item selection events
 * @property onFollowClick Handler for company item selection events
 */
class StockAdapter(
val onItemClick: (GetAllListStockData) -> Unit,
val onFollowClick: (CompanyFollow) -> Unit
) : ListAdapter<GetAllListStockData, RecyclerView.ViewHolder>(StockDiffCallback()) {
     /**
      * Optional. When it is null, a swiped company is still removed from the nested list, but
      * nothing is reported.
      */
     var onDeleteListener: ((ItemOnDeleteListHome) -> Unit)? = null
     override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
          // Cast ViewHolder to the specific type (StockItemHolder) for type safety.
          val itemHolder = holder as StockItemHolder
          //Get the data object for the current position.
          val data = getItem(position) as GetAllListStockData
          //Get the binding associated with this ViewHolder.
          val binding: StockListBinding = itemHolder.binding
          //Bind the data to the XML layout.
          binding.setStockData(data)
          binding.setRowCount(position)
          binding.setHeaderHeight(data.totalCompanies)
          binding.setTitle(
              if (data.icon.length > 0)
                   data.icon
              else  ""
          )
          // Ensure that binding changes are applied immediately.
          binding.executePendingBindings()
          // Create a nested adapter to display companies within the stock item.
          val followAdapter = StockFollowAdapter(false)
          // Setup the nested adapter to call the onFollowClick function when an item is clicked.
          followAdapter.onItemClick = { _, follow -> onFollowClick(follow) }
          // Populate the adapter with the appropriate companies.
          val companies: List<CompanyFollow> = data.companies
          // A new nested adapter is built on every bind, so the nested list is rebuilt from
          // data.companies each time the row is bound.
          followAdapter.updateItems(companies)
          // Assign the adapter to the nested RecyclerView.
          val followingList: RecyclerView = binding.followingList
          followingList.setAdapter(followAdapter)
          // Setup swipe actions for the nested RecyclerView.
          SwipeActionAttacher.attachSwipeActions(followingList) { swipedPosition: Int ->
              val itemAtPosition = followAdapter.getItem(swipedPosition)
              // Swipes at a position with no item are ignored.
              if (itemAtPosition != null) {
                  // The row is removed locally before the listener is told. The listener receives
                  // the stock list id together with the swiped company's id.
                  followAdapter.removeItem(swipedPosition)
                  val itemToDelete = ItemOnDeleteListHome(data.id, itemAtPosition.id)
                  onDeleteListener?.invoke(itemToDelete)
              }
              Unit
          }
          //Handle expanding and collapsing the nested list.
          // Initial State of the expand icon.
          val animate = false
          // Runs on every bind with animate false, since bind also runs for recycled rows.
          binding.expandIcon.b(0, animate)
          //Set click listener on the switch layout to toggle expansion.
          val itemSwitch = binding.itemSwitch
          itemSwitch.onClick {
              //Toggle the state of the expand icon.
              itemHolder.binding.expandIcon.c()
              // state is read after c(). A value of 0 hides the nested list, and any other value
              // shows it.
              val state = itemHolder.binding.expandIcon.getState()
              val listRecycler = itemHolder.binding.followingList
              if (state == 0) {
                  listRecycler.hide()
              } else {
                  listRecycler.show()
              }
              Unit
          }
          //Handle clicks on the custom list layout.
          val itemCustomList = binding.itemCustomList
          // data is captured at bind time, so a click reports the item this row was last bound to.
          itemCustomList.onClick { onItemClick.invoke(data) }
     }

     /**
      * viewType is ignored, and every row uses the item_home_list_stocks layout.
      */
     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
          // Inflate the layout using DataBindingUtil and the layout inflater.
          val inflater = parent.layoutInflater()
          val itemBinding = DataBindingUtil.inflate<StockListBinding>(inflater, R.layout.item_home_list_stocks, parent, false)
          // onBindViewHolder casts every holder to StockItemHolder, so returning any other holder
          // type would throw there.
          return StockItemHolder(itemBinding)
     }

     /**
     * ViewHolder for stock items in the RecyclerView.
     *
     * @property binding The data binding instance for the stock item layout
     */
    inner class StockItemHolder(val binding: StockListBinding) : RecyclerView.ViewHolder(binding.root)
}
