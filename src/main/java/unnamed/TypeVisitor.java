/*
 * Abstract visitor over reflection types that dispatches each Type to a handler by its runtime
 * kind. visit skips nulls and any type already in the visited set. That set lasts for the
 * visitor's lifetime, so recursive visits from subclass handlers stop at cycles and repeats.
 * Subclasses must handle type variables and wildcards; the class, generic array and parameterized
 * handlers do nothing by default.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashSet;
import java.util.Set;

import sun.misc.Unsafe;

public abstract class TypeVisitor {
    public final Object visited;

    public void visit(Type... typeArr) {
        Set visitedSet = (HashSet) this.visited;
        for (Type type : typeArr) {
            // Set.add returns false for a type seen before: visit(String.class, String.class)
            // calls visitClass once.
            if (type != null && visitedSet.add(type)) {
            try {
                if (type instanceof TypeVariable) {
                visitTypeVariable((TypeVariable) type);
                } else if (type instanceof WildcardType) {
                visitWildcardType((WildcardType) type);
                } else if (type instanceof ParameterizedType) {
                visitParameterizedType((ParameterizedType) type);
                } else if (type instanceof Class) {
                visitClass((Class) type);
                } else if (type instanceof GenericArrayType) {
                visitGenericArrayType((GenericArrayType) type);
                } else {
                // A Type that is none of these five kinds fails fast here.
                throw new AssertionError("Unknown type: " + type);
                }
            } catch (Throwable e) {
                // The type is taken back out of the set before rethrowing, so a later call can
                // retry a failed visit instead of skipping it.
                visitedSet.remove(type);
                throw e;
            }
            }
        }
    }

    public abstract void visitTypeVariable(TypeVariable typeVariable);

    public abstract void visitWildcardType(WildcardType wildcardType);

    public TypeVisitor() {
        this.visited = Sets.newHashSet();
    }

    public TypeVisitor(Unsafe visited) {
        this.visited = Sets.newHashSet();
    }

    public void visitClass(Class cls) {
    }

    public void visitGenericArrayType(GenericArrayType genericArrayType) {
    }

    public void visitParameterizedType(ParameterizedType parameterizedType) {
    }

    public abstract boolean getBoolean(final long address, final Object target);

    public abstract float getFloat(final long address, final Object target);

    public abstract double getDouble(final long address, final Object target);

    public abstract void putBoolean(final Object target, final long address, final boolean value);

    public abstract void putFloat(final Object target, final long address, final float value);

    public abstract void putDouble(final Object target, final long address, final double value);

    public abstract void putByte(final Object target, final long address, final byte value);
}
