/*
 * HashMap with String keys and arbitrary Object values that adds no behaviour of its own.
 */
package unnamed;

import java.util.HashMap;

public final class ObjectHashMap extends HashMap<String, Object> {}
