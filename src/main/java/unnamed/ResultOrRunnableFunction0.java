/*
 * Function0 with two behaviours chosen by kind: kind 0 builds a log message from a request result,
 * and any other kind runs a Runnable and returns Unit.
 */
package unnamed;

import com.urbanairship.http.RequestResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultOrRunnableFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public ResultOrRunnableFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RequestResult requestResult = (RequestResult) this.target;
                // A null result still formats, giving "Usage result: null".
                return "Usage result: " + requestResult;
            default:
                ((Runnable) this.target).run();
                return Unit.INSTANCE;
        }
    }
}
