/*
 * Completion callback for a transcript fetch. It clears the loading state, stores the result flag
 * in Compose state, and logs success or failure under the ChatView tag.
 */
package unnamed;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TranscriptFetchCallback implements Function2 {
    public final MutableState $isLoading$delegate;
    public final MutableState $fetchSuccess$delegate;

    public TranscriptFetchCallback(MutableState mutableState, MutableState otherState) {
        this.$isLoading$delegate = mutableState;
        this.$fetchSuccess$delegate = otherState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Boolean transcriptResult = (Boolean) obj2;
        this.$isLoading$delegate.setValue(Boolean.FALSE);
        // The second argument is stored as given and may differ from the first, which alone picks
        // the log message.
        this.$fetchSuccess$delegate.setValue(transcriptResult);
        if (booleanValue) {
            Log.d("ChatView", "Transcript fetched successfully");
        } else {
            Log.e("ChatView", "Failed to fetch transcript");
        }
        return Unit.INSTANCE;
    }
}
