/*
 * A ConstraintLayout that inflates a circular progress indicator with a value label. It styles
 * them from track and indicator color attributes, which default to 0 when absent and are applied
 * right after inflation. setProgress scales a count to a percentage of a given max and shows a
 * separately supplied number in the label. The color setters can be called again later to restyle.
 */
package com.callarix.block_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.callarix.block_widget.databinding.ShadowCircularProgressBarItemBinding

class CircularShadowProgressView : ConstraintLayout {
    private val binding: ShadowCircularProgressBarItemBinding?
    private var trackColor: Int = 0
    private var  indicatorColor : Int  = 0

    @JvmOverloads
    constructor(context: Context) : super(context) {
        binding =
            ShadowCircularProgressBarItemBinding.inflate(LayoutInflater.from(context), this)
        setProgressTrackColor(trackColor)
        setProgressIndicatorcolor(indicatorColor)
    }

    @JvmOverloads
    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularShadowProgressView)
        typedArray.getInt(R.styleable.CircularShadowProgressView_progressValue, 0)
        trackColor = typedArray.getColor(R.styleable.CircularShadowProgressView_trackColor, 0)
        indicatorColor = typedArray.getColor(R.styleable.CircularShadowProgressView_indicatorColor, 0)

        typedArray.recycle()
        binding =
            ShadowCircularProgressBarItemBinding.inflate(LayoutInflater.from(context), this)
        setProgressTrackColor(trackColor)
        setProgressIndicatorcolor(indicatorColor)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setProgress(countValue: Int,progressString: Int,maxCountValue : Int) {

        // Computed in float, then truncated: a count of 3 out of a max of 7 gives 42.857, which
        // becomes 42. A max of 0 makes the quotient infinite, so toInt clamps it to Int.MAX_VALUE,
        // or to 0 when the count is also 0 and the result is NaN.
        binding?.progressIndicator?.progress = ((100f/maxCountValue) * countValue).toInt()
        binding?.progressValue?.text = progressString.toString()
    }

    fun setProgressIndicatorcolor(color : Int) {
        binding?.progressIndicator?.setIndicatorColor(color)
    }
    fun setProgressTextColor(color: Int) {
        binding?.progressValue?.setTextColor(color)
    }
    fun setProgressTrackColor(color: Int) {
        binding?.progressIndicator?.trackColor = color
    }
}
