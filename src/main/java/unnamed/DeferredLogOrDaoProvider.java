/*
 * Deferred supplier whose type code picks what invoke returns from the single stored argument.
 * Cases 0 to 2 build log message strings, 3 and the default build a DAO over the given database,
 * and 4 runs a stored function and returns Unit.
 */
package unnamed;

import com.callarix.flow_roomdb.dao.BoardingPassDao_Impl;
import com.callarix.flow_roomdb.database.Jet2DB_Impl;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.automation.engine.PreparedScheduleInfo;
import com.urbanairship.channel.Channel;
import com.urbanairship.http.RequestResult;
import com.urbanairship.messagecenter.MessageDao_Impl;
import com.urbanairship.messagecenter.MessageDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredLogOrDaoProvider implements Function0 {

    public final int type;
    /**
     * Its runtime class must match type, otherwise the cast in invoke throws ClassCastException;
     * for example type 3 needs a Jet2DB_Impl.
     */
    public final Object argument;

    public DeferredLogOrDaoProvider(Object argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return StringConcatHelper2.concat("New session: ", ((Analytics) obj).s);
            case 1:
                // The request result's value is cast to Channel, so this case is only valid once
                // the result carries a channel.
                return StringConcatHelper2.concat("Airship channel created: ", ((Channel) ((RequestResult) obj).getValue()).getIdentifier());
            case 2:
                PreparedScheduleInfo preparedScheduleInfo = (PreparedScheduleInfo) obj;
                return MessageFormatter2.concat("Schedule ", preparedScheduleInfo.getScheduleId$urbanairship_automation(), " display coordinator not ready");
            case 3:
                Jet2DB_Impl jet2DB_Impl = (Jet2DB_Impl) obj;
                int i2 = Jet2DB_Impl.defaultFlag;
                return new BoardingPassDao_Impl(jet2DB_Impl);
            case 4:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            // Every type outside 0 to 4 lands here and expects a MessageDatabase_Impl.
            default:
                MessageDatabase_Impl messageDatabase_Impl = (MessageDatabase_Impl) obj;
                int i3 = MessageDatabase_Impl.t;
                return new MessageDao_Impl(messageDatabase_Impl);
        }
    }
}
