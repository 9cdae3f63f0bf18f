/*
 * Classic-view three-dot pulse indicator: it inflates three dot images, tints them from XML, and
 * plays three staggered copies of one inflated pulse animator as one set that restarts itself on
 * every end while running is true. resume() starts the set at once when ready is set, and
 * otherwise posts a start task after the XML delay. pause() drops any pending task and ends the
 * set.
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
import unnamed.PulseStartRunnable

/*
* Three pulsing dots; dot colour and start delay are read from the XML attributes.
* */
class Jet2PulseProgressIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    internal var animator: AnimatorSet? = null
    /**
     * Set by resume() and cleared by pause(). onAnimationEnd restarts the set only while this is
     * true.
     */
    internal var running = false
    internal var ready = false

    private val firstDot: ImageView
    private val secondDot: ImageView
    private val thirdDot: ImageView

    private val delayMillis: Int

    /**
     * Main-looper handler that holds the delayed start posted by resume(). pause() clears all of
     * its callbacks.
     */
    private val pulseHandler = Handler(Looper.getMainLooper())

    init {
        View.inflate(context, R.layout.pulse_progress_indicator, this)
        firstDot = findViewById<ImageView>(R.id.dot1)!!
        secondDot = findViewById<ImageView>(R.id.dot2)!!
        thirdDot = findViewById<ImageView>(R.id.dot3)!!

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.PulseProgressIndicator)
        // The colour defaults to white when dotColor is absent. The casts below require each dot's
        // drawable in the layout to be a GradientDrawable, or init throws ClassCastException.
        val color = attributes.getColor(R.styleable.PulseProgressIndicator_dotColor, Color.WHITE)
        delayMillis = attributes.getInt(R.styleable.PulseProgressIndicator_delay, 0)
        attributes.recycle()

        (firstDot.drawable as GradientDrawable).setColor(color)
        (secondDot.drawable as GradientDrawable).setColor(color)
        (thirdDot.drawable as GradientDrawable).setColor(color)

        // Shrinks every dot to scale 0 at creation, so the dots have no visible size until the
        // pulse animation grows them, even though they are marked VISIBLE.
        val scaleXValues = PropertyValuesHolder.ofFloat("scaleX", 0.0f)
        val scaleYValues = PropertyValuesHolder.ofFloat("scaleY", 0.0f)

        ObjectAnimator.ofPropertyValuesHolder(firstDot, scaleXValues, scaleYValues).start()
        ObjectAnimator.ofPropertyValuesHolder(secondDot, scaleXValues, scaleYValues).start()
        ObjectAnimator.ofPropertyValuesHolder(thirdDot, scaleXValues, scaleYValues).start()
        firstDot.visibility = View.VISIBLE
        secondDot.visibility = View.VISIBLE
        thirdDot.visibility = View.VISIBLE
        setUpAnimation(this.context)
    }

    private fun setUpAnimation(aContext: Context) {
        val animator1 = AnimatorInflater.loadAnimator(
            aContext, R.animator.pulse_base
        ) as AnimatorSet
        animator1.setTarget(firstDot)

        val animator2 = AnimatorInflater.loadAnimator(
            aContext, R.animator.pulse_base
        ) as AnimatorSet
        animator2.setTarget(secondDot)
        // Dots are staggered by 300 ms each: within every round the second dot starts 300 ms and
        // the third 600 ms after the first.
        animator2.startDelay = 300

        val animator3 = AnimatorInflater.loadAnimator(
            aContext, R.animator.pulse_base
        ) as AnimatorSet
        animator3.setTarget(thirdDot)
        animator3.startDelay = 600

        val animatorSetList = ArrayList<Animator>()
        animatorSetList.add(animator1)
        animatorSetList.add(animator2)
        animatorSetList.add(animator3)
        animator = AnimatorSet()
        animator!!.playTogether(animatorSetList)
        animator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            // An AnimatorSet plays only once, so looping is done here by restarting it on every
            // end while running is true.
            override fun onAnimationEnd(animation: Animator) {
                if (running) {
                    animator!!.start()
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    fun pause() {
        pulseHandler.removeCallbacksAndMessages(null)
        if (running) {
            // running is cleared before end() because end() fires onAnimationEnd synchronously,
            // which would otherwise restart the set at once.
            running = false
            animator!!.end()
        }
    }

    fun resume() {
        if (ready) {
            animator!!.start()
            running = true
        } else {
            pulseHandler.postDelayed(PulseStartRunnable(this), delayMillis.toLong())
        }
    }
}
