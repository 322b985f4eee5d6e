/*
 * Holds a GraphRequest callback so it can run later as a Runnable. The run method casts it to
 * GraphRequest.e_2, so any other implementation throws ClassCastException.
 */
package app.sdk.background;

import com.facebook.GraphRequest;

public final class RequestCallbackTask implements Runnable {
    public final GraphRequest.b_2 callback;

    public RequestCallbackTask(GraphRequest.b_2 callback, long startTime, long endTime) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ((GraphRequest.e_2) callback).b();
    }
}
