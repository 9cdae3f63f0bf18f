/*
 * Fills a DrawableStyle by calling getColor, getFullBorderRadius, getFullBorderWidth and
 * getBorderColor(int) on the drawable by reflection. getDeclaredMethod finds only methods declared
 * on the drawable's exact class, so a missing method throws, stops extraction and keeps the fields
 * already set.
 */
package com.lanvotro.instrument.internal;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Method;

final class ReflectedDrawableStyle extends DrawableStyle {
    public ReflectedDrawableStyle(Drawable grad) {
        try {
            Class<?> gradCls = grad.getClass();
            Object colorValue = gradCls.getDeclaredMethod("getColor").invoke(grad);
            if(colorValue instanceof Integer){
                color = (Integer)colorValue;
            }

            Method func = gradCls.getDeclaredMethod("getFullBorderRadius");
            func.setAccessible(true);
            colorValue = func.invoke(grad);
            // Float results are truncated to int, e.g. 8.9 gives 8.
            if(colorValue != null && StringUtil.isFloatValue(colorValue)) {
                cornerRadius = ((Float) colorValue).intValue();
            }

            func = gradCls.getDeclaredMethod("getFullBorderWidth");
            func.setAccessible(true);
            colorValue = func.invoke(grad);
            if(colorValue != null && StringUtil.isFloatValue(colorValue)) {
                strokeWidth = ((Float) colorValue).intValue();
                // A border width below 1, such as 0.5, still counts as a border and becomes 1, so
                // the border color is then read.
                if(strokeWidth == 0) {
                    strokeWidth = 1;
                }
            }

            if(strokeWidth > 0) {
                // Reads the border color at index 0.
                func = gradCls.getDeclaredMethod("getBorderColor", int.class);
                func.setAccessible(true);
                colorValue = func.invoke(grad, 0);
                if (colorValue instanceof Integer) {
                    strokeColor = (Integer) colorValue;
                }
            }
        } catch (Throwable ignore) {}
    }
}
