/*
 * Shows one movement's details in a fullscreen bottom sheet and lets the user move it to another
 * category. onViewCreated asks the view model to load the id from the "movementId" argument.
 * LiveData observers set up in onCreateView bind the result into the data-binding layout, pick its
 * image and react to loading, error and empty states. Category changes reach the view model
 * through CategoryChangeListener. A separate status stream closes the sheet on Empty and shows the
 * error message on Error, and a toggle swaps the stats block for a category selector.
 */
package com.zennetra.android_app.presentation.ui.movements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zennetra.android_app.utils.ImageViewAdapters
import app.movements.MovementCategoryClickListener
import app.movements2.MovementDetailsViewModel
import app.ui.binding.MovementDetailBinding3 as MovementDetailBinding
import com.zennetra.android_app.presentation.ui.trading.TradingClickListeners
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.movement.Movement
import com.zennetra.android_app.presentation.views.FullscreenBottomSheetDialog
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.dismissFragmentDialog
import com.zennetra.android_app.utils.resetFragment
import com.zennetra.android_app.utils.showAcceptDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog
import formatting.toDefaultNumberFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

class MovementDetailsFragment: FullscreenBottomSheetDialog() {

    companion object {
        /** Flag the movement details start with. */
        const val DEFAULT_FLAG = false
    }

    private val _viewModel: MovementDetailsViewModel by viewModel()

    /**
     * Read on first use, in onViewCreated; a missing key yields an empty id rather than null, and
     * requireArguments throws if the fragment has no arguments at all.
     */
    private val id by lazy { requireArguments().getString("movementId", "") }

    private lateinit var selectedCategory: Movement.Category
    /**
     * Starts hidden; the toggle lambda flips it and then uses the new value to choose scrolling
     * and visibility.
     */
    private var categorySelectorVisible: Boolean = false
    /**
     * Not assigned in this class; reading it before something else sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pendingCategory: Movement.Category

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before onCreateView builds the layout.
        fullscreen = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the dialog attaches the returned root itself.
        val binding: MovementDetailBinding = MovementDetailBinding.inflate(
            inflater,
            container,
            false
        )

        binding.apply {

            // The fragment, not its view lifecycle, is the owner, so these observers stay active
            // until the fragment is destroyed.
            _viewModel.loadState.observe(this@MovementDetailsFragment) { state ->

                when(state) { //run ui actions based on state

                    is UiState2.Loading -> {

                        resetFragment()
                    }

                    is UiState2.Error -> {

                        dismissFragmentDialog()

                        showResourceAcceptDialog(
                            titleResource = R.string.error_loading_movement_info,
                            iconStyle = SimpleAlertDialog.AlertType2.ERROR
                        )

                        // On a load error the sheet closes after the dialog is shown, since there
                        // is no movement to display.
                        this@MovementDetailsFragment.dismiss()
                    }

                    is UiState2.Empty -> {
                        dismissFragmentDialog()
                    }
                    else -> Unit
                }
            }

            // A null detail is ignored, leaving the previous binding values in place.
            _viewModel.movementDetail.observe(this@MovementDetailsFragment) { value -> val detail = value ?: return@observe

                movementDetail = detail

                description = detail.amount.toDefaultNumberFormat()

                selectedCategory = detail.category
                category = detail.category

                expanded = false

                // Authorized movements show the shop image when withShopImage is set, else the
                // category icon; the rest show a wallet icon for INCOME, a purchase icon for
                // OUTCOME and the category icon for any other type.
                if (detail.withAuthorization) {

                    if (detail.withShopImage) {
                        ImageViewAdapters.setImageUrl(image, detail.shop, false, 0, null)
                    } else {
                        image.setImageResource(detail.category.iconId)
                    }
                } else {
                    when (detail.type) {
                        Movement.Type.INCOME -> image.setImageResource(R.drawable.icon_wallet_movement)
                        Movement.Type.OUTCOME -> image.setImageResource(R.drawable.icon_purchase_movement)
                        else -> image.setImageResource(detail.category.iconId)
                    }
                }
                // The values above are the binding's fields, so the sheet is rebound whole.
                invalidateAll()
            }

            _viewModel.walletProvider.observe(this@MovementDetailsFragment) { provider ->
                walletProvider = provider
                // invalidateAll marks every binding expression dirty, so those that read
                // walletProvider are evaluated again.
                invalidateAll()
            }

            // Unlike loadState, an Error here keeps the sheet open and shows the view model's
            // message, while Empty closes it.
            _viewModel.status.observe(this@MovementDetailsFragment) { state ->

                when(state) {

                    is UiState2.Loading -> {
                        resetFragment()
                    }

                    is UiState2.Error -> {

                        dismissFragmentDialog()

                        showAcceptDialog(
                            message = state.message,
                            iconStyle = SimpleAlertDialog.AlertType2.ERROR
                        )
                    }

                    is UiState2.Empty -> {
                        dismissFragmentDialog()
                        this@MovementDetailsFragment.dismiss()
                    }
                    else -> Unit
                }
            }

            // Shared by the row click and the category click listener, so both flip the same
            // visibility flag.
            val onCategorySelectorToggled: () -> Unit = {

                categorySelectorVisible = categorySelectorVisible.not()

                if (categorySelectorVisible) { //scroll to category selector.

                    scrollView.apply {
                        // Scrolls by the last child's bottom plus bottom padding minus the visible
                        // bottom (scrollY + height); for example bottom 1500, padding 20, scrollY
                        // 0 and height 800 scroll by 720, reaching the end.
                        smoothScrollBy(
                            0,

                            getChildAt(childCount - 1).bottom +
                            paddingBottom - (scrollY + height)
                        )
                    }
                } else { //scroll to top of view.

                    // Jumps to the top without animation when the selector is hidden.
                    scrollView.scrollTo(0,0)
                }

                categorySelector.visibility = if (categorySelectorVisible) View.VISIBLE else View.GONE
                statsContainer.visibility = if (categorySelectorVisible) View.GONE else View.VISIBLE
            }

            linearLayout.setOnClickListener {
                onCategorySelectorToggled.invoke()
            }

            textView.setOnClickListener(TradingClickListeners(6, this@MovementDetailsFragment))

            listener = MovementCategoryClickListener(
                binding,
                this@MovementDetailsFragment,
                onCategorySelectorToggled
            )

            toolbar.setNavigationOnClickListener {
                this@MovementDetailsFragment.dismiss()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset before loading; loadInfo then drives the loadState and movementDetail observers
        // registered in onCreateView.
        resetFragment()
        _viewModel.loadInfo(movementId = id) //load data.
    }

    /**
     * Moves the movement from the category id at index 0 of the token to the one at index 1.
     */
    class CategoryChangeListener(private val _fragment: MovementDetailsFragment) :
        (List<String>) -> Unit {
        /**
         * Needs at least two entries, else token[1] throws IndexOutOfBoundsException; being
         * nested, this class reaches the fragment's private view model and id directly.
         */
        override fun invoke(token: List<String>) {
            _fragment._viewModel.updateMovementInfo(
                movementId = _fragment.id,
                currentCategory = Movement.Category.fromId(token[0]),
                newCategory = Movement.Category.fromId(token[1])
            )
        }
    }
}
