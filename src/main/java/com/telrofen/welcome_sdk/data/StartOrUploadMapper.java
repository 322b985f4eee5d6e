package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import io.reactivex.functions.Function;

/**
 * Passes the incoming value either with a string to a start handler or with an ID scan request to the upload.
 */
public final class StartOrUploadMapper implements Function {

    public StartOrUploadMapper(IncodeWelcomeRepository repository, Object key, int selector) {
        this.selector = selector;
        this.repository = repository;
        this.key = key;
    }

    public final int selector;
    public final IncodeWelcomeRepository repository;
    public final Object key;

    @Override
    public final Object apply(Object data) {
        // In branch 0, key is a String and data the start response. Otherwise key is an
        // UploadIdScanRequest and data a String, so the roles of the two values swap.
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.cancelWithStart(repository, (String) key, (ResponseOnboardingStart) data);
            default:
                return IncodeWelcomeRepository.uploadIdScan(repository, (UploadIdScanRequest) key, (String) data);
        }
    }
}
