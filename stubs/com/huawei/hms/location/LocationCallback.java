// Stand-in for Huawei HMS location (com.huawei.hms:location), which is not served.
package com.huawei.hms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {}

    public void onLocationAvailability(LocationAvailability availability) {}
}
