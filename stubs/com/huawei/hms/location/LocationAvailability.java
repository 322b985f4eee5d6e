// Stand-in for Huawei HMS location (com.huawei.hms:location), which is not served.
package com.huawei.hms.location;

public class LocationAvailability {
    private final boolean available;

    public LocationAvailability(boolean available) { this.available = available; }

    public boolean isLocationAvailable() { return available; }

    @Override
    public String toString() { return "LocationAvailability[" + available + "]"; }
}
