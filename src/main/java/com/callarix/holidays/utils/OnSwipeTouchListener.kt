/*
 * Turns raw touch events on a view into four swipe callbacks. onTouch hands every MotionEvent to a
 * GestureDetector built in init with SwipeGestureListener. When a fling arrives, the listener
 * picks the axis that moved further and reports right, left, bottom or top to the
 * onGestureCallBack given to the constructor. Short or slow flings produce no callback.
 */
package com.callarix.holidays.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.callarix.block_logger.Jet2Log

import kotlin.math.abs

open class OnSwipeTouchListener(
    ctx: Context?,
    val clazz: onGestureCallBack
) : View.OnTouchListener {
    private val gestureDetector: GestureDetector

    /**
     * Returns the detector's result, so the view only claims events the detector handles.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    inner class SwipeGestureListener(clazz: onGestureCallBack) :
        GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            event: MotionEvent?,
            motionEvent2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            val diffY: Float
            val diffX: Float
            try {
                // The starting event may be null; dereferencing it then throws, and the fling is
                // logged and reported as unhandled.
                diffY = motionEvent2.y - event!!.y
                diffX = motionEvent2.x - event.x
            } catch (e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
                return false
            }
            try {
                // Horizontal wins when |dx| > |dy|, and the winning axis must exceed 100 in both
                // distance and velocity; e.g. dx 150, dy 40, velocityX 300 calls onSwipeRight,
                // while dx 80 calls nothing. Y grows downward on screen, so positive dy means a
                // swipe to the bottom.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > 100f && abs(
                            velocityX
                        ) > 100f
                    ) {
                        if (diffX > 0) {
                            clazz.onSwipeRight()
                        } else {
                            clazz.onSwipeLeft()
                        }
                    }
                } else {
                    if (abs(diffY) > 100f && abs(
                            velocityY
                        ) > 100f
                    ) {
                        if (diffY > 0) {
                            clazz.onSwipeBottom()
                        } else {
                            clazz.onSwipeTop()
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown by the callbacks are logged and the fling is reported as
                // unhandled.
                Jet2Log.Log.e(e.stackTraceToString())
                return false
            }
            return true
        }

        /**
         * Claiming the down event keeps the detector receiving the rest of the gesture, which it
         * needs to detect a fling.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    }

    /**
     * Receives the direction of each recognised swipe; at most one method is called per fling.
     */
    interface onGestureCallBack {
        fun onSwipeRight()
        fun onSwipeLeft()
        fun onSwipeTop()
        fun onSwipeBottom()
    }

    init {
        gestureDetector = GestureDetector(ctx, SwipeGestureListener(clazz))
    }

    companion object
}
