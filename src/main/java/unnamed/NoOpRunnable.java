package unnamed;

/** A Runnable that does nothing. */
public final class NoOpRunnable implements Runnable {
    /**
     * Has no effect and never throws, so it can stand wherever a task is required.
     */
    @Override
    public final void run() {
    }
}
