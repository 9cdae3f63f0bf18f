/*
 * Under a lock on owner.f, unbinds only when owner.l is at or below zero or drops there when
 * decremented. In that case, if owner.n is set, it calls unbindService on owner.a with owner.m and
 * clears g, n and m; it then calls owner.b().
 */
package unnamed;

public final class UnbindServiceTask extends com.google.android.play.integrity.internal.t {
    public final com.google.android.play.integrity.internal.ae owner;

    public UnbindServiceTask(com.google.android.play.integrity.internal.ae client) {
        super();
        this.owner = client;
    }

    @Override
    public final void b() {
        synchronized (this.owner.f) {
            // At zero or below, l is left as is, so this path never pushes it further negative.
            if (this.owner.l.get() <= 0 || this.owner.l.decrementAndGet() <= 0) {
                if (this.owner.n != null) {
                    this.owner.b.d("Unbind from service.");
                    this.owner.a.unbindService(this.owner.m);
                    this.owner.g = false;
                    this.owner.n = null;
                    this.owner.m = null;
                }
                this.owner.b();
                return;
            }
            this.owner.b.d("Leaving the connection open for other ongoing calls.");
        }
    }
}
