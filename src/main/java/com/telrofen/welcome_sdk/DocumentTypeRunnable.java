/*
 * RxJava Action carrying two captured objects whose kind decides how they are cast when it runs:
 * kind 0 finishes a document scan for an IncodeWelcome and a DocumentType, and any other kind
 * releases a CameraPreview together with a CompositeDisposable.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

public final class DocumentTypeRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public DocumentTypeRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                IncodeWelcome.finishDocumentScan((IncodeWelcome) first, (DocumentType) second);
                return;
            // The second object must be a CompositeDisposable here, not a DocumentType.
            default:
                CameraPreview.releasePreview((CameraPreview) first, (io.reactivex.disposables.CompositeDisposable) second);
                return;
        }
    }
}
