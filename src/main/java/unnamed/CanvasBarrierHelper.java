/*
 * Switches a canvas between reordered and in-order drawing: on API 29 and up it calls the public
 * enableZ or disableZ, on API 28 it throws, and below that it looks up two hidden Canvas barrier
 * methods by reflection once, caches them in static fields and invokes whichever matches the
 * requested order.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.os.Build;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CanvasBarrierHelper {

    /**
     * Keeps the API 29 Canvas calls in their own nested class, reached only after the SDK check,
     * so older devices never resolve them.
     */
    @RequiresApi(29)
    public static final class Api29Impl {
        @DoNotInline
        public static void disableZ(@NonNull Canvas canvas) {
            canvas.disableZ();
        }

        @DoNotInline
        public static void enableZ(@NonNull Canvas canvas) {
            canvas.enableZ();
        }
    }

    public static Method reorderBarrierMethod;
    public static Method inorderBarrierMethod;
    /**
     * Set after the first lookup attempt whether it succeeded or not, so a missing method is never
     * searched for again and its field simply stays null.
     */
    public static boolean barrierMethodsFetched;

    @SuppressLint("SoonBlockedPrivateApi")
    public static void setOrderBarrier(@NonNull Canvas canvas, boolean realOrder) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (realOrder) {
                Api29Impl.enableZ(canvas);
                return;
            } else {
                Api29Impl.disableZ(canvas);
                return;
            }
        }
        if (Build.VERSION.SDK_INT == 28) throw new IllegalStateException("This method doesn't work on Pie!");
        if (!barrierMethodsFetched) {
            try {
                Method declaredMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", new Class[0]);
                reorderBarrierMethod = declaredMethod;
                declaredMethod.setAccessible(true);
                Method declaredMethod2 = Canvas.class.getDeclaredMethod("insertInorderBarrier", new Class[0]);
                inorderBarrierMethod = declaredMethod2;
                declaredMethod2.setAccessible(true);
            } catch (NoSuchMethodException e) {
            }
            // If the first lookup throws, the second is never tried; both fields may stay null and
            // later calls then do nothing.
            barrierMethodsFetched = true;
        }
        // An access failure is swallowed, while an exception thrown inside the hidden method is
        // rethrown as a RuntimeException carrying its cause.
        try {
            // true maps to the reorder barrier and false to the in-order barrier; a null cached
            // method makes the call a no-op.
            if (realOrder) {
                Method method = reorderBarrierMethod;
                if (method != null) {
                    method.invoke(canvas, new Object[0]);
                }
            }
            if (!realOrder) {
                Method method2 = inorderBarrierMethod;
                if (method2 != null) {
                    method2.invoke(canvas, new Object[0]);
                    return;
                }
                return;
            }
            return;
        } catch (IllegalAccessException e2) {
            return;
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3.getCause());
        }
    }
}
