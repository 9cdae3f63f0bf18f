/*
 * Gson constructor that builds an empty EnumSet from a parameterized type, taking the element
 * class from the type's first type argument.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetConstructor implements ObjectConstructor<Object> {

    public final Type type;

    public EnumSetConstructor(Type type) {
        this.type = type;
    }

    @Override
    public final Object construct() {
        if (!(this.type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + this.type.toString());
        }
        Type type2 = ((ParameterizedType) this.type).getActualTypeArguments()[0];
        // For EnumSet<Color> this yields EnumSet.noneOf(Color.class); a raw type, wildcard or type
        // variable ends in JsonIOException.
        if (type2 instanceof Class) {
            return EnumSet.noneOf((Class) type2);
        }
        throw new JsonIOException("Invalid EnumSet type: " + this.type.toString());
    }
}
