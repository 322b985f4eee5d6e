package com.telrofen.welcome_sdk.data.remote.beans;

import as.g0_2;

public interface ResponseMapper<T> {
    public abstract T map(g0_2 response);
}
