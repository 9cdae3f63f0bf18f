/*
 * Creates typefaces with an exact weight and italic flag by reaching Typeface's private
 * native_instance field, its nativeCreateFromTypefaceWithExactStyle method and its long-handle
 * constructor through reflection. Results are cached in a two-level map: the outer level is keyed
 * by the source typeface's native handle, the inner level by the packed weight and italic key. All
 * cache reads and writes happen under cacheLock. The static initializer sets all three reflective
 * members or none.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.GuardedBy;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressLint({"SoonBlockedPrivateApi"})
@RequiresApi(26)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class WeightTypefaceCompat {
    public static final Field nativeInstanceField;
    public static final Method createFromExactStyleMethod;
    public static final Constructor<Typeface> createFromNativeConstructor;
    @GuardedBy("sWeightCacheLock")
    public static final LongSparseArray<SparseArray<Typeface>> weightCache;
    public static final Object cacheLock = new Object();

    static {
        Constructor<Typeface> constructor;
        Field field;
        Method method;
        try {
            field = Typeface.class.getDeclaredField("native_instance");
            method = Typeface.class.getDeclaredMethod("nativeCreateFromTypefaceWithExactStyle", Long.TYPE, Integer.TYPE, Boolean.TYPE);
            method.setAccessible(true);
            constructor = Typeface.class.getDeclaredConstructor(Long.TYPE);
            constructor.setAccessible(true);
        } catch (NoSuchFieldException | NoSuchMethodException e) {
            Log.e("WeightTypeface", e.getClass().getName(), e);
            constructor = null;
            field = null;
            method = null;
        }
        nativeInstanceField = field;
        createFromExactStyleMethod = method;
        createFromNativeConstructor = constructor;
        weightCache = new LongSparseArray<>(3);
    }

    public static Typeface createWeightTypeface(Typeface typeface, int i, boolean z) {
        Field field = nativeInstanceField;
        // A null field means the reflection setup failed, and callers get null instead of a
        // typeface.
        if (field == null) {
            return null;
        }
        // Packs the weight above the italic bit. For example, weight 700 italic gives 1401, and
        // weight 400 non-italic gives 800, so each pair gets a distinct key.
        int i2 = (i << 1) | (z ? 1 : 0);
        // The handle lookup, the cache check and the insert run under one lock, so two threads
        // cannot both miss and insert the same key.
        synchronized (cacheLock) {
            long native_instance = getNativeInstance(field, typeface);
            LongSparseArray<SparseArray<Typeface>> longSparseArray = weightCache;
            SparseArray<Typeface> sparseArray = longSparseArray.get(native_instance);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>(4);
                longSparseArray.put(native_instance, sparseArray);
            } else {
                // A cached typeface for this key is returned without any reflective call.
                Typeface typeface2 = sparseArray.get(i2);
                if (typeface2 != null) {
                    return typeface2;
                }
            }
            Typeface createFromTypefaceWithExactStyle = createFromTypefaceWithExactStyle(typeface, native_instance, i, z);
            // A null result is stored as well. It reads back as a miss, so creation is tried again
            // on the next request.
            sparseArray.put(i2, createFromTypefaceWithExactStyle);
            return createFromTypefaceWithExactStyle;
        }
    }

    private static Typeface createFromTypefaceWithExactStyle(Typeface typeface, long j, int i, boolean z) {
        Object invoke;
        try {
            // Static native method, so the receiver is null. Reflection failures become unchecked
            // RuntimeExceptions.
            invoke = createFromExactStyleMethod.invoke(null, Long.valueOf(j), Integer.valueOf(i), Boolean.valueOf(z));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        }
        try {
            // Wraps the returned native handle in a new Typeface. Any constructor failure returns
            // null, not an exception.
            return createFromNativeConstructor.newInstance(Long.valueOf(((Long) invoke).longValue()));
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException unused) {
            return null;
        }
    }

    private static long getNativeInstance(Field field, Typeface typeface) {
        try {
            // Reads the native handle that serves as the outer cache key. An access failure is
            // rethrown unchecked.
            return field.getLong(typeface);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
