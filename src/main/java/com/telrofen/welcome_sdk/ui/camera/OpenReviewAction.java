/*
 * An RxJava Action that, when run, passes its stored activity and document type to
 * ValidationActivity.openReview. Because Action is the callback type Completable takes for
 * doOnComplete and subscribe, it can run when a save completes.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import io.reactivex.functions.Action;

/** Opens the review of the captured document once the capture has been saved. */
public final class OpenReviewAction implements Action {
    private final ValidationActivity activity;
    private final DocumentType documentType;
    private final int kind;

    public OpenReviewAction(ValidationActivity activity, DocumentType documentType, int kind) {
        this.activity = activity;
        this.documentType = documentType;
        this.kind = kind;
    }

    @Override
    public void run() throws Exception {
        // run takes no input, so everything the review needs comes from the constructor.
        ValidationActivity.openReview(activity, documentType);
    }
}
