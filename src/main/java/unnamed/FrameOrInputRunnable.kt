/*
 * Bundles three jobs in one Runnable chosen by kind: 0 runs one animation frame for an
 * AnimationHandler, 1 sets flag on a FlagHolder, and any other value applies the queued commands
 * of a TextInputServiceAndroid. target is cast to the type the kind needs, so a mismatch throws
 * ClassCastException.
 */
package unnamed

import android.os.Build
import android.os.SystemClock
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.dynamicanimation.animation.AnimationHandler

class FrameOrInputRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                run {
                    val handler = (target as AnimationHandler).c.`this$0`
                    // Uptime is read once per pass, so every callback in this pass gets the same
                    // frame time.
                    val frameTime = SystemClock.uptimeMillis()
                    val callbacks = handler.b
                    val currentTime = SystemClock.uptimeMillis()
                    var i = 0
                    // Callbacks may be added while frames are dispatched, so the size is read on every pass.
                    while (i < callbacks.size) {
                        val callback = callbacks[i]
                        // Null slots are skipped here and only compacted below.
                        if (callback != null) {
                            val startTimes = handler.a
                            // A callback whose start time is still at or after now is skipped this
                            // frame; once that time has passed, its entry is removed and it runs
                            // from then on.
                            val startTime = startTimes[callback]
                            if (startTime != null) {
                                if (startTime.toLong() >= currentTime) {
                                    i = i.plus(1)
                                    continue
                                }
                                startTimes.remove(callback)
                            }
                            callback.doAnimationFrame(frameTime)
                        }
                        i = i.plus(1)
                    }

                    // When handler.f is set, null slots are removed from last to first, so each
                    // removal does not shift the indices still to be visited.
                    if (handler.f) {
                        i = callbacks.size - 1 + 1 - 1
                        while (i >= 0) {
                            if (callbacks[i] == null) {
                                callbacks.removeAt(i)
                            }
                            i = i.minus(1)
                        }

                        // On Android 13 and later, an emptied list also unregisters the duration
                        // scale listener.
                        if (callbacks.size == 0) {
                            if (Build.VERSION.SDK_INT.toInt() >= Build.VERSION_CODES.TIRAMISU.toInt()) {
                                handler.mDurationScaleChangeListener.unregister()
                            }
                        }
                        handler.f = false
                    }
                    // A new frame is posted only while callbacks remain, so an empty list ends the
                    // frame loop.
                    if (callbacks.size.compareTo(other = 0) > 0) {
                        handler.e.postFrameCallback(handler.d)
                    }

                    Unit
                }
            }

            1 -> {
                (target as FlagHolder).flag = true
            }

            else -> {
                run {
                    val service = target as TextInputServiceAndroid
                    val imm = service.b
                    service.n = null
                    val commandQueue = service.m
                    val oldTargetView = service.a

                    // If this view has lost focus to another text editor in the same root, its
                    // pending commands are dropped without touching the keyboard.
                    if (!oldTargetView.isFocused) {
                        val currentFocusInRoot = oldTargetView.rootView.findFocus()
                        if (currentFocusInRoot != null && currentFocusInRoot.onCheckIsTextEditor()) {
                            commandQueue.clear()
                            return
                        }
                    }

                    var restart: Boolean? = null
                    var show: Boolean? = null

                    // Folds the queue into two flags: StartInput sets restart and show, StopInput
                    // clears both, and ShowKeyboard or HideKeyboard sets show unless the last
                    // start/stop seen was StopInput. For example, [StartInput, HideKeyboard] gives
                    // restart=true and show=false.
                    commandQueue.forEach { command ->
                        when (command) {
                            TextInputServiceAndroid.a_2.StartInput -> {
                                restart = true
                                show = true
                            }

                            TextInputServiceAndroid.a_2.StopInput -> {
                                restart = false
                                show = false
                            }

                            TextInputServiceAndroid.a_2.ShowKeyboard,
                            TextInputServiceAndroid.a_2.HideKeyboard -> {
                                if (restart != false) {
                                    show = command == TextInputServiceAndroid.a_2.ShowKeyboard
                                }
                            }
                        }
                    }
                    commandQueue.clear()

                    // When starting, input is restarted before the keyboard is shown or hidden;
                    // when stopping, it is restarted after hiding, so [StopInput] hides the
                    // keyboard and then restarts input.
                    if (restart == true) {
                        imm.restartInput()
                    }

                    show?.let { showIme ->
                        if (showIme) {
                            imm.showSoftInput()
                        } else {
                            imm.hideSoftInput()
                        }

                        Unit
                    }

                    if (restart == false) {
                        imm.restartInput()
                    }

                    Unit
                }
            }
        }
    }
}
