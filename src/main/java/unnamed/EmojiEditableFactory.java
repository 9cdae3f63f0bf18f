/*
 * Editable factory that builds text through SpannableBuilder once a span class is set, and
 * otherwise uses the platform default.
 */
package unnamed;

import android.text.Editable;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.text.SpannableBuilder;

public final class EmojiEditableFactory extends Editable.Factory {
    @GuardedBy("INSTANCE_LOCK")
    public static volatile EmojiEditableFactory instance;
    @Nullable
    public static Class<?> spannableClass;
    public static final Object INSTANCE_LOCK = new Object();

    @Override // android.text.Editable.Factory
    public final Editable newEditable(@NonNull CharSequence charSequence) {
        // Reading the static field once keeps the null check and the create call on the same
        // class.
        Class<?> cls = spannableClass;
        return cls != null ? SpannableBuilder.create(cls, charSequence) : super.newEditable(charSequence);
    }
}
