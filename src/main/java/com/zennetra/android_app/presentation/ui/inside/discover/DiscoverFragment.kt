/*
 * Runs the discover screen: a searchable two-column grid of items, up to three favorite cards, and
 * a bottom sheet built on the scroll view. The view model supplies account status, a UI state and
 * favorites through LiveData, which are observed in setupViews. Taps on grid items and favorite
 * cards all go through handleItemClick. That method opens card enabling, starts a transfer, posts
 * a DestinationRequest on the EventBus, or shows a toast. onViewCreated asks for favorites, and
 * each favorites emission fills the cards and registers a layout listener that sizes the sheet
 * from the screen dimensions.
 */
package com.zennetra.android_app.presentation.ui.inside.discover

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.inside.SeekerItem
import com.zennetra.android_app.domain.entities.user.AccountStatus
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.card.EnableCardActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.showAcceptDialog
import app.discover.BottomSheetFocusListener
import app.discover.BottomSheetLayoutListener
import app.exchange.DiscoverViewModel
import app.finance.AppDestination
import app.finance.DestinationRequest
import app.ui.OpenTransferAction
import app.ui.binding.SearchHeaderBinding
import app.ui.seeker.SeekerAdapter
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscoverFragment :
    BaseFragment<SearchHeaderBinding>(R.layout.fragment_discover) {
    private val viewModel: DiscoverViewModel by viewModel()
    /**
     * Holds the latest status from the view model and stays null until the first emission.
     * handleItemClick treats null as not needing card enabling.
     */
    private var accountStatus: AccountStatus? = null

    /**
     * It is built lazily because requireContext needs an attached fragment. Its items are PAYMENT,
     * TRANSFER and DEPOSIT, so PAYMENT and DEPOSIT end up in the toast branch of handleItemClick.
     */
    private val seekerAdapter: SeekerAdapter by lazy {
        SeekerAdapter(
            context = requireContext(),
            dataList = arrayListOf(
                SeekerItem.PAYMENT,
                SeekerItem.TRANSFER,
                SeekerItem.DEPOSIT
            ),
            onItemClick = ::handleItemClick
        )
    }

    /**
     * This is null until the first favorites emission, so closing the search before then collapses
     * nothing.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * TRANSFER depends on the account status. TRADING and GOALS post a DestinationRequest on the
     * default EventBus, and whichever subscriber handles it does the navigating. Every other item
     * only shows a toast.
     */
    fun handleItemClick(item: SeekerItem) {
        when (item) {
            SeekerItem.TRANSFER -> {
                val status = accountStatus
                val action = OpenTransferAction(this)

                // Card enabling comes first: if the status requires it, EnableCardActivity opens
                // instead of the transfer. A null status runs the transfer.
                if (status != null && status.isCardEnableRequired) {
                    val intent = Intent(requireContext(), EnableCardActivity::class.java)
                    NoOpIntentSetup.invoke(intent)
                    startActivity(intent)
                } else {
                    action.invoke()
                }
            }

            SeekerItem.TRADING -> {
                EventBus.getDefault().post(
                    DestinationRequest(
                        destination = AppDestination.TRADING
                    )
                )
            }
            SeekerItem.GOALS -> {
                EventBus.getDefault().post(
                    DestinationRequest(
                        destination = AppDestination.GOALS
                    )
                )
            }
            else -> {
                // context is null once the fragment is detached, and then no toast is shown.
                context?.let {
                    Toast.makeText(
                        it,
                        "TODO DELETE ACCESS",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun setupViews() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // the same holds for the observers below.
        viewModel.accountStatus.observe(viewLifecycleOwner) { t ->
            accountStatus = t
        }

        binding.searchView.setOnQueryTextFocusChangeListener(BottomSheetFocusListener(this))
        binding.searchView.setOnCloseListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            // Returning false lets SearchView still do its default close handling after the sheet
            // collapses.
            false
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String): Boolean {
                // Android's Filter runs the filtering off the main thread and publishes the
                // results to the adapter afterwards.
                seekerAdapter.filter.filter(query)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to SearchView's default behaviour, since filtering
                // already happens on every text change.
                return false
            }
        })
        binding.resultsList.apply {
            adapter = seekerAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        // Loading calls showChildDialog, while Empty and Error call dismissDialog. Any other state
        // is ignored.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showChildDialog()
                is UiState.Empty -> {
                    dismissDialog()
                }

                is UiState.Error -> {
                    // On error the three favorite cards are hidden. Accepting the alert then posts
                    // a HOME DestinationRequest.
                    binding.cvExplorerOne.hide()
                    binding.cvExplorerTwo.hide()
                    binding.cvExplorerThree.hide()

                    dismissDialog()
                    showAcceptDialog(this, state.message, type = AlertType.ERROR, onAccept = {
                        EventBus.getDefault().post(
                            DestinationRequest(
                                destination = AppDestination.HOME
                            )
                        )
                    })
                }
                else -> {}
            }
        }

        // Only indexes 0 to 2 are used. Index 0 fills cvExplorerOne with titleText and icon1, 1
        // fills cvExplorerTwo with footerText and icon3, and 2 fills cvExplorerThree with
        // subtitleText and icon2. A list of two items leaves the third card unchanged, and items
        // past the third are ignored.
        viewModel.favoritesLiveData.observe(viewLifecycleOwner) { t ->
            t.forEachIndexed { index, favorite ->
                when (index) {
                    0 -> {
                        binding.apply {
                            titleText.setText(favorite.title)
                            // Glide.with(fragment) ties the image request to the fragment's
                            // lifecycle.
                            Glide.with(this@DiscoverFragment).load(favorite.image).into(icon1)
                            cvExplorerOne.setOnClickListener {
                                handleItemClick(favorite)
                            }
                        }
                    }

                    1 -> {
                        binding.apply {
                            footerText.setText(favorite.title)
                            Glide.with(this@DiscoverFragment).load(favorite.image).into(icon3)
                            cvExplorerTwo.setOnClickListener {
                                handleItemClick(favorite)
                            }
                        }
                    }

                    2 -> {
                        binding.apply {
                            subtitleText.setText(favorite.title)
                            Glide.with(this@DiscoverFragment).load(favorite.image).into(icon2)
                            cvExplorerThree.setOnClickListener {
                                handleItemClick(favorite)
                            }
                        }
                    }
                }
            }

            // Screen size is used to lay out the bottom sheet once the view is measured
            val display = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val size = Point()
            // getSize writes the display width to x and the height to y in pixels. For example, a
            // 1080 by 2340 display gives width 1080 and height 2340.
            display.getSize(size)
            val height = size.y
            val width = size.x

            val params = binding.scrollView.layoutParams
            bottomSheetBehavior = BottomSheetBehavior.from(binding.scrollView)
            // view is null once the view is gone. Each favorites emission adds one more global
            // layout listener, and each one gets these params and sizes.
            view?.let { rootView ->
                rootView.viewTreeObserver.addOnGlobalLayoutListener(
                    BottomSheetLayoutListener(
                        this,
                        params,
                        height,
                        width,
                        rootView
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each new view requests favorites again, and the results come back through
        // favoritesLiveData.
        viewModel.fetchFavorites()
    }
}
