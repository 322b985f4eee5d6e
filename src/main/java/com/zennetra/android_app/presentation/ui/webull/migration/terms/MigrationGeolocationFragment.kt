/*
 * Asks for precise location permission, starts location updates and moves the migration flow on to
 * its next screen. Confirm launches the request. A grant with GPS on shows the shared progress
 * dialog and requests high-accuracy updates. A grant with GPS off offers location settings, and
 * denials first change the title, then open app settings. Step events from the view model start
 * the onboarding job or clear the dialog on error, and any stepper state emission clears it and
 * navigates with the stored coordinates.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.terms

import kotlinx.coroutines.launch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.identity2.GeolocationOnBoardingStepJob
import app.identity2.GeolocationViewModel
import app.migration.ui.MigrationGeolocationArgs
import app.ui.binding.TwoButtonBinding2
import callback.BackPressListener
import com.zennetra.android_app.utils.MarketAndDialogState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.LocationResultHandler
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.showMultipleActionDialog
import scope.ScopeResolver as ComponentScopes
import viewmodel.ViewModelResolver
import androidx.lifecycle.viewModelScope

class MigrationGeolocationFragment :
    BaseFragment<TwoButtonBinding2>(R.layout.migration_geolocation_fragment),
    BackPressListener {
    /**
     * Host activity, set in onAttach and null before then; it is used only to reveal the toolbar.
     */
    private var activity: MigrationTermsWeBullActivity? = null
    /**
     * Resolved on first use rather than at construction, because a fragment's view model store
     * cannot be read before attachment. NONE skips locking, since access happens on the main
     * thread.
     */
    val stepperViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProviderFactory(this, FragmentProvider(this))
    )
    /**
     * Sent as navigation arguments when stepperState emits. Whatever they hold at that moment,
     * empty strings by default, is what the next screen receives.
     */
    var latitude = ""
    var longitude = ""

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. isGranted is true only when the user grants the permission.
     */
    val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                if (AndroidUiUtils.isGpsEnabled(requireActivity())) {
                    MarketAndDialogState.showProcessDialog(
                        childFragmentManager,
                        getString(R.string.search_location),
                    )

                    val currentActivity = requireActivity()
                    val onLocation = LocationSubmitAction(this)
                    // Asks for updates every 10 s, as often as every 3 s, at high accuracy;
                    // delivery on the main looper lets the handler touch the UI.
                    val request = LocationRequest.create()
                    request.interval = 10000L
                    request.fastestInterval = 3000L
                    request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(currentActivity).requestLocationUpdates(
                        request,
                        LocationResultHandler(currentActivity, onLocation),
                        Looper.getMainLooper()
                    )
                } else {
                    // GPS is disabled, so no location request is made; the alert offers one
                    // action, built by OpenLocationSettingsAction.
                    showMultipleActionDialog(
                        fragment = this,
                        title = R.string.location_gps_dialog_title,
                        type = AlertType.ALERT,
                        action1Text = R.string.location_gps_settings,
                        action1 = OpenLocationSettingsAction(this)
                    )
                }
            } else {
                // The first denial only shows the explanation; a repeated one opens the app settings.
                val content = getString(2132018683)
                val state = stepIndex
                // The title text serves as the denial counter. A recreated view starts again from
                // its layout title, so the next denial counts as a first one.
                if (content != binding.titleView.text.toString()) {
                    binding.titleView.text = content
                } else {
                    AndroidUiUtils.openAppSettings(requireActivity())
                }
            }
        }

    companion object {
        const val stepIndex = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if any other activity hosts this fragment.
        activity = context as MigrationTermsWeBullActivity
    }

    override fun onBackPressed() {
        // Back closes the whole activity instead of returning to an earlier destination. The
        // activity's back callback routes here because this class implements BackPressListener.
        requireActivity().finish()
    }

    override fun setupViews() {
        activity?.binding?.toolbar?.visibility = View.VISIBLE

        observeLiveData(this, stepperViewModel.stepEvent) { stateEvent ->
            val uiState = stateEvent.consume()
            if (uiState != null) {
                // Loading and unlisted states do nothing. Error closes the shared progress dialog
                // and clears its static reference, so later dismiss calls do not touch a stale
                // dialog. Idle starts GeolocationOnBoardingStepJob in viewModelScope.
                when (uiState) {
                    is UiState2.Loading -> {
                    }

                    is UiState2.Error -> {
                        MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                        MarketAndDialogState.processDialog = null
                    }

                    is UiState2.Idle -> stepperViewModel.viewModelScope.launch(block = GeolocationOnBoardingStepJob(stepperViewModel, null))

                    else -> {
                    }
                }
            }
        }

        // The emitted value is ignored: any emission closes the progress dialog and navigates with
        // the coordinates stored at that moment.
        observeLiveData(this, stepperViewModel.stepperState) {
            MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
            MarketAndDialogState.processDialog = null
            NavHostFragment.findNavController(this).navigate(
                MigrationGeolocationArgs(latitude, longitude)
            )
        }

        binding.buttonConfirm.setDebouncedClickListener {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        binding.btnNeedHelp.setDebouncedClickListener {
            val intent = Intent(requireContext(), PublicChatActivity::class.java)
            NoOpIntentSetup.instance(intent)
            startActivity(intent)
        }
    }

    class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    class ViewModelProviderFactory(
        private val fragment: Fragment,
        private val provider: () -> Fragment
    ) : () -> GeolocationViewModel {
        override fun invoke(): GeolocationViewModel {
            // Fragment implements ViewModelStoreOwner, so this cast holds for the fragment
            // FragmentProvider returns. The store is therefore this fragment's own rather than the
            // activity's.
            val viewModelStore = (provider() as ViewModelStoreOwner).viewModelStore
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            return ViewModelResolver.resolve(
                GeolocationViewModel::class,
                viewModelStore,
                defaultViewModelCreationExtras,
                ComponentScopes.scopeOf(fragment)
            )
        }
    }

}
