/*
 * Firebase object encoder singleton that writes a language pair as two fields: sourceLanguage
 * tagged 1 and targetLanguage tagged 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class TranslateLanguagePairEncoder implements ObjectEncoder {
    public static final TranslateLanguagePairEncoder INSTANCE = new TranslateLanguagePairEncoder();
    /**
     * Both descriptors are built once when the class loads and are reused by every encode call.
     */
    public static final FieldDescriptor sourceLanguageDescriptor = FieldTagBuilder.tagAndBuild(1, FieldDescriptor.builder("sourceLanguage"));
    public static final FieldDescriptor targetLanguageDescriptor = FieldTagBuilder.tagAndBuild(2, FieldDescriptor.builder("targetLanguage"));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzte pair = (zzte) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // zza supplies the source value and zzb the target value, added in that order, and any
        // IOException from the context reaches the caller.
        objectEncoderContext.add(sourceLanguageDescriptor, pair.zza());
        objectEncoderContext.add(targetLanguageDescriptor, pair.zzb());
    }
}
