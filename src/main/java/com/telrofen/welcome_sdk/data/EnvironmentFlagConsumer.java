package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import io.reactivex.functions.Consumer;

/**
 * Lambda group: id 6 takes the result of SelfiePresenter's environment check in capture-only
 * mode and hands the flag to the presenter's flag report.
 */
public final class EnvironmentFlagConsumer implements Consumer<Object> {
    public final int id;

    public EnvironmentFlagConsumer(int id) {
        this.id = id;
    }

    @Override
    public void accept(Object value) {
        if (id == 6) {
            SelfiePresenter.R((Boolean) value);
        }
    }
}
