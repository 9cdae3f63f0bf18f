/*
 * ChecklistHost is an activity that receives the modal's results through ChecklistItemHost and
 * keeps them in a list. It answers Hilt's component lookup with a dynamic proxy, so the injected
 * fragment can attach without a real graph. Each test opens the modal through open(), which shows
 * it and runs the main looper, then fills or leaves the binding's fields and presses the add
 * button.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.callarix.block_common_models.CheckedContent
import com.callarix.holidays.BoardingPassTestApp
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opens the add-item modal as the guide screen does and keeps what it hands back. */
class ChecklistHost : FragmentActivity(), GeneratedComponentManager<Any>, AddChecklistItemFragment.ChecklistItemHost {
    /**
     * Holds the items handed back by the modal, in the order they arrive.
     */
    val items = mutableListOf<CheckedContent>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so views created from then on use the
        // MaterialComponents theme.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        super.onCreate(savedInstanceState)
    }
    override fun addCheckListItem(checkListItem: CheckedContent) { items += checkListItem }
    override fun updateCheckListItem(oldCheckListItem: CheckedContent, checkListItem: CheckedContent) {
        // If oldCheckListItem is not in the list, indexOf returns -1 and the assignment throws
        // IndexOutOfBoundsException.
        items[items.indexOf(oldCheckListItem)] = checkListItem
    }
    /**
     * The proxy implements every listed interface. Any method returning void answers null, and
     * every other method returns the proxy itself, so builder calls chain and the lookup yields an
     * object that also serves as the fragment's generated injector, whose inject call does
     * nothing.
     */
    override fun generatedComponent(): Any = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, FragmentComponent::class.java,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, FragmentComponentBuilder::class.java,
        AddChecklistItemFragment_GeneratedInjector::class.java)) { proxy, m, _ -> if (m.returnType == Void.TYPE) null else proxy }
}

// The guide's checklist: a custom item typed in the modal is added to the screen's checklist; no title, no item.
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class AddChecklistItemFragmentTest {
    /**
     * Data is set right after showAllowStateLoss, and the looper is idled last, so the pending
     * transaction runs and the modal's binding exists before a test touches it.
     */
    private fun open(host: ChecklistHost) = AddChecklistItemFragment.newInstance().also {
        it.showAllowStateLoss(host.supportFragmentManager, "add_checklist")
        it.setData(false, CheckedContent())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun typedItemIsAddedToTheChecklist() {
        val host = Robolectric.buildActivity(ChecklistHost::class.java).setup().get()
        val modal = open(host)
        // The title is given with spaces, and the check below expects "Passports" trimmed.
        modal.binding.txtTitle.setText(" Passports ")
        modal.binding.txtDescription.setText("In the hand luggage")
        modal.binding.btnAddItem.performClick()
        // Runs the work that the click left on the main looper, including the dismissal checked
        // below.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Passports" to "In the hand luggage"), host.items.map { it.title to it.description })
        assertEquals(true, host.items[0].isCustom)
        // A null lookup by the "add_checklist" tag shows that the modal removed itself after
        // adding the item.
        assertEquals(null, host.supportFragmentManager.findFragmentByTag("add_checklist"))
    }

    @Test
    fun itemWithoutTitleShowsTheError() {
        val host = Robolectric.buildActivity(ChecklistHost::class.java).setup().get()
        val modal = open(host)
        // With no title typed, the click must show titleError and hand nothing to the host.
        modal.binding.btnAddItem.performClick()
        assertEquals(View.VISIBLE, modal.binding.titleError.visibility)
        assertEquals(0, host.items.size)
    }
}
