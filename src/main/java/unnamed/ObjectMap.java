/*
 * HashMap from String keys to any value, adding no behavior, usable as a named map type.
 */
package unnamed;

import java.util.HashMap;

public final class ObjectMap extends HashMap<String, Object> {
}
