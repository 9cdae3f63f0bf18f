package com.lanvotro.instrument.internal;

import androidx.core.math.MathUtils;

public interface VisibilityRule {

    // does this rule recognize this view type?
    boolean matches(Object view);

    // is this view visible at the given threshold?
    boolean isVisible(Object view, double threshold);

    // helper: how much of the view overlaps the screen
    static float overlapArea(float left, float top, float right, float bottom, int screenHeight, int screenWidth) {
        // Each edge is clamped to the screen, so only the on-screen part counts, e.g. left -50 and
        // right 150 on a 100-wide screen give width 100.
        float vx = MathUtils.clamp(left, 0, screenWidth);
        float vy = MathUtils.clamp(top, 0, screenHeight);
        float vr = MathUtils.clamp(right, 0, screenWidth);
        float vb = MathUtils.clamp(bottom, 0, screenHeight);
        return (vr - vx) * (vb - vy);
    }

}
