/*
 * Wraps one deferred action, chosen by classId, around a single stored argument. It can run a
 * callback, build a log message for marking inbox messages read or for rescheduling an Airship
 * job, flip a boolean state, or format a count of messages. The argument's runtime type must match
 * the case, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.urbanairship.job.JobInfo;
import com.urbanairship.job.JobRunner;
import com.urbanairship.json.JsonMap;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.ui.view.MessageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction3 implements Function0 {
    public final int classId;
    public final Object argument;

    public DeferredAction3(Object argument, int classId) {
        this.classId = classId;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.argument;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 1:
                return "Marking inbox messages read request with payload: " + ((JsonMap) obj);
            case 2:
                JobInfo jobInfo = (JobInfo) obj;
                int defaultRunnerValue = JobRunner.DefaultRunner.d;
                return "Airship not ready. Rescheduling job: " + jobInfo;
            case 3:
                MutableState mutableState = (MutableState) obj;
                // The state must hold a non-null Boolean; true becomes false and false becomes
                // true.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                Message[] messages = (Message[]) obj;
                MessageViewModel.Companion companion = MessageViewModel.Companion;
                // Passes the array length with a prefix and a suffix; an empty array gives a count
                // of 0.
                return CountFormatter.format(messages.length, "Marking ", " messages read");
        }
    }
}
