/*
 * Immutable LogResponse that holds only the wait before the next request, with value equality
 * against any LogResponse.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.LogResponse;

public final class LogResponseWithWaitMillis extends LogResponse {

  public final long nextRequestWaitMillis;

  public LogResponseWithWaitMillis(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  /** Returns the time, in milliseconds, to wait before the next request. */
  @Override
  public long getNextRequestWaitMillis() {
    return nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LogResponse subtype is accepted and only getNextRequestWaitMillis is compared, so two
    // responses with the same wait are equal whatever their class.
    if (o instanceof LogResponse) {
      LogResponse that = (LogResponse) o;
      return this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the long's high and low 32 bits together, as Long.hashCode does, into a start value of
    // 1 * 1000003.
    h ^= (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis);
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("LogResponse{nextRequestWaitMillis=");
    return DurationFormatter.appendAndBuild(nextRequestWaitMillis, "}", builder);
  }
}
