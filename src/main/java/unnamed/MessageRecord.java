/*
 * Mutable holder for a long timestamp, id, path, name, label and item list.
 */
package unnamed;

import java.util.ArrayList;

public final class MessageRecord {
    public long   timestampMillis;
    public String id;
    public String path;
    public String name;
    public String label;
    public ArrayList items;
}
