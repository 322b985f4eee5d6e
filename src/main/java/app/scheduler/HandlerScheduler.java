package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import do_.v_2;

import fo.b_2;

import io.d_2;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler that runs all work on a single Handler. The async flag is always false here, so
 * messages are never marked asynchronous.
 */
public final class HandlerScheduler extends v_2 {

    public final Handler handler;

    public final boolean async;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
        this.async = false;
    }

    @Override
    public final v_2.c_2 b() {
        return new HandlerWorker(handler, async);
    }

    @Override
    public final b_2 d(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }

        // The wrapper is returned as the disposable handle. Disposing it removes the pending post.
        ScheduledRunnable scheduled = new ScheduledRunnable(run, handler);

        // Sub-millisecond delays truncate, so 500 microseconds becomes 0 ms. Negative delays are
        // clamped to 0 by the Handler.
        handler.postDelayed(scheduled, unit.toMillis(delay));

        return scheduled;
    }

    public static final class HandlerWorker extends v_2.c_2 {

        public final Handler handler;

        public final boolean async;

        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override
        public final b_2 b(Runnable run, long delay, TimeUnit unit) {
            if (run == null) {
                throw new NullPointerException("run == null");
            }
            if (unit == null) {
                throw new NullPointerException("unit == null");
            }

            // After dispose nothing is posted, and d_2.INSTANCE is returned instead.
            if (disposed) {
                return d_2.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(run, handler);

            Message message = Message.obtain(handler, scheduled);
            // Tagging the message with this worker lets dispose() drop all of its pending messages
            // in one call, by token.
            message.obj = this;
            if (async) {
                message.setAsynchronous(true);
            }
            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return d_2.INSTANCE;
            }

            return scheduled;
        }

        @Override
        public final void dispose() {
            // The flag is set before removal. A racing schedule call then either bails early or
            // removes its own message in the re-check.
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public final boolean isDisposed() {
            return disposed;
        }
    }

    public static final class ScheduledRunnable implements Runnable, b_2 {

        public final Handler handler;

        public final Runnable delegate;

        public volatile boolean disposed; // Tracked solely for isDisposed().

        public ScheduledRunnable(Runnable delegate, Handler handler) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public final void run() {
            // Every Throwable from the task goes to yo.a_2.b instead of leaving run() directly.
            try {
                delegate.run();
            } catch (Throwable t) {
                yo.a_2.b(t);
            }
        }

        @Override
        public final void dispose() {
            // Only a not-yet-run post is removed. A task already running is not interrupted.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return disposed;
        }
    }
}
