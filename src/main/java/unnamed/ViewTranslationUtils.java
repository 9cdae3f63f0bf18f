/*
 * Attaches a translation value to a view translation request under the platform's text key.
 */
package unnamed;

import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class ViewTranslationUtils {
    public static void setTextTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        // "android:text" is the value of ViewTranslationRequest.ID_TEXT.
        builder.setValue("android:text", translationRequestValue);
    }
}
