package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import io.sentry.SentryEnvelopeItem;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import java.nio.charset.Charset;
import java.util.concurrent.Callable;

// Runs one of two tasks, picked by switching_field, on the stored argument.
public final class AudioLengthCallable implements Callable<Object> {
    public final Object argument;
    public final int switching_field;

    public AudioLengthCallable(int i, Object obj) {
        this.switching_field = i;
        this.argument = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.switching_field) {
            case 0:
                return AudioVideoUtils.fromRepository((IncodeWelcomeRepository) this.argument);
            default:
                // The argument is the envelope item's package-private cached item: read its bytes.
                java.lang.reflect.Method getBytes = this.argument.getClass().getDeclaredMethod("getBytes");
                getBytes.setAccessible(true);
                return Integer.valueOf(((byte[]) getBytes.invoke(this.argument)).length);
        }
    }
}
