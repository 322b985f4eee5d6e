package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import io.reactivex.functions.Consumer;

/**
 * Lambda group: id 6 takes the result of SelfiePresenter's environment check in capture-only
 * mode and hands the flag to the presenter's flag report.
 */
public final class w_2 implements Consumer<Object> {
    public final int a;

    public w_2(int id) {
        this.a = id;
    }

    @Override
    public void accept(Object value) {
        if (a == 6) {
            SelfiePresenter.R((Boolean) value);
        }
    }
}
