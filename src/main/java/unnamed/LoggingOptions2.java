/*
 * Value object for ML Kit logging options: a library name, a Firelog enable flag and a Firelog
 * event type, exposed through the zzsb accessors zzb, zzc and zza. Equality reads the other object
 * through those accessors, so it matches any zzsb implementation holding the same three values.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzsb;

public final class LoggingOptions2 extends zzsb {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public LoggingOptions2(int firelogEventType, String libraryName, boolean enableFirelog) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true. Otherwise the other object must be a zzsb
        // with an equal name, flag and event type.
        if (obj != this) {
            if (obj instanceof zzsb) {
                zzsb other = (zzsb) obj;
                if (this.libraryName.equals(other.zzb()) && this.enableFirelog == other.zzc() && this.firelogEventType == other.zza()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with XOR and multiplier 1000003, using 1231 for true and 1237
        // for false as Boolean.hashCode does, so equal objects get equal hashes.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MLKitLoggingOptions{libraryName=");
        sb.append(this.libraryName);
        sb.append(", enableFirelog=");
        sb.append(this.enableFirelog);
        sb.append(", firelogEventType=");
        // LoggingOptionsFormatter.format finishes the string from the builder, the closing text
        // and the event type.
        return LoggingOptionsFormatter.format(sb, "}", this.firelogEventType);
    }

    @Override // com.google.android.gms.internal.mlkit_common.zzsb
    public final int zza() {
        return this.firelogEventType;
    }

    @Override // com.google.android.gms.internal.mlkit_common.zzsb
    public final String zzb() {
        return this.libraryName;
    }

    @Override // com.google.android.gms.internal.mlkit_common.zzsb
    public final boolean zzc() {
        return this.enableFirelog;
    }
}
