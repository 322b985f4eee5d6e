/*
 * Maps an OkHttp ResponseBody to a value of the implementation's type T.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import okhttp3.ResponseBody;

public interface ResponseMapper<T> {
    public abstract T map(ResponseBody response);
}
