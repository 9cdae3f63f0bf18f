/*
 * Runs EmojiCompat over an EditText's text as the user types. onTextChanged processes only the
 * newly inserted span when load state is 1. When the state is 0 or 3, it instead registers a
 * single TextViewInitCallback, which later posts a full-text pass through processEmojis onto the
 * view's handler. processEmojis keeps the cursor and selection where they were across that full
 * pass.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

@RequiresApi(19)
@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class EmojiTextWatcher implements TextWatcher {
    // When true, text is processed even if EmojiCompat reports it is not configured.
    public final boolean alwaysProcess;
    // Starts true in the constructor; setting it false makes onTextChanged return at once.
    public boolean enabled;
    public final EditText editText;
    // Created on first need and then reused, so repeated edits register the same callback object.
    public TextViewInitCallback initCallback;
    // Passed as the emoji limit for each incremental process call; the default places no practical
    // cap.
    public int maxEmojiCount = Integer.MAX_VALUE;
    // Passed unchanged as the replace strategy to EmojiCompat.process.
    public int replaceStrategy = 0;

    @RequiresApi(19)
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static final class TextViewInitCallback extends EmojiCompat.InitCallback implements Runnable {
        // A weak reference does not keep the EditText alive, so a callback still registered after
        // the view is gone does not hold on to it.
        public final WeakReference textRef;

        public TextViewInitCallback(EditText editText) {
            this.textRef = new WeakReference(editText);
        }

        // The handler is null when the view is not attached, and in that case nothing is posted.
        @Override // androidx.emoji2.text.EmojiCompat.InitCallback
        public final void onInitialized() {
            super.onInitialized();
            View view = (EditText) this.textRef.get();
            if (view == null) {
                return;
            }
            Handler handler = view.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }

        // The reference may have been cleared by now; processEmojis handles a null EditText and
        // re-checks attachment.
        @Override // java.lang.Runnable
        public final void run() {
            EmojiTextWatcher.processEmojis((EditText) this.textRef.get(), 1);
        }
    }

    public EmojiTextWatcher(EditText editText, boolean alwaysProcess) {
        this.editText = editText;
        this.alwaysProcess = alwaysProcess;
        this.enabled = true;
    }

    // Does nothing unless loadState is 1 and the EditText is non-null and attached to a window. It
    // then processes the whole editable and restores the selection that was read beforehand.
    public static void processEmojis(@Nullable EditText editText, int loadState) {
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompat.get().process(editableText);
            // A full range is restored when both ends are valid; otherwise a cursor is placed at
            // whichever end is non-negative, and nothing is set when both are negative.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
            } else {
                if (selectionEnd < 0) {
                    return;
                }
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Skips layout-editor previews, a disabled watcher, and an unconfigured EmojiCompat unless
        // alwaysProcess is set.
        if (this.editText.isInEditMode() || !this.enabled || (!this.alwaysProcess && !EmojiCompat.isConfigured())) {
            return;
        }
        // Skips pure deletions: replacing 3 characters with 1 returns here, while typing 1 new
        // character (before 0, count 1) goes on.
        if (before > count) {
            return;
        }
        // EmojiCompat.process needs a Spannable to place its spans.
        if (!(charSequence instanceof Spannable)) {
            return;
        }
        int loadState = EmojiCompat.get().getLoadState();
        // State 1 processes just [start, start + count); states 0 and 3 fall through to register
        // for initialisation; any other state returns.
        if (loadState != 0) {
            if (loadState == 1) {
                EmojiCompat.get().process((Spannable) charSequence, start, start + count, this.maxEmojiCount, this.replaceStrategy);
                return;
            } else if (loadState != 3) {
                return;
            }
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (this.initCallback == null) {
            this.initCallback = new TextViewInitCallback(this.editText);
        }
        // The callback is registered on each such edit, always with the same instance.
        emojiCompat.registerInitCallback(this.initCallback);
    }
}
