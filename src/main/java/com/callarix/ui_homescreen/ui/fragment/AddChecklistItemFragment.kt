/*
 * Lets the user type a checklist title and description and passes the result to the activity that
 * opened it. The opener creates the fragment with newInstance and then calls setData before the
 * view exists, because onViewCreated reads isEdit and checkListItem only once. Saving checks the
 * title, builds a new CheckedContent from the fields plus values carried over from the original
 * item, calls the matching ChecklistItemHost method, and closes.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callarix.block_common_models.CheckedContent
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentAddChecklistBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickActionListener

/**
 * Modal that adds a custom checklist item, or edits one, for the screen that opened it.
 * Written from its callers: GuideToPerfectHolidayActivity opens it with newInstance, then
 * setData; the close button's listener is unnamed/ClickActionListener (type 0).
 */
@AndroidEntryPoint
class AddChecklistItemFragment : Hilt_AddChecklistItemFragment() {

    /** What the opening screen does with the item (GuideToPerfectHolidayActivity's functions). */
    interface ChecklistItemHost {
        fun addCheckListItem(checkListItem: CheckedContent)
        /**
         * Receives both the item as it was before editing and its replacement, so the host can
         * find the old entry; the two share the same uniqueTag.
         */
        fun updateCheckListItem(oldCheckListItem: CheckedContent, checkListItem: CheckedContent)
    }

    lateinit var binding: FragmentAddChecklistBinding
    private var isEdit = false
    /**
     * If setData is never called, this default item supplies the prefilled fields and the
     * carried-over values.
     */
    private var checkListItem = CheckedContent()

    companion object {
        fun newInstance() = AddChecklistItemFragment()
    }

    fun setData(isEdit: Boolean, checkListItem: CheckedContent) {
        this.isEdit = isEdit
        this.checkListItem = checkListItem
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddChecklistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Edit mode uses edit_checklist for both the heading and the button; add mode uses two
        // different strings.
        binding.tvModalWebTitle.text = getString(if (isEdit) R.string.edit_checklist else R.string.add_checklist)
        binding.btnAddItem.text = getString(if (isEdit) R.string.edit_checklist else R.string.add_checklist_item)
        binding.txtTitle.setText(checkListItem.title)
        binding.txtDescription.setText(checkListItem.description)
        binding.titleError.visibility = View.GONE
        binding.btClose.setOnClickListener(ClickActionListener(this, 0))
        binding.btnAddItem.setOnClickListener { saveItem() }
    }

    private fun saveItem() {
        // Null text counts as empty, and trimming means a title of only spaces fails the check
        // below.
        val title = binding.txtTitle.text?.toString()?.trim().orEmpty()
        // A title is required; the description may stay empty.
        if (title.isEmpty()) {
            binding.titleError.visibility = View.VISIBLE
            return
        }
        // An edited item keeps the original uniqueTag, while a new item gets the current time in
        // milliseconds as text. bookingRefNum and isChecked always come from checkListItem, and
        // isCustom is always true.
        val item = CheckedContent(
            title = title,
            description = binding.txtDescription.text?.toString()?.trim().orEmpty(),
            uniqueTag = if (isEdit) checkListItem.uniqueTag else System.currentTimeMillis().toString(),
            bookingRefNum = checkListItem.bookingRefNum,
            isCustom = true,
            isChecked = checkListItem.isChecked
        )
        // If the activity does not implement ChecklistItemHost, the item is not passed on, but the
        // modal still closes.
        val host = activity as? ChecklistItemHost
        if (isEdit) host?.updateCheckListItem(checkListItem, item) else host?.addCheckListItem(item)
        dismiss()
    }
}
