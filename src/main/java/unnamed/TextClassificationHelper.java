/*
 * Static wrappers for two framework calls: building a text classification request for a range of
 * text, and setting a view's ambient shadow colour.
 */
package unnamed;

import android.view.View;
import android.view.textclassifier.TextClassification;

public final class TextClassificationHelper {
    /**
     * i and i2 are the start and end indices of the range to classify.
     */
    public static TextClassification.Request.Builder newRequestBuilder(CharSequence charSequence, int i, int i2) {
        return new TextClassification.Request.Builder(charSequence, i, i2);
    }

    public static void setAmbientShadowColor(int i, View view) {
        view.setOutlineAmbientShadowColor(i);
    }
}
