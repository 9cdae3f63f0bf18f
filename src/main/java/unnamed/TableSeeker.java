/*
 * Maps between playback time and byte position for an MP3 stream using two parallel tables,
 * timesUs and positions, which need the same non-empty length and ascending order. getSeekPoints
 * looks up a position for a time, and getTimeUs looks up a time for a position. The other getters
 * return the values given to the constructor.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.mp3.Seeker;

public final class TableSeeker implements Seeker {
    public final int averageBitrate;
    public final long dataEndPosition;
    public final long durationUs;
    public final long positions[];
    public final long timesUs[];

    public TableSeeker(long[] timesUs, long[] positions, long durationUs, long dataEndPosition, int averageBitrate) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataEndPosition = dataEndPosition;
        this.averageBitrate = averageBitrate;
    }

    @Override // androidx.media3.extractor.mp3.Seeker
    public final int getAverageBitrate() {
        return this.averageBitrate;
    }

    @Override // androidx.media3.extractor.mp3.Seeker
    public final long getDataEndPosition() {
        return this.dataEndPosition;
    }

    @Override // androidx.media3.extractor.SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // androidx.media3.extractor.SeekMap
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        // Finds the last entry not after timeUs. With the final argument true, a time earlier than
        // every entry yields index 0 instead of a negative index.
        int binarySearchFloor = Util.binarySearchFloor(times, timeUs, true, true);
        long floorTimeUs = times[binarySearchFloor];
        long[] positionTable = this.positions;
        SeekPoint seekPoint = new SeekPoint(floorTimeUs, positionTable[binarySearchFloor]);
        // Example with times {0, 1000, 2000} and positions {100, 500, 900}: 1000 is an exact hit
        // and 2500 lands on the last entry, so each gives one point. 1500 floors to (1000, 500)
        // and also returns the next point, (2000, 900).
        if (seekPoint.timeUs >= timeUs || binarySearchFloor == times.length - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        }
        int nextIndex = binarySearchFloor + 1;
        return new SeekMap.SeekPoints(seekPoint, new SeekPoint(times[nextIndex], positionTable[nextIndex]));
    }

    @Override // androidx.media3.extractor.mp3.Seeker
    public final long getTimeUs(long position) {
        // Floors position in the position table and returns the time at that index, so a position
        // between entries maps to the earlier entry's time.
        return this.timesUs[Util.binarySearchFloor(this.positions, position, true, true)];
    }

    @Override // androidx.media3.extractor.SeekMap
    public final boolean isSeekable() {
        return true;
    }
}
