/*
 * Gives Gson a new, empty ArrayList on every construct() call, so deserialized values never share
 * one list instance.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;

public final class ArrayListConstructor implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new ArrayList<>();
    }
}
