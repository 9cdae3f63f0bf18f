/*
 * Shows three coloured dots that pulse one after another as a loading indicator. The constructor
 * inflates the layout, tints each dot with the dotColor attribute, shrinks the dots to zero scale
 * and builds one AnimatorSet that runs the pulse_base animator on every dot. The second and third
 * dots are offset by 300 and 600 ms. resume starts the set, either at once or after the configured
 * delay, and the set's end listener restarts it while isRunning holds, so it loops until pause
 * clears that flag.
 */
package com.callarix.block_widget

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

class PulseProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val dot1: ImageView
    private val dot2: ImageView
    private val dot3: ImageView
    private var animatorSet: AnimatorSet? = null
    private val dot2Delay: Long = 300
    private val dot3Delay: Long = 600
    /**
     * Wait in milliseconds before resume first starts the set. It is read from the delay attribute
     * and is 0 when that attribute is unset.
     */
    private val delay: Long
    private var isStarted = false
    /**
     * True while the loop should continue. The end listener checks it before restarting the set.
     */
    private var isRunning = false
    /**
     * Runs the delayed start on the main thread, and pause removes any start still pending.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    init {
        inflate(context, R.layout.pulse_progress_indicator, this)

        dot1 = findViewById<ImageView>(R.id.dot1)!!
        dot2 = findViewById<ImageView>(R.id.dot2)!!
        dot3 = findViewById<ImageView>(R.id.dot3)!!

        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.PulseProgressIndicator)
        val color = attrsArray.getColor(R.styleable.PulseProgressIndicator_dotColor, Color.WHITE)
        delay = attrsArray.getInt(R.styleable.PulseProgressIndicator_delay, 0).toLong()
        attrsArray.recycle()

        (dot1.drawable as GradientDrawable).setColor(color)
        (dot2.drawable as GradientDrawable).setColor(color)
        (dot3.drawable as GradientDrawable).setColor(color)

        // Collapse all dots to zero scale before the pulse animation starts
        val pvhX = PropertyValuesHolder.ofFloat("scaleX", 0f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", 0f)
        ObjectAnimator.ofPropertyValuesHolder(dot1, pvhX, pvhY).start()
        ObjectAnimator.ofPropertyValuesHolder(dot2, pvhX, pvhY).start()
        ObjectAnimator.ofPropertyValuesHolder(dot3, pvhX, pvhY).start()

        dot1.visibility = View.VISIBLE
        dot2.visibility = View.VISIBLE
        dot3.visibility = View.VISIBLE

        // Must run after dot1 to dot3 are assigned, because each animator built there targets one
        // of them.
        setUpAnimation(context)
    }

    /**
     * Builds one inflated copy of pulse_base per dot, because one animator instance can only drive
     * one target. It then wraps the three copies in the shared animatorSet and attaches the
     * listener that makes it loop.
     */
    private fun setUpAnimation(aContext: Context) {
        val dot1Animator = AnimatorInflater.loadAnimator(aContext, R.animator.pulse_base) as AnimatorSet
        dot1Animator.setTarget(dot1)

        val dot2Animator = AnimatorInflater.loadAnimator(aContext, R.animator.pulse_base) as AnimatorSet
        dot2Animator.setTarget(dot2)
        // The start delays stagger the pulse: dot1 begins at 0 ms, dot2 at 300 ms and dot3 at 600
        // ms after each start of the set.
        dot2Animator.startDelay = dot2Delay

        val dot3Animator = AnimatorInflater.loadAnimator(aContext, R.animator.pulse_base) as AnimatorSet
        dot3Animator.setTarget(dot3)
        dot3Animator.startDelay = dot3Delay

        val animators= ArrayList<Animator>()
        animators.add(dot1Animator)
        animators.add(dot2Animator)
        animators.add(dot3Animator)

        animatorSet = AnimatorSet()
        // The children start together, so the stagger comes only from their start delays. The set
        // ends only when every child, including the 600 ms-delayed dot3, has finished.
        animatorSet!!.playTogether(animators)
        animatorSet!!.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                /* Not Required */
            }

            override fun onAnimationEnd(animation: Animator) {
                // Restarting here is what makes the animation loop. pause clears isRunning before
                // calling end(), so this callback then stops instead of restarting.
                if (isRunning) {
                    animatorSet!!.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                /* Not Required */
            }
            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    /**
     * Drops any pending delayed start, then, if the loop is running, clears isRunning first so the
     * end() call below cannot trigger a restart.
     */
    fun pause() {
        handler.removeCallbacksAndMessages(null)
        if(isRunning){
            isRunning = false
            animatorSet!!.end()
        }
    }


    /**
     * Starts the loop at once when isStarted is true; otherwise it posts the start to run after
     * delay ms.
     */
    fun resume() {
        if(isStarted) {
            animatorSet!!.start()
            isRunning = true
        } else{
            handler.postDelayed({
                animatorSet!!.start()
                isRunning = true
            }, delay)
        }
    }
}
