/*
 * When run, submits the command to the enclosing executor base's delegate. The command is wrapped
 * in a CommandListenerRunnable built from 0, the command and the listener.
 */
package unnamed;

public final class ExecuteRunnable implements Runnable {
    public final Runnable command;
    public final ExecutorCallbackHolder listener;
    public final ForwardingScheduledExecutorBase this$0;

    public ExecuteRunnable(ForwardingScheduledExecutorBase forwardingScheduledExecutorBase, Runnable runnable, ExecutorCallbackHolder executorCallbackHolder) {
        this.this$0 = forwardingScheduledExecutorBase;
        this.command = runnable;
        this.listener = executorCallbackHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The wrapper is created at run time, so each run submits a fresh one.
        this.this$0.delegate.execute(new CommandListenerRunnable(0, this.command, this.listener));
    }
}
