/*
 * Node of a singly linked list of exception-handler entries for bytecode. Each node covers code
 * from start to end Labels, jumps to handler and records the catch type index and name.
 * removeRange rebuilds the list after cutting a code range out, ordering labels by their d values.
 */
package unnamed;

import net.bytebuddy.jar.asm.Label;

public final class TryCatchHandler {
    public final Label start;
    public final Label end;
    public final Label handler;
    public final int catchTypeIndex;
    public final String catchType;
    public TryCatchHandler next;

    public TryCatchHandler(Label start, Label end, Label handler, int catchTypeIndex, String catchType) {
        this.start = start;
        this.end = end;
        this.handler = handler;
        this.catchTypeIndex = catchTypeIndex;
        this.catchType = catchType;
    }

    /**
     * Copies the handler, catch type and next link of an existing entry but gives it new bounds.
     * It makes the pieces left after a cut.
     */
    public TryCatchHandler(TryCatchHandler tryCatchHandler, Label label, Label label2) {
        this(label, label2, tryCatchHandler.handler, tryCatchHandler.catchTypeIndex, tryCatchHandler.catchType);
        this.next = tryCatchHandler.next;
    }

    // Removes the range from start to end (end null meaning open-ended) from every handler of the list,
    // splitting a handler in two where the range lies inside it.
    public static TryCatchHandler removeRange(TryCatchHandler list, Label start, Label end) {
        if (list == null) {
            return null;
        }
        Label label = list.start;
        // Trims the tail first by recursion, so rc is this node's already-trimmed successor chain.
        // Recursion depth equals the list length.
        TryCatchHandler rc = list.next = removeRange(list.next, start, end);
        int handlerStart = label.d;
        Label handlerEndLabel = list.end;
        int handlerEnd = handlerEndLabel.d;
        int rangeStart = start.d;
        // A null end counts as Integer.MAX_VALUE, so the range runs from start to the end of the
        // code.
        int rangeEnd = end == null ? Integer.MAX_VALUE : end.d;
        // Half-open overlap test. For example, handler 10..20 and range 20..30 do not overlap, so
        // the node is kept as is.
        if (rangeStart < handlerEnd && rangeEnd > handlerStart) {
            if (rangeStart <= handlerStart) {
                if (rangeEnd >= handlerEnd) {
                    // The range covers the whole handler, so this node is dropped and its trimmed
                    // successors take its place.
                    return rc;
                }
                // The range covers the head, so only the part from the range end to the handler
                // end is kept.
                return new TryCatchHandler(list, end, handlerEndLabel);
            }
            if (rangeEnd >= handlerEnd) {
                // The range covers the tail, so only the part from the handler start to the range
                // start is kept.
                return new TryCatchHandler(list, label, start);
            }
            // The range lies inside the handler, which is split in two. For handler 10..20 and
            // range 12..15, piece 10..12 is returned and 15..20 is linked after it through
            // list.next.
            list.next = new TryCatchHandler(list, end, handlerEndLabel);
            return new TryCatchHandler(list, label, start);
        }
        return list;
    }
}
