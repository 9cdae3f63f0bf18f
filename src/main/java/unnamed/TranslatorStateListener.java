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
        int i = (intValue >= intValue2 && intValue > 0) ? 1 : 0;
        int i2 = intValue == 0 ? 1 : 0;
        LanguageFragment languageFragment = this.fragment;
        String str = languageFragment.getPageRef();
        if (i2 != 0 && !languageFragment.getGalleryAllowed()) {
            languageFragment.setGalleryAllowed(true);
            languageFragment.setCameraAllowed(false);
            languageFragment.sendImpressionEvent("translator_empty", null, languageFragment.getSourceLanguage() + "_to_" + languageFragment.getTargetLanguage(), str == null ? "language_translator" : str);
        } else if (i != 0 && !languageFragment.getCameraAllowed()) {
            languageFragment.setCameraAllowed(true);
            languageFragment.setGalleryAllowed(false);
            languageFragment.sendImpressionEvent("translator_success", intValue2 + "/" + intValue2, languageFragment.getSourceLanguage() + "_to_" + languageFragment.getTargetLanguage(), str == null ? "language_translator" : str);
        } else {
            if (i != 0 || i2 != 0) {
                z = false;
            }
            if (z) {
                languageFragment.setCameraAllowed(false);
                languageFragment.setGalleryAllowed(false);
            }
        }
        return Unit.INSTANCE;
    }
}
