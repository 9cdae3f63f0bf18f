package unnamed;

import com.callarix.ui_homescreen.ui.fragment.LanguageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TranslatorStateListener implements Function2 {
    public final LanguageFragment fragment;

    public TranslatorStateListener(LanguageFragment languageFragment) {
        this.fragment = languageFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        boolean z = true;
        int i = (intValue >= intValue2 && intValue > 0) ? 1 : 0;
        int i2 = intValue == 0 ? 1 : 0;
        LanguageFragment languageFragment = this.fragment;
        String str = languageFragment.pageRef;
        if (i2 != 0 && !languageFragment.galleryAllowed) {
            languageFragment.galleryAllowed = true;
            languageFragment.cameraAllowed = false;
            languageFragment.sendImpressionEvent("translator_empty", null, JoinedTextBuilder.join(languageFragment.sourceLanguage, "_to_", languageFragment.targetLanguage), str == null ? "language_translator" : str);
        } else if (i != 0 && !languageFragment.cameraAllowed) {
            languageFragment.cameraAllowed = true;
            languageFragment.galleryAllowed = false;
            languageFragment.sendImpressionEvent("translator_success", intValue2 + "/" + intValue2, JoinedTextBuilder.join(languageFragment.sourceLanguage, "_to_", languageFragment.targetLanguage), str == null ? "language_translator" : str);
        } else {
            if (i != 0 || i2 != 0) {
                z = false;
            }
            if (z) {
                languageFragment.cameraAllowed = false;
                languageFragment.galleryAllowed = false;
            }
        }
        return Unit.INSTANCE;
    }
}
