/*
 * Immutable value pairing an SDK name with a millis value, with equality and hashing over both
 * fields.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.SdkHeartBeatResult;

public final class HeartBeatResultImpl extends SdkHeartBeatResult {
    public final long millis;
    public final String sdkName;

    public HeartBeatResultImpl(String sdkName, long millis) {
        // A null name is rejected here, which lets equals, hashCode and toString use it without
        // checks.
        if (sdkName == null) {
            throw new NullPointerException("Null sdkName");
        }
        this.sdkName = sdkName;
        this.millis = millis;
    }

    @Override
    public final long getMillis() {
        return this.millis;
    }

    @Override
    public final String getSdkName() {
        return this.sdkName;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SdkHeartBeatResult{sdkName=").append(this.sdkName).append(", millis=");
        return StringBuilderUtil.finishWithLong(this.millis, "}", builder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SdkHeartBeatResult is compared through its getters, so another implementation with
        // the same name and millis counts as equal.
        if (obj instanceof SdkHeartBeatResult) {
            SdkHeartBeatResult sdkHeartBeatResult = (SdkHeartBeatResult) obj;
            return this.sdkName.equals(sdkHeartBeatResult.getSdkName()) && this.millis == sdkHeartBeatResult.getMillis();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the name's hash with millis folded from 64 to 32 bits by XOR of its halves, using
        // the multiplier 1000003.
        return ((this.sdkName.hashCode() ^ 1000003) * 1000003) ^ ((int) ((this.millis >>> 32) ^ this.millis));
    }
}
