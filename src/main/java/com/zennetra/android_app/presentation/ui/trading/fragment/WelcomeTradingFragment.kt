/*
 * Shows followed companies in a bottom sheet and gates the screen behind a login check.
 * onViewCreated copies the repository's login status into loadingState. The observer of
 * loadingState navigates to the login screen when it is true, and otherwise runs
 * WelcomeTradingFavoritesLauncher, whose results arrive through followingItems and are filtered
 * into a local list. The sheet is sized once after the first layout, and its state changes update
 * the binding's expanded flag. onResume reruns the launcher only once login is known not to be
 * required and a non-empty list has arrived.
 */
package com.zennetra.android_app.presentation.ui.trading.fragment

import app.trading.adapter.CompanyAdapter
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telrofen.welcome_sdk.ui.camera.qr_code.QrCodeTipsClickActions
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.ItemFollowing
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import app.ui.binding.CoordinatorDetailBinding
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.WelcomeTradingFavoritesLauncher
import app.viewmodel.trading.WelcomeTradingViewModel

class WelcomeTradingFragment : Fragment() {

    private val viewModel: WelcomeTradingViewModel by viewModel()

    /**
     * Replaced in onCreateView by an instance that has a click handler; this initial one has none.
     */
    private var adapter : CompanyAdapter = CompanyAdapter()
    private val followingItems = ArrayList<ItemFollowing>()
    /**
     * Cleared by the first non-empty followingItems emission. Together with loginRequired it gates
     * the reload in onResume.
     */
    private var firstLoad =true
    /**
     * Starts true, so onResume does nothing until loadingState has emitted a value other than
     * true.
     */
    private var loginRequired:Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: CoordinatorDetailBinding =
            CoordinatorDetailBinding.inflate(inflater, container, false)

        viewModel.loadingState.observe(viewLifecycleOwner){
            loginRequired = it
            // Only an exact true navigates to login; any other value starts the favorites load.
            if(it == true){
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_welcomeTradingFragment_to_loginFragment, null, null)
            }  else  {
                viewModel.execute(WelcomeTradingFavoritesLauncher(viewModel))
            }
        }

        adapter = CompanyAdapter().apply {
            // Opens the company detail screen with the tapped item's id and symbol.
            onItemClick = { _, item ->
                CompanyDetailActivity.Navigator.start(requireContext(), item.id, item.symbol)
            }
        }

        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter

        viewModel.followingItems.observe(viewLifecycleOwner){
            // An empty emission leaves both the list and firstLoad unchanged. A non-empty one
            // rebuilds the list from scratch, keeping only isFollowing items, so three items with
            // one followed leave one.
            if (it.isNotEmpty()) {
                followingItems.clear()
                firstLoad = false
                for (i in it.indices) {
                    if (it[i].isFollowing) {
                        followingItems.add(it[i])
                    }
                }
            }
        }

        // The sheet starts with expanded set to true and is scrolled to the top.
        binding.expanded = true
        binding.nestedScrollView.run {
            scrollTo(0,0)
            refreshDrawableState()
        }

        val scrollViewParams = binding.nestedScrollView.layoutParams
        val behavior = BottomSheetBehavior.from<NestedScrollView>(binding.nestedScrollView)
        try {
            // Reads the full display size. The sizing itself waits for a layout pass, because the
            // container's position in the window is only known after layout.
            val display = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val size = Point()
            display.getSize(size)
            val height = size.y
            val width = size.x

            // size the sheet to fill the screen below the container plus 90dp, once laid out
            binding.coordinator.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val locationOnScreen = IntArray(2)
                    binding.container.getLocationInWindow(locationOnScreen)
                    // For example, a display height of 2400 px, the container top at 200 px and
                    // density 3 (so 90dp is 270 px) give a sheet height of 2400 - 470 = 1930 px at
                    // full display width.
                    val topPadding = locationOnScreen[1]
                    val padding90dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, resources.displayMetrics).roundToInt()
                    val finalTopPadding = topPadding + padding90dp
                    scrollViewParams.height = height - finalTopPadding
                    scrollViewParams.width = width
                    binding.nestedScrollView.layoutParams = scrollViewParams
                    // Removed after the first pass, so the layoutParams change does not resize the
                    // sheet again on every later layout.
                    binding.coordinator.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        } catch (e: Exception) {
            // A failure while reading the display size is only printed, and the sheet keeps the
            // height from its layout.
            e.printStackTrace()
        }

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // expanded is true exactly while the sheet is collapsed; invalidateAll requests a
                // rebind so the layout reflects it.
                binding.expanded = behavior.state == BottomSheetBehavior.STATE_COLLAPSED
                binding.invalidateAll()
            }
        })

        binding.container.setOnClickListener(QrCodeTipsClickActions(12, this))

        return binding.root
    }

    override fun onResume()
    {
        super.onResume()
        // Skipped until loadingState has emitted a value other than true and a non-empty list has
        // arrived, since the loadingState observer starts the first load itself.
        if(!loginRequired && !firstLoad)
            viewModel.execute(WelcomeTradingFavoritesLauncher(viewModel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer registered in onCreateView receives this value once the view lifecycle is
        // started. It then either navigates to login or starts the first load.
        viewModel.loadingState.value = viewModel.repository.dataSource.loginStatus().value
    }
}
