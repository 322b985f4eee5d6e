/*
 * Bridges the HMS last-location success callback to the SDK Task by passing the location, possibly
 * null, to HuaweiLocationFetcherImpl.deliverLocation.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.location.Location
import com.huawei.hmf.tasks.OnSuccessListener
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task

internal class LastLocationSuccessListener(
    private val locationTask: Task<Location>
) : OnSuccessListener<Location> {
    override fun onSuccess(location: Location?) {
        HuaweiLocationFetcherImpl.deliverLocation(locationTask, location)
    }
}
