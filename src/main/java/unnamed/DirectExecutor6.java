package unnamed;

import java.util.concurrent.Executor;

/** An {@link Executor} that runs each task synchronously. */
public final class DirectExecutor6 implements Executor {
  public static final DirectExecutor6 instance = new DirectExecutor6();

  @Override
  public final void execute(Runnable command) {
    // Runs on the caller's thread, and anything the task throws propagates straight to the caller.
    command.run();
  }
}
