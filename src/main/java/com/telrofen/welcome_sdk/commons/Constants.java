package com.telrofen.welcome_sdk.commons;

import java.util.ArrayList;
import java.util.List;

/**
 * Addresses of the identity server. The SDK is built with its URL, which all of these follow.
 */
public final class Constants {
    /** The URL the SDK was built with; the connections to the server use it. */
    public static String BASE_URL = "";

    /** The same URL, as the event reports read it. */
    public static String baseUrl = "";

    /** The URL of the API; empty until the SDK is built. */
    public static String apiUrl = "";

    /** Used where the API URL is still empty: the URL the SDK was first built with. */
    public static String defaultApiUrl = "";

    /** Hosts of test servers, on which reports are marked as such. */
    public static final List<String> allowedHosts = new ArrayList<>();

    /** A value of the device checks, kept for the requests that send it. */
    public static String securityValue;

    private Constants() {
    }

    /** Points every address at the given URL. */
    public static void setApiUrl(String url) {
        BASE_URL = url;
        baseUrl = url;
        apiUrl = url;
        if (defaultApiUrl.isEmpty()) {
            defaultApiUrl = url;
        }
    }
}
