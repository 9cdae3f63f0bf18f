/*
 * Reacts to a pair of counts, the first taken as a current count and the second as a limit. It
 * switches the LanguageFragment's gallery and camera flags and sends one impression event whenever
 * a state is newly entered. A count of zero enables gallery only. A positive count at or above the
 * limit enables camera only. Any other count clears both flags.
 */
package unnamed;

import com.callarix.ui_homescreen.ui.fragment.LanguageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TranslatorStateListener implements Function2<Integer, Integer, Unit> {
    public final LanguageFragment fragment;

    public TranslatorStateListener(LanguageFragment languageFragment) {
        this.fragment = languageFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Integer obj, Integer obj2) {
        int intValue = obj.intValue();
        int intValue2 = obj2.intValue();
        boolean z = true;
        // Reaches the limit only when the count is positive, so i and i2 are never both 1: (3,2)
        // gives i=1, and (0,0) gives i=0 and i2=1.
        int i = (intValue >= intValue2 && intValue > 0) ? 1 : 0;
        int i2 = intValue == 0 ? 1 : 0;
        // A null page reference is reported as "language_translator".
        String str = this.fragment.getPageRef();
        // Checking the flag first means the empty impression fires once per entry into the zero
        // state, not on every repeated zero.
        if (i2 != 0 && !this.fragment.getGalleryAllowed()) {
            this.fragment.setGalleryAllowed(true);
            this.fragment.setCameraAllowed(false);
            this.fragment.sendImpressionEvent("translator_empty", null, this.fragment.getSourceLanguage() + "_to_" + this.fragment.getTargetLanguage(), str == null ? "language_translator" : str);
        } else if (i != 0 && !this.fragment.getCameraAllowed()) {
            this.fragment.setCameraAllowed(true);
            this.fragment.setGalleryAllowed(false);
            this.fragment.sendImpressionEvent("translator_success", intValue2 + "/" + intValue2, this.fragment.getSourceLanguage() + "_to_" + this.fragment.getTargetLanguage(), str == null ? "language_translator" : str);
        } else {
            // z stays true only when the count is between 1 and the limit minus 1, for example
            // (1,3); a repeated zero or at-limit event leaves both flags untouched.
            if (i != 0 || i2 != 0) {
                z = false;
            }
            if (z) {
                this.fragment.setCameraAllowed(false);
                this.fragment.setGalleryAllowed(false);
            }
        }
        return Unit.INSTANCE;
    }
}
