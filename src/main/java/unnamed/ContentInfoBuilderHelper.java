/*
 * Static wrapper that sets the source value on a ContentInfo.Builder.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoBuilderHelper {

    public static void setSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }
}
