/*
 * An RxJava error consumer that hands a Throwable to one of two IncodeWelcome notifiers. The int
 * tag fixed at construction picks the notifier, and the stored listener is cast to the type that
 * notifier expects.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.listeners.AddNOM151ArchiveListener;
import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.listeners.GetUserOCRDataListener;

/** Passes an error to the listener type selected by {@code tag}. */
public final class ListenerErrorConsumer implements io.reactivex.functions.Consumer {
    public final int tag;

    public final BaseListener listener;

    public ListenerErrorConsumer(BaseListener baseListener, int tag) {
        this.tag = tag;
        this.listener = baseListener;
    }

    @Override
    public final void accept(Object obj) {
        // Tag 0 requires a GetUserOCRDataListener. Any other tag requires an
        // AddNOM151ArchiveListener, or the cast throws ClassCastException. The item is cast to
        // Throwable in both branches.
        switch (this.tag) {
            case 0:
                IncodeWelcome.notifyOcrDataError((GetUserOCRDataListener) this.listener, (Throwable) obj);
                return;
            default:
                IncodeWelcome.notifyNom151ArchiveError((AddNOM151ArchiveListener) this.listener, (Throwable) obj);
                return;
        }
    }
}
