/*
 * Injected holder of a Context and two Clock instances, told apart by the WallTime and Monotonic
 * qualifiers.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.Monotonic;
import com.google.android.datatransport.runtime.time.WallTime;

import javax.inject.Inject;

public final class SchedulerDependencies {

    public final Context context;

    public final Clock wallClock;

    public final Clock monotonicClock;

    @Inject
    public SchedulerDependencies(Context context, @WallTime Clock wallClock, @Monotonic Clock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
