/*
 * Static helper that returns the error code held by an AconfigStorageReadException.
 */
package unnamed;

import android.os.flagging.AconfigStorageReadException;

public final class AconfigStorageErrors {
    public static int getErrorCode(AconfigStorageReadException aconfigStorageReadException) {
        return aconfigStorageReadException.getErrorCode();
    }
}
