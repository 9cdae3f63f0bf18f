/*
 * Contract for handling one map entry, using the given ProtoOutputWriter.
 */
package unnamed;

import java.util.Map;

public abstract class EntryVisitor {
    public abstract void visit(ProtoOutputWriter streamWriter, Map.Entry entry);
}
