/*
 * When run, this task does not run the task itself. It hands a new CallbackDispatchTask, built
 * with 0, the task and the callback, to executorBase's executor, so the work happens on that
 * executor's thread.
 */
package unnamed;

public final class ExecutorTaskRunner implements Runnable {

	public final ForwardingScheduledExecutorBase executorBase;

	public final Runnable task;

	public final ExecutorCallbackHolder callback;

	public ExecutorTaskRunner(ForwardingScheduledExecutorBase executorBase, Runnable task, ExecutorCallbackHolder callback) {
		super();
		this.executorBase = executorBase;
		this.task = task;
		this.callback = callback;
	}
	@Override
	public final void run() {
		this.executorBase.executor.execute(new CallbackDispatchTask(0, task, callback));
	}
}
