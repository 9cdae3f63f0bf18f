/*
 * Static factory that starts an android.view.ContentInfo.Builder from a clip and its source code.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoHelper {
  public static ContentInfo.Builder newBuilder(ClipData clipData, int source) {
    return new ContentInfo.Builder(clipData, source);
  }
}
