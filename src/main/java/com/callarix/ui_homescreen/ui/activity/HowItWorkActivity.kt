/*
 * Shows a "how it works" list whose colours and holiday type come from the launching intent.
 * onCreate fixes the orientation, plays a bottom-slide transition, binds the layout and view
 * model, and wires the toolbar navigation and close icon to the same listener. It reads the extras
 * before building the toolbar and the list. Adapter rows call back through IHowItWork to open the
 * travel-requirements modal. On tablets in landscape, the list width is clamped at creation and
 * again on each configuration change. onResume rechecks the remote kill-switch config.
 */
package com.callarix.ui_homescreen.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.base.utils.Utility
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_common_utils.Utils
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.ActivityHowItWorkBinding
import com.callarix.ui_homescreen.flow.IHowItWork
import com.callarix.ui_homescreen.ui.adapter.HowItWorksAdapter
import com.callarix.ui_homescreen.viewmodel.HowItWorksViewModel
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import unnamed.AddItemClickListener2

class HowItWorkActivity : AppCompatActivity(), IHowItWork {
    lateinit var binding: ActivityHowItWorkBinding
    private val viewModel: HowItWorksViewModel by viewModels()
    /**
     * These fields are nullable but are assigned in onCreate before any of the !! reads below.
     */
    private var buttonBackground: Int? = null
    private var buttonTextColor: Int? = null
    private var holidayType: HolidayType? = null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_how_it_work
        )
        binding.executePendingBindings()
        binding.viewModel = viewModel
        binding.toolbarHowItWork.setNavigationOnClickListener(
            AddItemClickListener2(this, 1)
        )

        // Defaults apply when the extras are missing: 1 for the background and a blue colour
        // resource for the text colour.
        buttonBackground = intent.getIntExtra("button_background", 1)
        buttonTextColor = intent.getIntExtra("button_text_color", R.color.jet2_blue)
        // This stays null when no holiday type string was passed, and the adapter receives that
        // null as-is.
        holidayType = intent.getStringExtra("holiday_type")?.getHolidayType()
        // These calls must come after the extras are read, because initRecyclerView also reads
        // buttonTextColor and holidayType from the fields.
        initToolnar(buttonTextColor!!)
        initRecyclerView(buttonBackground!!)

        binding.ivClose.setOnClickListener(
            AddItemClickListener2(this, 1)
        )
        adjustRecyclerWidth()
        EdgeToEdgeUtils.setupEdgeToEdge(this, binding.root)
    }

    override fun onResume() {
        super.onResume()
        getAppKillSwitchRemoteConfig()
    }


    private fun initToolnar(textColor: Int) {
        setSupportActionBar(binding.toolbarHowItWork)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        // The value passed as the text colour is used as the toolbar background, so it must be a
        // colour resource id; ContextCompat.getColor throws Resources.NotFoundException otherwise.
        binding.toolbarHowItWork.setBackgroundColor(ContextCompat.getColor(this, textColor))

    }
    private fun initRecyclerView(background: Int) {
        binding.howItWorksRecycler.layoutManager = LinearLayoutManager(this)
        // The activity passes itself as the IHowItWork callback, which is how
        // checkTravelRequirementButtonClick gets triggered.
        val adapter = HowItWorksAdapter(buttonTextColor!!, background,holidayType,this)
        binding.howItWorksRecycler.adapter = adapter
    }

    // On tablets in landscape the list is limited to the maximum landscape width.
    private fun adjustRecyclerWidth() {
        if (Utils.isTablet(this@HowItWorkActivity)) {
            val res = this@HowItWorkActivity.resources
            val orientation = res.configuration?.orientation

            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                var width = Utility.screenWidthForLandScape(this@HowItWorkActivity)
                val maxWidth = res.getDimensionPixelSize(R.dimen.max_landscape_width)
                // Example: a landscape width of 2000px with a max_landscape_width of 1200px gives
                // 1200px, while 1000px stays 1000px.
                width = width.coerceAtMost(maxWidth)

                binding.howItWorksRecycler.layoutParams?.width = width
                // Reassigning the same params object makes the view request a new layout, so the
                // changed width is applied.
                binding.howItWorksRecycler.layoutParams = binding.howItWorksRecycler.layoutParams
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustRecyclerWidth()
    }

    override fun checkTravelRequirementButtonClick(modalLink: String?) {
        // The modal is tinted with the same colour this screen received for its buttons.
        WebContentModelActivity.openModalActivity(this, modalLink, "Travel requirements", buttonTextColor!!)
    }

}
