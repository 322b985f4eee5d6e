/*
 * Serves as an RxJava Consumer and a LongUnaryOperator over two untyped fields. As a Consumer it
 * passes them, cast to IncodeWelcome and GetUserScoreListener, with a ResponseResults to
 * IncodeWelcome.onUserScoreResponse. As an operator it applies welcome and then listener: x+1
 * followed by x*2 maps 3 to 8.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.listeners.GetUserScoreListener;

import java9.util.function.LongUnaryOperator;

public final class UserScoreConsumer implements io.reactivex.functions.Consumer, LongUnaryOperator {

    public final Object welcome;
    public final Object listener;

    public UserScoreConsumer(Object obj, Object obj2) {
        this.welcome = obj;
        this.listener = obj2;
    }

    @Override
    public final void accept(Object obj) {
        IncodeWelcome.onUserScoreResponse((IncodeWelcome) this.welcome, (GetUserScoreListener) this.listener, (ResponseResults) obj);
    }

    @Override
    public final long applyAsLong(long value) {
        return ((LongUnaryOperator) this.welcome).andThen((LongUnaryOperator) this.listener).applyAsLong(value);
    }
}
