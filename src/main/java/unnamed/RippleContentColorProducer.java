/*
 * Picks the ripple color in three steps: first the node's own color producer, then the color from
 * LocalRippleConfiguration, and last LocalContentColor. A step is used only when the steps before
 * it give the unspecified color.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.material3.RippleKt;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class RippleContentColorProducer implements ColorProducer {
    public final RippleIndicationNode colorSource;

    public RippleContentColorProducer(RippleIndicationNode colorSource) {
        this.colorSource = colorSource;
    }

    @Override // androidx.compose.ui.graphics.ColorProducer
    public final long invoke_0d7_KjU() {
        long colorProducer = this.colorSource.colorProducer.invoke_0d7_KjU();
        // 16 is the packed value of an unspecified color
        if (colorProducer != 16L) {
            return colorProducer;
        }
        // Read from the composition locals seen at this node. A null configuration skips straight
        // to the content color.
        RippleConfiguration rippleConfiguration = (RippleConfiguration) CompositionLocalConsumerModifierNodeKt.currentValueOf(this.colorSource, RippleKt.getLocalRippleConfiguration());
        if (rippleConfiguration != null && rippleConfiguration.getColor_0d7_KjU() != 16L) {
            return rippleConfiguration.getColor_0d7_KjU();
        }
        // This last fallback has no unspecified check and returns the content color, packed as a
        // long by unbox_impl.
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(this.colorSource, ContentColorKt.getLocalContentColor()).unbox_impl();
    }
}
