/*
 * Creates threads through the default factory, wrapping each task in PriorityRunnable so it runs
 * at default priority.
 */
package executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

  public final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
  public final String threadName;

  public NamedThreadFactory(String threadName) {
    this.threadName = threadName;
  }

  @Override
  public Thread newThread(Runnable r) {
    Runnable wrappedRunnable = new PriorityRunnable(r);
    Thread thread = defaultThreadFactory.newThread(wrappedRunnable);
    // Every thread gets the same name; no counter is added.
    thread.setName(threadName);
    return thread;
  }
}
