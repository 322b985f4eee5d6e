package com.telrofen.welcome_sdk.commons.exceptions;

/**
 * Why the libraries of the SDK could not be prepared.
 */
public enum LibraryDownloadError {
    INSUFFICIENT_SPACE,
    NETWORK_ERROR,
    ERROR_LOADING_LIBRARIES
}
