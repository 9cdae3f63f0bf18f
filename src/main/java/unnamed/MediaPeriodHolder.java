/*
 * MediaPeriod wrapper that passes almost every call straight to the wrapped period and adds two
 * behaviours. First, prepare starts the wrapped period's preparation at most once, and it answers
 * the caller directly when prepared is already true. Second, selectTracks can use up a
 * pendingSelection recorded earlier: it either hands that selection's streams back or merges the
 * new request into it. In both cases the pending selection is cleared, so it is used at most once.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.Objects;

public final class MediaPeriodHolder implements MediaPeriod {
    @Nullable
    public Callback callback;
    public final MediaPeriod wrapped;
    /**
     * Stops a second wrapped prepare call; it is never reset to false here.
     */
    public boolean prepareStarted;
    /**
     * When true, prepare calls the caller's onPrepared directly without touching the wrapped
     * period.
     */
    public boolean prepared;
    @Nullable
    public TrackSelectionState pendingSelection = null;

    public MediaPeriodHolder(MediaPeriod mediaPeriod) {
        this.wrapped = mediaPeriod;
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod, androidx.media3.exoplayer.source.SequenceableLoader
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return this.wrapped.continueLoading(loadingInfo);
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        this.wrapped.discardBuffer(positionUs, toKeyframe);
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        return this.wrapped.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod, androidx.media3.exoplayer.source.SequenceableLoader
    public final long getBufferedPositionUs() {
        return this.wrapped.getBufferedPositionUs();
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod, androidx.media3.exoplayer.source.SequenceableLoader
    public final long getNextLoadPositionUs() {
        return this.wrapped.getNextLoadPositionUs();
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final TrackGroupArray getTrackGroups() {
        return this.wrapped.getTrackGroups();
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod, androidx.media3.exoplayer.source.SequenceableLoader
    public final boolean isLoading() {
        return this.wrapped.isLoading();
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final void maybeThrowPrepareError() {
        this.wrapped.maybeThrowPrepareError();
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final void prepare(Callback callback, long positionUs) {
        this.callback = callback;
        if (this.prepared) {
            callback.onPrepared(this);
        } else if (!this.prepareStarted) {
            // The flag is set before the wrapped call, so a re-entrant prepare made from inside it
            // does not start a second preparation.
            this.prepareStarted = true;
            this.wrapped.prepare(new PeriodPrepareCallback(this), positionUs);
        }
    }

    /**
     * The arguments of one selectTracks call, kept as they were passed. The arrays are indexed per
     * renderer, and reuseStreams writes into them in place.
     */
    public static final class TrackSelectionState {
        public final ExoTrackSelection[] selections;
        public final boolean[] mayRetain;
        public final long positionUs;
        public final boolean[] streamResetFlags;
        public final SampleStream[] streams;

        public TrackSelectionState(ExoTrackSelection[] selections, boolean[] mayRetain, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
            this.selections = selections;
            this.mayRetain = mayRetain;
            this.streams = streams;
            this.streamResetFlags = streamResetFlags;
            this.positionUs = positionUs;
        }
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final long readDiscontinuity() {
        return this.wrapped.readDiscontinuity();
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod, androidx.media3.exoplayer.source.SequenceableLoader
    public final void reevaluateBuffer(long positionUs) {
        this.wrapped.reevaluateBuffer(positionUs);
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final long seekToUs(long positionUs) {
        return this.wrapped.seekToUs(positionUs);
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetain, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        return reuseStreams(selections, mayRetain, streams, streamResetFlags, positionUs);
    }

    /**
     * Takes one of three paths. With no pending selection, the call goes straight to the wrapped
     * period. With a pending selection at a different position, the pending selection is dropped.
     * With a pending selection at the same position, the new selections are merged into the
     * pending arrays, and the wrapped period is asked again only if some slot changed.
     */
    public final long reuseStreams(ExoTrackSelection[] selections, boolean[] mayRetain, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        if (this.pendingSelection == null) {
            return this.wrapped.selectTracks(selections, mayRetain, streams, streamResetFlags, positionUs);
        }
        // Both stream arrays are per renderer, so their lengths must match; a mismatch throws
        // IllegalStateException.
        Assertions.checkState(streams.length == this.pendingSelection.streams.length);
        // The pending non-null streams go into the caller's array with mayRetain cleared, so the
        // wrapped selectTracks may release or replace them.
        if (positionUs != this.pendingSelection.positionUs) {
            int i = 0;
            while (i < this.pendingSelection.streams.length) {
                SampleStream sampleStream = this.pendingSelection.streams[i];
                if (sampleStream != null) {
                    streams[i] = sampleStream;
                    mayRetain[i] = false;
                }
                i++;
            }
            this.pendingSelection = null;
            return this.wrapped.selectTracks(selections, mayRetain, streams, streamResetFlags, positionUs);
        }
        TrackSelectionState trackSelectionState = Assertions.checkNotNull(this.pendingSelection);
        long resultPositionUs = trackSelectionState.positionUs;
        boolean[] retainFlags = trackSelectionState.mayRetain;
        boolean[] resetFlags = trackSelectionState.streamResetFlags;
        ExoTrackSelection[] pendingSelections = Assertions.checkNotNull(trackSelectionState).selections;
        // Becomes true when any slot's selection changes, so the pending state has to be selected
        // again.
        boolean ifDifferent = false;
        int length = selections.length;
        outer:
        for (int i2 = 0; i2 < length; i2++) {
            ExoTrackSelection newSelection = selections[i2];
            ExoTrackSelection oldSelection = pendingSelections[i2];
            if (newSelection != null || oldSelection != null) {
                ExoTrackSelection[] updatedSelections = trackSelectionState.selections;
                // Cleared first; only the unchanged case further down sets it back to true.
                retainFlags[i2] = false;
                if (newSelection == null) {
                    updatedSelections[i2] = null;
                } else if (oldSelection == null) {
                    updatedSelections[i2] = newSelection;
                } else {
                    if (Objects.equals(newSelection.getTrackGroup(), oldSelection.getTrackGroup()) && newSelection.length() == oldSelection.length()) {
                        int i3 = 0;
                        while (true) {
                            if (i3 >= newSelection.length()) {
                                // Same tracks: only a changed selected index outside video and audio needs new streams
                                if (newSelection.getTrackGroup().type != 2 && newSelection.getTrackGroup().type != 1
                                        && newSelection.getSelectedIndexInTrackGroup() != oldSelection.getSelectedIndexInTrackGroup()) {
                                    updatedSelections[i2] = newSelection;
                                    ifDifferent = true;
                                    continue outer;
                                }
                                retainFlags[i2] = true;
                                continue outer;
                            }
                            if (newSelection.getIndexInTrackGroup(i3) != oldSelection.getIndexInTrackGroup(i3)) {
                                break;
                            }
                            i3++;
                        }
                    }
                    updatedSelections[i2] = newSelection;
                }
                ifDifferent = true;
            }
        }
        // Selects again on the pending arrays, which now hold the merged selections, using fresh
        // reset flags. Afterwards, every slot that kept its stream has its reset flag forced to
        // true.
        if (ifDifferent) {
            resetFlags = new boolean[resetFlags.length];
            ExoTrackSelection[] stateSelections = trackSelectionState.selections;
            boolean[] stateMayRetain = trackSelectionState.mayRetain;
            SampleStream[] stateStreams = trackSelectionState.streams;
            resultPositionUs = this.wrapped.selectTracks(stateSelections, stateMayRetain, stateStreams, resetFlags, trackSelectionState.positionUs);
            int retainLength = retainFlags.length;
            for (int i4 = 0; i4 < retainLength; i4++) {
                if (retainFlags[i4]) {
                    resetFlags[i4] = true;
                }
            }
        }
        // The pending streams, which the wrapped call may have replaced, are copied back into the
        // caller's arrays along with the reset flags.
        SampleStream[] pendingStreams = trackSelectionState.streams;
        System.arraycopy(pendingStreams, 0, streams, 0, pendingStreams.length);
        System.arraycopy(resetFlags, 0, streamResetFlags, 0, resetFlags.length);
        this.pendingSelection = null;
        // When no new selection was made, this is the pending position, which on this path equals
        // positionUs.
        return resultPositionUs;
    }
}
