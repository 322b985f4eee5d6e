/*
 * An RxJava function that turns an emitted ResponseFlowConfiguration into whatever
 * OnboardingSessionHandler.createFlowTaskStatic returns. It supplies the launcher, session
 * configuration, modules, skip flag, context and listener captured at construction. Because all
 * fields are final, every emission is mapped with the same inputs.
 */
package com.telrofen.welcome_sdk;

import android.content.Context;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.modules.Modules;

public final class FlowConfigurationMapper implements io.reactivex.functions.Function {
    public final OnboardingSessionHandler launcher;
    public final SessionConfig sessionConfig;
    public final Modules modules;
    public final Context context;
    public final IncodeWelcome.OnboardingListener listener;
    public final boolean skipFlow;

    public FlowConfigurationMapper(OnboardingSessionHandler launcher, SessionConfig sessionConfig,
                            Modules modules, boolean skipFlow, Context context, IncodeWelcome.OnboardingListener listener) {
        this.launcher = launcher;
        this.sessionConfig = sessionConfig;
        this.modules = modules;
        this.skipFlow = skipFlow;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object o) {
        OnboardingSessionHandler launcher = this.launcher;
        SessionConfig sessionConfig = this.sessionConfig;
        Modules modules = this.modules;
        boolean skipFlow = this.skipFlow;
        // The emission is cast to ResponseFlowConfiguration, so any other type throws
        // ClassCastException inside the stream. Arguments follow the order the static method
        // takes, not the field order.
        return OnboardingSessionHandler.createFlowTaskStatic(context, launcher, listener, sessionConfig, (ResponseFlowConfiguration) o, modules, skipFlow);
    }
}
