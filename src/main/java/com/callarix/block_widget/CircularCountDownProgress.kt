/*
 * A countdown view that inflates its own progress bar and text label into this FrameLayout,
 * rotates the bar a quarter turn, and seeds it from the max_value styled attribute. After
 * setCustomProgress, the label holds max minus current progress. setProgress writes the bar and
 * the label separately, so the caller supplies both numbers. The remaining methods swap the bar's
 * drawable or recolor the bar and the text.
 */
package com.callarix.block_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.callarix.block_widget.databinding.CountdownItemViewBinding

class CircularCountDownProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs){
   private val binding = CountdownItemViewBinding.inflate(LayoutInflater.from(context), this)

    init {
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
        // getInt falls back to 0, so without max_value the bar gets max 0 and the label reads
        // "-10" after the call below.
        val maxValue = typedArray.getInt(R.styleable.CircularCountDownProgress_max_value, 0).toLong()
        typedArray.recycle()
        setCustomProgress(10, maxValue)

    }

    fun setProgress(countValue: Int,initialCountValue: Int) {
        binding.progressCountdown.progress = countValue
        binding.tvProgressText.text = initialCountValue.toString()
    }


    fun maxCount(countValue: Long) {
        // The starting progress is fixed at 10. For example, maxCount(60) shows "50".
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
        binding.progressCountdown.progressTintList = ContextCompat.getColorStateList(context, color)
    }

    fun setProgressTextColor(color: Int) {
        binding.tvProgressText.setTextColor(color)
    }
}
