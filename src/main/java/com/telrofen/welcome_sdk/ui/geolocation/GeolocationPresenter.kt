/*
 * Drives the geolocation step by subscribing to a bus of on-device location results, updating the
 * view for each fetching state and keeping the last received location as a pending result. In
 * normal mode each received location is also sent through the repository, while capture-only mode
 * skips that upload. onContinue acts on the current fetchingState: it asks for permissions, starts
 * a fetch, or publishes a result to the geolocation bus. onStart requests location only if
 * onCreate has already found a fetcher, and onDestroy stops updates and disposes every
 * subscription.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.GeolocationUnavailableException
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult.FetchingState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

class GeolocationPresenter(
        private val repository: IncodeWelcomeRepository,
        private val view: GeolocationContract.View
) : BaseModulePresenter(view), GeolocationContract.Presenter {

    /**
     * Holds the bus subscription and each upload, so one dispose in onDestroy ends them all.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private var locationFetcher: LocationFetcher? = null
    private val geolocationManager: GeolocationManager = IncodeWelcome.getInstance()
            .getIncodeWelcomeRepositoryComponent().geolocationManager
    /**
     * Set only in onLocationReceived; onContinue reads it only in LOCATION_RECEIVED, which
     * handleResult sets just before that call.
     */
    private lateinit var pendingResult: GeolocationResult
    private var fetchingState: FetchingState

    init {
        // Starting here makes the first onContinue go through the permission check.
        fetchingState = FetchingState.WAITING_FOR_LOCATION
    }

    private fun handleResult(result: OnDeviceGeolocationResult) {
        // Stored before dispatch so onContinue acts on the latest bus result, including
        // NO_NETWORK, which onContinue then ignores.
        fetchingState = result.fetchingState
        when (fetchingState) {
            FetchingState.WAITING_FOR_LOCATION -> view.showWaitingForLocation()
            FetchingState.LOCATION_RECEIVED -> onLocationReceived(result)
            FetchingState.NO_NETWORK -> view.showNoNetworkMessage()
            FetchingState.UNAVAILABLE -> view.showLocationUnavailable()
        }
    }

    private fun onLocationReceived(result: OnDeviceGeolocationResult) {
        // Error is null; this is what onContinue publishes once the state is LOCATION_RECEIVED.
        val newResult = GeolocationResult(ResultCode.SUCCESS, null, result.provider,
                result.latitude, result.longitude)
        pendingResult = newResult

        val currentLocation = result.currentLocation
        if (currentLocation != null) {
            repository.setCurrentLocation(currentLocation)
            view.showCurrentLocation(currentLocation)
        }
        // In capture-only mode a null, empty or whitespace location shows unavailable, yet
        // fetchingState stays LOCATION_RECEIVED, so onContinue still publishes pendingResult.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            if (com.google.android.gms.common.util.Strings.isEmptyOrWhitespace(result.currentLocation)) {
                view.showLocationUnavailable()
            }
        } else {
            uploadCurrentLocation(result)
        }
    }

    private fun uploadCurrentLocation(result: OnDeviceGeolocationResult) {
        // Runs the request on the io scheduler and delivers the response's geolocation on the main
        // thread; errors are only logged, leaving state and pendingResult unchanged.
        val observable = repository.sendGeolocation(result.latitude,
                result.longitude,
                result.timestamp,
                result.altitude, result.accuracy,
                result.speed, result.bearing,
                result.heading, result.verticalAccuracy,
                result.horizontalAccuracy, result.sessionId)
                .map { it.geolocation }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        disposables.add(observable.subscribe(
                { location -> view.onServerResponse(location) },
                { err -> Timber.e(err) })
        )
    }

    override fun getUserLocation() {
        geolocationManager.getUserLocation()
    }

    // Callbacks
    override fun onContinue() {
        when (fetchingState) {
            // Without permission the view is asked to request it; with permission a fetch starts
            // at once.
            FetchingState.WAITING_FOR_LOCATION -> if (!view.checkLocationPermissions()) {
                view.requestPermissions()
            } else {
                onPermissionsGranted()
            }
            FetchingState.LOCATION_RECEIVED -> publishResult(pendingResult)
            // Reported with SUCCESS as the code but with GeolocationUnavailableException as the
            // error.
            FetchingState.UNAVAILABLE -> publishResult(
                    GeolocationResult(ResultCode.SUCCESS, GeolocationUnavailableException()))
            else -> {
            }
        }
    }

    override fun onCreate() {
        locationFetcher = IncodeWelcome.getInstance()
                .getIncodeWelcomeRepositoryComponent().iLocationFetcher
        // With no fetcher the state becomes UNAVAILABLE, so onStart requests nothing and
        // onContinue publishes the unavailable result.
        if (locationFetcher == null) {
            fetchingState = FetchingState.UNAVAILABLE
            view.showLocationUnavailable()
        }
        val observable = IncodeWelcome.getInstance()
                .getOnDeviceGeolocationResultBus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Only connectivity errors reach the view; any error also ends this subscription, so no
        // later bus results arrive.
        disposables.add(observable.subscribe(
                { this.handleResult(it) },
                { throwable -> if (throwable.isNoConnectivityException()) view.showNoNetworkMessage() }))
    }

    override fun onDestroy() {
        if (locationFetcher != null) {
            locationFetcher!!.stopAllLocationUpdates()
        }
        disposables.dispose()
    }

    override fun onPermissionsGranted() {
        getUserLocation()
    }

    override fun onStart() {
        // Location is only requested when a location fetcher is available.
        if (locationFetcher != null) {
            // Permission already held starts the fetch now; otherwise the view shows location as
            // disabled.
            if (view.checkLocationPermissions()) {
                onPermissionsGranted()
            } else {
                view.showLocationDisabled()
            }
        }
    }

    override fun publishResult(result: GeolocationResult) {
        val geolocationBus = IncodeWelcome.getInstance().geolocationBus
        // Hands the result to the base class overload along with the SDK's geolocation bus.
        publishResult(geolocationBus, result)
    }

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun consumeGeolocationAuthorizationResult(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeBlock(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Same pass-through as the helpers above, returning whatever the function returns for the
         * value.
         */
        @JvmStatic
        fun invokeCancelable(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Same pass-through again; the function's return value is handed back unchanged.
         */
        @JvmStatic
        fun invokeForString(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /** Hands a value to the Kotlin callback it came with. */
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            // Unlike the other helpers, the function's return value is discarded.
            function.invoke(value)
        }
    }
}
