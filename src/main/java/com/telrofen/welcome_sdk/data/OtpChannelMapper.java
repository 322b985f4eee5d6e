package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

/**
 * Passes a start response either to the OTP sending or to the callback-based handler of the repository.
 */
public final class OtpChannelMapper implements ho.n_2 {

    /**
     * Value holds an OtpCommunicationChannel for selector 0 and a vq.a_2 for any other selector. A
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
                        (vq.a_2) value,
                        (ResponseOnboardingStart) data
                );
        }
    }
}
