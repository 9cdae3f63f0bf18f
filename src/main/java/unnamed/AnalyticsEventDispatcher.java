/*
 * Serves two callback interfaces with one stored payload: as a listener-set event it calls
 * onSeekStarted on the AnalyticsListener passed in, and as a jd callback it hands the payload and
 * the result to ex.b.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.lanvotro.instrument.internal.ex;
import com.lanvotro.instrument.internal.fc;
import com.lanvotro.instrument.internal.jd;

public final class AnalyticsEventDispatcher implements ListenerSet.Event, jd {
    /**
     * The runtime type decides which entry point works: invoke needs an EventTime and onComplete
     * needs a jd, otherwise the cast throws ClassCastException.
     */
    public final Object payload;

    public AnalyticsEventDispatcher(Object payload) {
        this.payload = payload;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.payload;
        ((AnalyticsListener) obj).onSeekStarted(eventTime);
    }

    @Override // com.lanvotro.instrument.internal.jd
    public final void onComplete(Object obj) {
        ex.b((jd) this.payload, (fc.a_2) obj);
    }
}
