/*
 * Shows the device's location for the geolocation module and leaves every decision to the
 * presenter. safeOnCreate binds the layout, builds a GeolocationPresenter over repo and this view,
 * wires Continue, then calls the presenter's onCreate. The presenter answers through the show
 * methods, which switch between the waiting, unavailable and found-location layouts. Permission
 * answers go on to the presenter only when fine or coarse location was granted. onStart and
 * onDestroy reach the presenter only once safeOnCreate has set it.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityGeolocationBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/**
 * Geolocation module screen: waits for the device's location, shows the address found (then the
 * one the server resolved) and ends the module on Continue. The location permission is asked for
 * when Continue is pressed without it.
 */
class GeolocationActivity : BaseActivity(), GeolocationContract.View {

    @Inject
    lateinit var mPresenter: GeolocationPresenter
    private lateinit var binding: OnboardSdkActivityGeolocationBinding

    override val screenName: ScreenName = ScreenName.UNUSED

    override val module: Modules = Modules.GEOLOCATION

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityGeolocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter must be set here, before the click listener can fire and before onCreate
        // below, since both read mPresenter.
        GeolocationActivity_MembersInjector.injectMPresenter(this, GeolocationPresenter(repo, this))
        binding.btnContinue.setOnClickListener { view -> onViewClicked(this, view) }
        mPresenter.onCreate()
    }

    override fun onStart() {
        super.onStart()
        // Reading an unset lateinit throws, so the presenter is skipped when safeOnCreate has not
        // assigned it yet.
        if (::mPresenter.isInitialized) {
            mPresenter.onStart()
        }
    }

    override fun onDestroy() {
        // The presenter is stopped before super.onDestroy runs, behind the same guard as onStart.
        if (::mPresenter.isInitialized) {
            mPresenter.onDestroy()
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request made by requestPermissions counts, and either fine or coarse location
        // is enough, so a user who grants only approximate location still moves on. When both are
        // refused, nothing happens and the screen stays as it is.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && (checkLocationPermissions() ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED)) {
            mPresenter.onPermissionsGranted()
        }
    }

    override fun onBackPressed() {
        handleExit { _, _ ->
            mPresenter.publishResult(GeolocationResult(ResultCode.USER_CANCELLED))
        }
    }

    override fun showWaitingForLocation() {
        binding.progressBar.visibility = View.VISIBLE
        binding.locationDisabledGroup.visibility = View.GONE
        binding.locationEnabledGroup.visibility = View.VISIBLE
    }

    override fun showLocationUnavailable() {
        binding.progressBar.visibility = View.GONE
        binding.locationEnabledGroup.visibility = View.GONE
        binding.locationDisabledGroup.visibility = View.VISIBLE
    }

    /**
     * Disabled location looks the same as unavailable location.
     */
    override fun showLocationDisabled() = showLocationUnavailable()

    override fun showCurrentLocation(location: String) {
        binding.progressBar.visibility = View.GONE
        binding.locationDisabledGroup.visibility = View.GONE
        binding.locationEnabledGroup.visibility = View.VISIBLE
        binding.tvLocationValue.text = location
    }

    override fun onServerResponse(location: String?) {
        // A null or empty answer from the server leaves the device's address on screen.
        if (!location.isNullOrEmpty()) {
            binding.tvLocationValue.text = location
        }
    }

    /**
     * Only fine location passes this check, while onRequestPermissionsResult also accepts coarse.
     */
    override fun checkLocationPermissions(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    override fun requestPermissions() {
        // Both permissions are asked for in one request, and the answer arrives in
        // onRequestPermissionsResult under the request code below.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE,
        )
    }

    override fun closeScreen() = finish()

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 4101

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GeolocationActivity::class.java))
        }

        /** The Continue button: what it does depends on how far the location fetching got. */
        @JvmStatic
        fun onViewClicked(activity: GeolocationActivity, view: View) {
            activity.mPresenter.onContinue()
        }
    }
}
