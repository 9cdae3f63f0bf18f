/*
 * Connects a TextView to emoji2's EmojiTextViewHelper and applies the emojiCompatEnabled style
 * attribute to it. Call applyAttributes once with the inflation attributes. setAllCaps and
 * setEmojiEnabled only forward to the helper.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public final class EmojiTextViewDelegate {

    @NonNull
    public final TextView textView;
    @NonNull
    public final EmojiTextViewHelper emojiHelper;

    public EmojiTextViewDelegate(@NonNull TextView textView) {
        this.textView = textView;
        this.emojiHelper = new EmojiTextViewHelper(textView, false);
    }

    public final void applyAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        boolean enabled;
        TypedArray array = this.textView.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);

        try {
            // A missing attribute counts as enabled, so emoji support stays on unless the style
            // turns it off.
            enabled = array.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)
                    ? array.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true) : true;
        } finally {
            // Recycled in finally so the TypedArray is given back even when reading it fails.
            array.recycle();
        }

        this.setEmojiEnabled(enabled);
    }

    public final void setAllCaps(boolean allCaps) {
        this.emojiHelper.setAllCaps(allCaps);
    }

    public final void setEmojiEnabled(boolean enabled) {
        this.emojiHelper.setEnabled(enabled);
    }
}
