/*
 * Defers one of several calls behind Callable: the int given at construction selects the
 * operation, and the stored object is cast to the receiver or argument that operation needs.
 */
package com.telrofen.welcome_sdk.commons.modules;

import java.util.Objects;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanSynchronizer;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

import java.nio.charset.Charset;
import java.util.concurrent.Callable;

import dagger.Lazy;

import kotlin.text.Charsets;

public final class SwitchedCallable implements Callable {
    public final int switching_field;
    public final Object grain;

    public SwitchedCallable(int i, Object obj) {
        this.switching_field = i;
        this.grain = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.switching_field;
        Object obj = this.grain;
        // switching_field selects which deferred call this instance runs
        switch (i) {
            case 0:
                // dagger.Lazy computes its value on the first get and returns the same instance
                // afterwards, so repeated calls here share one RecogManager.
                return (RecogManager) ((Lazy) obj).get();
            case 1:
                // Cases 1 to 3 pass the stored object to a static method on its own class and
                // return whatever that method returns.
                return IdScanSynchronizer.syncWithTimestamp((IdScanSynchronizer) obj);
            case 2:
                return DelayedOnboardingRepository.refresh((DelayedOnboardingRepository) obj);
            case 3:
                return SignatureFormPresenter.prepare((SignatureFormPresenter) obj);
            default:
                // Values other than 0 to 3 arrive here; a null object makes requireNonNull throw
                // NullPointerException first.
                Objects.requireNonNull(obj);
                Charset charset = Charsets.UTF_8;
                throw null;
        }
    }
}
