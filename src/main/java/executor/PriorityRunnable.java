/*
 * Resets the current thread to Android's default priority, then runs the wrapped task on it.
 */
package executor;

import android.os.Process;

public final class PriorityRunnable implements Runnable {

  public final Runnable delegate;

  public PriorityRunnable(Runnable delegate) {

    this.delegate = delegate;

  }

  @Override
  public void run() {

    Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);

    delegate.run();

  }
}
