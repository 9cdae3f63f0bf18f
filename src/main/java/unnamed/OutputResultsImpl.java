/*
 * Immutable OutputResults value that wraps a non-null output URI and bases equality, hashing and
 * text on that URI alone.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.camera.video.OutputResults;

public final class OutputResultsImpl extends OutputResults {
    public final Uri outputUri;

    public OutputResultsImpl(Uri uri) {
        // Rejecting null here lets equals and hashCode call methods on outputUri without further
        // checks.
        if (uri == null) {
            throw new NullPointerException("Null outputUri");
        }
        this.outputUri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any OutputResults with an equal URI counts as equal, not only instances of this class.
        if (obj instanceof OutputResults) {
            return this.outputUri.equals(((OutputResults) obj).getOutputUri());
        }
        return false;
    }

    @Override // androidx.camera.video.OutputResults
    @NonNull
    public final Uri getOutputUri() {
        return this.outputUri;
    }

    @Override
    public final int hashCode() {
        // Equal URIs give equal hashes, which keeps this consistent with equals.
        return this.outputUri.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "OutputResults{outputUri=" + this.outputUri + "}";
    }
}
