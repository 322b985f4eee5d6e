/*
 * RxJava Scheduler that runs tasks on an Android Handler. scheduleDirect posts a task straight to
 * the handler. createWorker returns a HandlerWorker that sends each task as a Message tagged with
 * the worker, so disposing the worker removes all its pending messages at once. Each task is
 * wrapped in a ScheduledRunnable, which sends errors to RxJavaPlugins and removes itself from the
 * handler when disposed.
 */
package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;

import io.reactivex.disposables.Disposables;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {

    public final Handler handler;

    public final boolean async;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
        this.async = false;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    @Override
    public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }

        ScheduledRunnable scheduled = new ScheduledRunnable(run, handler);

        // toMillis truncates, so a 500-microsecond delay is posted with 0 ms.
        handler.postDelayed(scheduled, unit.toMillis(delay));

        return scheduled;
    }

    public static final class HandlerWorker extends Scheduler.Worker {

        public final Handler handler;

        public final boolean async;

        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @SuppressLint("NewApi")
        @Override
        public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) {
                throw new NullPointerException("run == null");
            }
            if (unit == null) {
                throw new NullPointerException("unit == null");
            }

            // After dispose nothing is posted, and a disposed Disposable is returned instead.
            if (disposed) {
                return Disposables.disposed();
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(run, handler);

            // The handler runs scheduled as the message callback; setting obj to this worker lets
            // dispose() remove the message with removeCallbacksAndMessages(this).
            Message message = Message.obtain(handler, scheduled);
            message.obj = this;
            if (async) {
                // Asynchronous messages are not held back by Looper sync barriers; the call needs
                // API 22, matching the NewApi suppression.
                message.setAsynchronous(true);
            }
            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return Disposables.disposed();
            }

            return scheduled;
        }

        @Override
        public final void dispose() {
            // The flag is set before messages are removed, so a racing schedule() sees it on its
            // second check and removes its own callback.
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public final boolean isDisposed() {
            return disposed;
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {

        public final Handler handler;

        public final Runnable delegate;

        public volatile boolean disposed; // Tracked solely for isDisposed().

        public ScheduledRunnable(Runnable delegate, Handler handler) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public final void run() {
            // Every Throwable from the task goes to RxJavaPlugins.onError instead of leaving run() directly.
            try {
                delegate.run();
            } catch (Throwable t) {
                io.reactivex.plugins.RxJavaPlugins.onError(t);
            }
        }

        @Override
        public final void dispose() {
            // removeCallbacks only drops the task while it is still pending; once run() has
            // started, disposing does not stop it.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return disposed;
        }
    }
}
