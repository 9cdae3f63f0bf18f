/*
 * Runs a wrapped task and then counts down a latch, so a waiting thread learns that the task has
 * finished.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CountDownRunnable implements Runnable {
    public final Runnable task;
    public final CountDownLatch latch;

    public CountDownRunnable(Runnable runnable, CountDownLatch countDownLatch) {
        this.task = runnable;
        this.latch = countDownLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.task.run();
        } finally {
            this.latch.countDown();
        }
    }
}
