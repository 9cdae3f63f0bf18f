package unnamed;

import net.bytebuddy.jar.asm.Label;

/**
 * An element of a linked list of {@link Label} instances.
 *
 */
public final class LabelLink {

    /**
     * A position value carried with the label; this list neither sorts nor checks it.
     */
    public final int index;

    /** The label to which this item is associated. */
    public final Label label;

    /**
     * The next label in the linked list.
     */
    public LabelLink next;

    /**
     * Pass the current head as next to prepend; null ends the list.
     */
    public LabelLink(final int index, final Label label, final LabelLink next) {
        this.index = index;
        this.label = label;
        this.next = next;
    }
}
