/*
 * Value holder for a library name, a Firelog switch and an event type, exposed through the zzwh
 * accessors. equals compares against any zzwh through those accessors, so it matches other
 * implementations that carry equal values.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzwh;

public final class LoggingOptions extends zzwh {

    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    /**
     * Parameter order differs from field order: the event type comes first.
     */
    public LoggingOptions(int firelogEventType, String libraryName, boolean enableFirelog) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzwh)) {
            return false;
        }
        zzwh other = (zzwh) obj;
        // libraryName must be non-null here and in hashCode, since both dereference it.
        if (this.libraryName.equals(other.zzb()) && this.enableFirelog == other.zzc() && this.firelogEventType == other.zza()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the multiplier 1000003 in int arithmetic that wraps on overflow:
        // the name hash XOR 1000003, times 1000003, XOR 1231 for true or 1237 for false, times
        // 1000003, then XOR the event type.
        return ((!this.enableFirelog ? 1237 : 1231) ^ (this.libraryName.hashCode() ^ 1000003) * 1000003) * 1000003 ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MLKitLoggingOptions{libraryName=");
        sb.append(this.libraryName);
        sb.append(", enableFirelog=");
        sb.append(this.enableFirelog);
        sb.append(", firelogEventType=");
        return StringBuilders.appendAndClose(sb, "}", this.firelogEventType);
    }

    @Override
    public final int zza() {
        return this.firelogEventType;
    }

    @Override
    public final String zzb() {
        return this.libraryName;
    }

    @Override
    public final boolean zzc() {
        return this.enableFirelog;
    }
}
