/*
 * Static helpers that build a MethodType and return the length of one millisecond.
 */
package unnamed;

import java.lang.invoke.MethodType;
import java.time.Duration;
import java.time.temporal.ChronoUnit;

public final class JavaCompatHelper {
    public static MethodType methodType(Class<?> cls, Class<?>[] clsArr) {
        // Class.class is placed as the first parameter type, ahead of clsArr.
        return MethodType.methodType(cls, Class.class, clsArr);
    }

    public static Duration millisDuration() {
        return ChronoUnit.MILLIS.getDuration();
    }
}
