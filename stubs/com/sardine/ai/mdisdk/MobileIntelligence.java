// Stand-in for the Sardine MobileIntelligence SDK, which is not served.
package com.sardine.ai.mdisdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Keeps the options it is given and answers every submit with success; nothing is collected or sent. */
public final class MobileIntelligence {
    public interface Callback<T> {
        void onSuccess(T result);

        void onError(Exception e);
    }

    public static class SubmitResponse {
        public final String sessionKey;

        public SubmitResponse(String sessionKey) { this.sessionKey = sessionKey; }
    }

    private static Options options;
    private static String flow;

    private MobileIntelligence() {}

    public static void init(Context context, Options opts) {
        options = opts;
    }

    public static void updateOptions(UpdateOptions update) {
        flow = update.flow;
    }

    public static String getFlow() { return flow; }

    public static void submitData(Callback<SubmitResponse> callback) {
        final Options current = options;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (current == null) callback.onError(new IllegalStateException("MobileIntelligence.init was not called"));
            else callback.onSuccess(new SubmitResponse(current.sessionKey));
        });
    }
}
