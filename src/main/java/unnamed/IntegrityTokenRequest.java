/*
 * Keeps a context and a parent, and passes the TaskCompletionSource to the superclass constructor.
 * When the overridden b runs, it computes ai.a for the stored context and hands that value to the
 * parent's c through trySetResult.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntegrityTokenRequest extends com.google.android.play.integrity.internal.t {
    public final Context context;
    public final com.google.android.play.core.integrity.f parent;

    public IntegrityTokenRequest(com.google.android.play.core.integrity.f parent, TaskCompletionSource taskCompletionSource, Context context) {
        super(taskCompletionSource);
        this.parent = parent;
        this.context = context;
    }

    @Override // com.google.android.play.integrity.internal.t
    public final void b() {
        this.parent.c.trySetResult(com.google.android.play.integrity.internal.ai.a(this.context));
    }
}
