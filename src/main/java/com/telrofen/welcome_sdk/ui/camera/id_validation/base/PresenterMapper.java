/*
 * An RxJava Function bound to one BaseValidationPresenter: each ID scan response becomes the
 * Boolean that the presenter's static processScanResponse returns for it.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;

import io.reactivex.functions.Function;

/** Maps a scan response to the upload flag through the presenter. */
public final class PresenterMapper implements Function<ResponseIdScan, Boolean> {

    private final BaseValidationPresenter presenter;
    private final int kind;

    public PresenterMapper(BaseValidationPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Boolean apply(ResponseIdScan scan) {
        // RxJava 2 rejects null values, so a null Boolean returned here would make the mapping
        // step fail with NullPointerException.
        return BaseValidationPresenter.processScanResponse(presenter, scan);
    }
}
