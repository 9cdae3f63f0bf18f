/*
 * Runnable whose run only calls the static method et.n().
 */
package unnamed;

public final class LanvoTroFlushRunnable implements Runnable {

    @Override // java.lang.Runnable
    public final void run() {
        com.lanvotro.instrument.internal.et.n();
    }
}
