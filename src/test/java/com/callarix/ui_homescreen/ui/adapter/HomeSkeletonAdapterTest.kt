package com.callarix.ui_homescreen.ui.adapter

import android.os.Looper
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.single_app.HomeCarousel
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_widget.Jet2TextView
import com.callarix.ui_homescreen.databinding.DynamicInfoBarLayoutBinding
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeSkeletonAdapterTest {
    // A dismissed info bar bound again leaves the list, and the list's observers hear of it.
    @Test
    fun dismissedInfoBarRowIsRemovedWithNotice() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        val bar = HomeCarousel().apply { section = "dynamic_info_bar_component" }
        val carousel = HomeCarousel().apply { section = "recently_viewed_carousel" }
        val adapter = HomeSkeletonAdapter(mockk(relaxed = true), mockk(relaxed = true), null)
        adapter.setSkeletonList(arrayListOf(bar, carousel))
        val removed = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += positionStart }
        })
        val holder = adapter.TopViewHolder(DynamicInfoBarLayoutBinding(ConstraintLayout(app), ImageView(app),
            ConstraintLayout(app), Jet2TextView(app), ImageView(app)))
        adapter.onBindViewHolder(holder, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(carousel), adapter.templateList)
        assertEquals(listOf(0), removed)
    }
}
