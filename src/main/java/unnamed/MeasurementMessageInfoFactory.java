/*
 * A shared MessageInfoProvider that accepts only classes assignable to zzmd. For such a class it
 * takes zzmd.b of that class, calls zzl with 3 and two nulls, and casts the result to
 * MeasurementSettings.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmd;

public final class MeasurementMessageInfoFactory implements MessageInfoProvider {
    public static final MeasurementMessageInfoFactory instance = new MeasurementMessageInfoFactory();

    @Override
    public final MeasurementSettings messageInfoFor(Class cls) {
        if (!zzmd.class.isAssignableFrom(cls)) {
            // Same test as supportsMessage, so callers that check first never reach this
            // exception.
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
        try {
            return (MeasurementSettings) zzmd.b(cls.asSubclass(zzmd.class)).zzl(3, null, null);
        } catch (Exception e) {
            // Any failure, including a failed cast, is rethrown unchecked with the class name and
            // the original cause.
            throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
        }
    }

    @Override
    public final boolean supportsMessage(Class cls) {
        return zzmd.class.isAssignableFrom(cls);
    }
}
