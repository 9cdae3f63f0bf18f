package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callarix.block_common_models.CheckedContent
import com.callarix.ui_homescreen.ui.activity.GuideToPerfectHolidayActivity
import com.callarix.ui_homescreen.databinding.FragmentAddChecklistBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog of the checklist screen that adds a custom item, or edits one, and hands it back to the
 * screen.
 */
@AndroidEntryPoint
class AddChecklistItemFragment : Hilt_AddChecklistItemFragment() {

    companion object {
        fun newInstance() = AddChecklistItemFragment()
    }

    lateinit var binding: FragmentAddChecklistBinding
    private var isEdit = false
    private var checkListItem = CheckedContent()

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
        val screen = activity as? GuideToPerfectHolidayActivity
        binding.holidayType = screen?.getCurrentHolidayType()
        if (isEdit) {
            binding.txtTitle.setText(checkListItem.title)
            binding.txtDescription.setText(checkListItem.description)
        }
        binding.btClose.setOnClickListener { dismiss() }
        binding.btnAddItem.setOnClickListener {
            val title = binding.txtTitle.text?.toString()?.trim().orEmpty()
            // An item needs a title; the error row shows until one is given.
            binding.titleError.visibility = if (title.isEmpty()) View.VISIBLE else View.GONE
            if (title.isEmpty()) return@setOnClickListener
            val item = checkListItem.copy(
                title = title,
                description = binding.txtDescription.text?.toString()?.trim(),
                uniqueTag = if (isEdit) checkListItem.uniqueTag else "custom_${System.currentTimeMillis()}",
                isCustom = true
            )
            if (isEdit) screen?.updateCheckListItem(checkListItem, item) else screen?.addCheckListItem(item)
            dismiss()
        }
    }
}
