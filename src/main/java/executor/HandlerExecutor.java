/*
 * Executes each command by posting it to a Handler on the given Looper, so it runs on that
 * Looper's thread.
 */
package executor;

import android.os.Looper;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

  public final Handler handler;

  public HandlerExecutor(Looper looper) {
    handler = new Handler(looper);
  }

  @Override
  public void execute(Runnable command) {

    handler.post(command);

  }
}
