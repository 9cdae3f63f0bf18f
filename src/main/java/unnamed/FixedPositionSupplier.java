/*
 * Position supplier that returns the millisecond value given at construction on every call, so the
 * reported position never moves.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class FixedPositionSupplier implements SimpleBasePlayer.PositionSupplier {
public final long positionMs;

public FixedPositionSupplier(long positionMs) {
    this.positionMs = positionMs;
}

@Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier
public final long get() {
    return this.positionMs;
}
}
