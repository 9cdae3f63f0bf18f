package unnamed;

import androidx.compose.foundation.ScrollState;

import com.callarix.flow_roomdb.dao.FlightBookingDao_Impl;
import com.callarix.flow_roomdb.database.Jet2DB_Impl;
import com.urbanairship.automation.engine.PreparedScheduleInfo;
import com.urbanairship.http.RequestResult;

import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier implements Function0 {
    public final int kind;
    public final Object payload;

    public SwitchedSupplier(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        // The payload is cast to the type each kind expects, so a wrong pairing throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                // Kind 0 is a channel-registration log message built from the RequestResult's
                // toString.
                return "Channel registration finished with result: " + (RequestResult) this.payload;
            case 1:
                // Kind 1 is a log message naming the schedule whose display delegate is not ready.
                return TextConcat.concat(
                        "Schedule ",
                        ((PreparedScheduleInfo) this.payload).getScheduleId$urbanairship_automation(),
                        " InAppMessageDisplayDelegate not ready");
            case 2:
                // Kind 2 makes a new flight booking DAO on each call, bound to the given database.
                return new FlightBookingDao_Impl((Jet2DB_Impl) this.payload);
            // Any kind other than 0 to 2 lands here, so the payload must be a ScrollState. The
            // Companion read below has no effect.
            default:
                ScrollState scrollState = (ScrollState) this.payload;
                ScrollState.Companion companion = ScrollState.Companion;
                // True while value is below maxValue: value 120 with a max of 300 gives true, and
                // 300 with 300 gives false.
                return scrollState.getValue() < scrollState.getMaxValue();
        }
    }
}
