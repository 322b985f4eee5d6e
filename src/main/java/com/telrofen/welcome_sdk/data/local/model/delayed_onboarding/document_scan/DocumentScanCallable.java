package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan;

import io.sentry.SentryEnvelopeItem;

import java.util.concurrent.Callable;

/**
 * Callable whose work is selected by {@code kind}.
 */
public final class DocumentScanCallable implements Callable {
    public final int kind;
    public final Object target;

    public DocumentScanCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        // Kind 0 runs a document scan sync on the target. Any other kind returns the length of the
        // target's data.
        switch (this.kind) {
            case 0:
                return DocumentScanSynchronizer.syncScan((DocumentScanSynchronizer) this.target);
            default:
                // The target must match the kind. A mismatched object fails this cast with
                // ClassCastException when call runs.
                SentryEnvelopeItem source = (SentryEnvelopeItem) this.target;
                return source.getData().length;
        }
    }
}
