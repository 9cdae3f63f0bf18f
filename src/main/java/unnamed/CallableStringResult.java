/*
 * Adapts a CallableSource to the Play services zzy base class, producing its string by running the
 * callable on each call to a().
 */
package unnamed;

import com.google.android.gms.common.zzy;

public final class CallableStringResult extends zzy {
    public final CallableSource callable;

    public CallableStringResult(CallableSource callableSource) {
        super(false, 1, null, null);
        this.callable = callableSource;
    }

    @Override // com.google.android.gms.common.zzy
    public final String a() {
        try {
            return (String) this.callable.call();
        } catch (Exception e) {
            // Checked exceptions from the callable are rethrown inside an unchecked
            // RuntimeException because a() declares none.
            throw new RuntimeException(e);
        }
    }
}
