/*
 * An RxJava consumer that holds a context, flow configuration, welcome instance and session
 * configuration. For each emitted value, it passes all four and that value to
 * IncodeWelcome.handleFlowConfigResult.
 */
package com.telrofen.welcome_sdk;

import android.content.Context;

public final class ConsentResultHandler implements io.reactivex.functions.Consumer {
    public final IncodeWelcome welcome;
    public final SessionConfig sessionConfig;
    public final FlowConfig flowConfig;
    public final Context context;

    public ConsentResultHandler(Context context, FlowConfig flowConfig, IncodeWelcome welcome, SessionConfig sessionConfig) {
        this.welcome = welcome;
        this.sessionConfig = sessionConfig;
        this.flowConfig = flowConfig;
        this.context = context;
    }

    @Override
    public final void accept(Object o) {
        Context context = this.context;
        // The emission must be a Boolean. Any other type fails this cast with a ClassCastException
        // before the handler is reached.
        Boolean granted = (Boolean) o;
        IncodeWelcome.handleFlowConfigResult(welcome, sessionConfig, flowConfig, context, granted);
    }
}
