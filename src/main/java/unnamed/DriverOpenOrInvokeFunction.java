/*
 * Zero-argument function bound to a file name that either opens the file through an SQLiteDriver
 * or passes the name to a one-argument function, chosen by type.
 */
package unnamed;

import androidx.sqlite.SQLiteDriver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DriverOpenOrInvokeFunction implements Function0 {
    public final int type;
    public final Object target;
    public final String fileName;

    public DriverOpenOrInvokeFunction(Object target, int type, String fileName) {
        this.type = type;
        this.target = target;
        this.fileName = fileName;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Type 0 returns the driver's connection for the file.
                return ((SQLiteDriver) this.target).open(this.fileName);
            // Any other type calls the Function1 for its side effect and returns Unit.
            default:
                ((Function1) this.target).invoke(this.fileName);
                return Unit.INSTANCE;
        }
    }
}
