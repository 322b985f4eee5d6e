package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;

/**
 * Receives the regions the server offers.
 */
@Keep
public interface FetchRegionsListener extends BaseListener {
    void onRegionsFetched(ResponseRegions regions);
}
