/*
 * Wraps an inflated countdown layout holding a progress bar and a text label. It is configured at
 * construction from the max_value attribute of the CircularCountDownProgress styleable.
 * setCustomProgress and maxCount set the bar's max, secondary progress and progress, and label the
 * remaining amount. setProgress writes the bar and the label independently, so callers must keep
 * the two consistent. The other setters only restyle.
 */
package com.callarix.block_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.callarix.block_widget.databinding.CarouselCountdownItemViewBinding

class CarouselCircularCountDownProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs){
    private val binding = CarouselCountdownItemViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Rotating the bar by -90 degrees about its center moves a circular drawable's starting
        // point a quarter turn. fillAfter keeps that rotation after the default zero-length
        // animation ends.
        val animation: RotateAnimation = RotateAnimation(
            0f,
            -90f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.fillAfter = true
        binding.progressCountdown.startAnimation(animation)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularCountDownProgress)
        val maxValue = typedArray.getInt(R.styleable.CircularCountDownProgress_max_value, 0).toLong()
        typedArray.recycle()
        // Starts at progress 10. For example, max_value 30 gives a full secondary track and the
        // label "20". Without the attribute, max is 0 and the label reads "-10".
        setCustomProgress(10, maxValue)

    }

    fun setProgress(countValue: Int,progressString: Int) {
        binding.progressCountdown.progress = countValue
        binding.tvProgressText.text = progressString.toString()
    }

    fun maxCount(countValue: Long) {
        setCustomProgress(10L,countValue)
    }

    fun setCustomProgress(initialValue: Long, maxValue: Long) {
        binding.progressCountdown.max = maxValue.toInt()
        binding.progressCountdown.secondaryProgress = maxValue.toInt()
        binding.progressCountdown.progress = initialValue.toInt()
        binding.tvProgressText.text = (maxValue - initialValue).toString()
    }

    fun setTheme(resDrawable: Int) {
        binding.progressCountdown.progressDrawable = ContextCompat.getDrawable(context,resDrawable)
    }

    fun setProgressColor(color: Int) {
        binding.progressCountdown.progressTintList = context.getColorStateList(color)
    }

    fun setProgressTextColor(color: Int) {
        binding.tvProgressText.setTextColor(color)
    }
}
