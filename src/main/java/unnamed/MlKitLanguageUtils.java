/*
 * Picks the language tag with the highest confidence score from a list of language results.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaaw;

import java.util.List;

public final class MlKitLanguageUtils {

    public static String mostConfidentLanguage(List list) {
        float maxScore = 0.0f;
        // This value is returned when the list is empty or when no score is above 0.
        String bestLanguage = "und";

        for (zbaaw item : (List<zbaaw>) list) {
            // Only a strictly greater score wins, so a tie keeps the earlier entry; for scores
            // 0.4, 0.7, 0.7 the second entry is kept.
            boolean isGreater = maxScore >= item.zbc();
            if (isGreater) {
                continue;
            } else {
                maxScore = item.zbc();
                bestLanguage = item.zbf();
            }
        }

        return bestLanguage;
    }

}
