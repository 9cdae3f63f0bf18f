/*
 * An empty signature-verification logger with only a no-argument constructor and no overridden
 * methods.
 */
package unnamed;

import com.google.android.gms.common.signatureverification.SignatureVerificationLogger;

public final class SignatureVerificationLoggerImpl implements SignatureVerificationLogger {

        public SignatureVerificationLoggerImpl() {
        }
    }
