/*
 * A Runnable that, when run, calls j(2) on the captured player view.
 */
package unnamed;

public final class DelayedPlayerAction implements Runnable {
    public final androidx.media3.ui.a_2 playerView;

    public DelayedPlayerAction(androidx.media3.ui.a_2 playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        this.playerView.j(2);
    }
}
