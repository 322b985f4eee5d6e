/*
 * Declares an activity-scoped entry point that fills the injected members of a
 * GeolocationActivity.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

@ActivityScope
public interface GeolocationComponent {
    void inject(GeolocationActivity geolocationActivity);
}
