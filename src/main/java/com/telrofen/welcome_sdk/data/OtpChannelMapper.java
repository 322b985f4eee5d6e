package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;

/**
 * Passes a start response either to the OTP sending or to the callback-based handler of the repository.
 */
public final class OtpChannelMapper implements Function {

    /**
     * Value holds an OtpCommunicationChannel for selector 0 and a Function0 for any other selector. A
     * wrong pairing throws ClassCastException only when apply runs.
     */
    public OtpChannelMapper(IncodeWelcomeRepository repository, String key, Object value, int selector) {
        this.selector = selector;
        this.repository = repository;
        this.key = key;
        this.value = value;
    }

    public final int selector;
    public final IncodeWelcomeRepository repository;
    public final String key;
    public final Object value;

    @Override
    public final Object apply(Object data) {
        // Both branches pass repository, key, value and the start response in the same order. Only
        // the handler and the type of value differ.
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.sendOtp(
                        repository,
                        key,
                        (OtpCommunicationChannel) value,
                        (ResponseOnboardingStart) data
                );
            default:
                return IncodeWelcomeRepository.cancelWithCallback(
                        repository,
                        key,
                        (Function0) value,
                        (ResponseOnboardingStart) data
                );
        }
    }
}
