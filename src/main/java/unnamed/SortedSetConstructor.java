/*
 * Gson object constructor producing a new, empty, naturally ordered TreeSet on each call.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.TreeSet;

public class SortedSetConstructor implements ObjectConstructor {
    @Override
    public Object construct() {
        return new TreeSet();
    }
}
