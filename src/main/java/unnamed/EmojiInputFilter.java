/*
 * Runs typed or set text through EmojiCompat once its data is loaded, and otherwise arranges for
 * the view's text to be processed later. When loading has succeeded, filter returns the processed
 * replacement at once. While loading, or before loading has begun, it passes text through
 * unchanged and registers EmojiInitCallback. That callback later posts itself to the view's
 * handler and rewrites the whole text, restoring the selection. The callback holds the view and
 * the filter weakly, so a registration does not keep them alive.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

@RequiresApi(19)
@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class EmojiInputFilter implements InputFilter {

    @RequiresApi(19)
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static final class EmojiInitCallback extends EmojiCompat.InitCallback implements Runnable {
        // Held weakly so a callback still registered with EmojiCompat does not keep the filter or
        // view reachable; either may be null by the time it runs.
        public final WeakReference<InputFilter> filterRef;
        public final WeakReference<TextView> viewRef;

        public EmojiInitCallback(TextView textView, EmojiInputFilter inputFilter) {
            this.viewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(inputFilter);
        }

        @Override
        public final void onInitialized() {
            super.onInitialized();
            View textView = this.viewRef.get();
            if (textView != null) {
                // Text must be changed on the view's thread, so the work is posted to its Handler;
                // a view with no handler (not attached) means the re-processing is dropped.
                Handler handler = textView.getHandler();
                if (handler != null) {
                    handler.post(this);
                }
            }
        }

        // Re-processes the view's text once EmojiCompat is ready, keeping the selection
        @Override
        public final void run() {
            TextView textView = this.viewRef.get();
            InputFilter inputFilter = this.filterRef.get();
            if (inputFilter != null && textView != null) {
                // Acts only if this filter is still installed on the view, compared by identity; a
                // filter removed or replaced in the meantime leaves the text untouched.
                InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    int i = 0;
                    while (i < filters.length) {
                        if (filters[i] == inputFilter) {
                            // A view no longer attached to a window is left as is; both branches
                            // return after the first match, so later filter slots are never
                            // examined.
                            if (textView.isAttachedToWindow()) {
                                CharSequence text = textView.getText();
                                EmojiCompat emojiCompat = EmojiCompat.get();
                                CharSequence process = emojiCompat.process(text);
                                // Identity comparison: setText runs only when process returned a
                                // different object than the current text.
                                if (text != process) {
                                    // Selection is read from the processed text before setText and
                                    // reapplied to it; when one end is -1 (absent), a collapsed
                                    // cursor is placed at the other end.
                                    int selectionStart = Selection.getSelectionStart(process);
                                    int selectionEnd = Selection.getSelectionEnd(process);
                                    textView.setText(process);
                                    if (process instanceof Spannable) {
                                        Spannable spannable = (Spannable) process;
                                        if (selectionStart >= 0 && selectionEnd >= 0) {
                                            Selection.setSelection(spannable, selectionStart, selectionEnd);
                                        } else if (selectionStart >= 0) {
                                            Selection.setSelection(spannable, selectionStart);
                                        } else if (selectionEnd >= 0) {
                                            Selection.setSelection(spannable, selectionEnd);
                                        }
                                    }
                                }
                                return;
                            }
                            return;
                        }
                        i++;
                    }
                }
            }
        }
    }

    // Created lazily on the first filter call that finds EmojiCompat not ready, then reused for
    // every later registration.
    public EmojiInitCallback initCallback;
    public final TextView textView;

    public EmojiInputFilter(@NonNull TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // In the layout editor preview, text is never processed.
        if (this.textView.isInEditMode()) {
            return charSequence;
        }
        int loadState = EmojiCompat.get().getLoadState();
        // Load state 0 is loading and 3 is the default, not-yet-started state; both fall through
        // to register the init callback. State 1 processes now, and any other state returns the
        // source unchanged.
        if (loadState != 0) {
            if (loadState == 1) {
                // Skips only a null source, or the view's own text being set into an empty
                // destination at 0..0 as on setText into an empty field; typing "a" at offset 3
                // gives dstart 3, so processing runs.
                if ((i4 != 0 || i3 != 0 || spanned.length() != 0 || charSequence != this.textView.getText()) && charSequence != null) {
                    // Only the replaced range is kept: for source "abc" with start 1 and end 2,
                    // the filter processes "b" and returns that as the replacement.
                    if (!(i == 0 && i2 == charSequence.length())) {
                        charSequence = charSequence.subSequence(i, i2);
                    }
                    return EmojiCompat.get().process(charSequence, 0, charSequence.length());
                }
                return charSequence;
            } else if (loadState != 3) {
                return charSequence;
            }
        }
        // Not loaded yet (or loading failed): wait for initialization to re-process the text
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (this.initCallback == null) {
            this.initCallback = new EmojiInitCallback(this.textView, this);
        }
        // Registration happens on each such filter call, always with the same callback object.
        emojiCompat.registerInitCallback(this.initCallback);
        return charSequence;
    }
}
