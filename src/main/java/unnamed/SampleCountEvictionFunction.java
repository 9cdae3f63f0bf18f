/*
 * Eviction rule for a sliding weighted bandwidth average that caps how many samples it keeps.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class SampleCountEvictionFunction implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long maxSampleCount;

    public SampleCountEvictionFunction(long maxSampleCount) {
        this.maxSampleCount = maxSampleCount;
    }

    @Override // androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public final boolean shouldEvictSample(Deque deque) {
        // Evicts once the deque holds maxSampleCount or more: with a cap of 10, a deque of 10
        // evicts and one of 9 does not.
        return deque.size() >= this.maxSampleCount;
    }
}
