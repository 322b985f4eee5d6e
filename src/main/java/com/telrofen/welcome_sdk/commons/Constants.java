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

    /**
     * The system property that points the SDK at another identity server (a test or the start
     * command sets it to the local stand-in server); without it the URL the SDK is built with is used.
     */
    public static final String API_URL_PROPERTY = "zennetra.sdk_url";

    private Constants() {
    }

    /** The URL the SDK uses in place of the one it is built with: that of {@link #API_URL_PROPERTY}, when set. */
    public static String resolveApiUrl(String codeUrl) {
        String url = System.getProperty(API_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            return codeUrl;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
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
