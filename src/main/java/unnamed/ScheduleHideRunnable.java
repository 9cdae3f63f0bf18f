package unnamed;

public final class ScheduleHideRunnable implements Runnable {
    public final androidx.media3.ui.a_2 owner;

    public ScheduleHideRunnable(androidx.media3.ui.a_2 owner) {
        this.owner = owner;
    }

    // Starts the animation, then schedules the follow-up action after two seconds.
    @Override
    public final void run() {
        this.owner.l.start();
        // The follow-up is read from the owner on each run, not captured at construction.
        this.owner.f(2000L, this.owner.u);
    }
}
