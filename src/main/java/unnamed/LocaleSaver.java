/*
 * Compose saver function that stores a Locale as its language tag string, so a UK English locale
 * saves as en-GB. The SaverScope argument is cast but not otherwise read.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.intl.Locale;

import kotlin.jvm.functions.Function2;

public final class LocaleSaver implements Function2
{
    @Override
    public final Object invoke(final Object first, final Object second) {
        final SaverScope scope = (SaverScope) first;
        final Locale locale = (Locale) second;
        final Saver<AnnotatedString, Object> annotatedStringSaver = SaversKt.a_6;
        return locale.toLanguageTag();
    }
}
