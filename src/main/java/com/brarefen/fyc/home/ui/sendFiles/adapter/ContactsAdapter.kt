/*
 * Lists contacts in a RecyclerView, with a checkbox on each row and at most one row selected at a
 * time. A tap on the row or on its checkbox goes through click. click clears the previous
 * selection, records the new position and passes the position, the checked state and selectArray
 * to the listener from setCheckBoxSelect. The selection lives in two places that must change
 * together: the item's isSelected flag, which onBindViewHolder reads back, and selectArray, keyed
 * by adapter position. For example, with row 2 selected, a tap on row 5 removes key 2, clears item
 * 2, rebinds row 2, stores key 5 and reports (5, true, {5}).
 */
package com.brarefen.fyc.home.ui.sendFiles.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brarefen.fyc.home.databinding.RvItemContactsListBinding
import com.brarefen.fyc.home.ui.sendFiles.contacts.ContactInfo

class ContactsAdapter :
    BaseQuickAdapter<ContactInfo, ContactsAdapter.BaseViewHolder>() {

    /**
     * -1 means no tap has happened yet; after the first tap it keeps the last tapped position even
     * if that row was unchecked.
     */
    private var selectedPosition = -1
    private val selectArray = SparseArray<ContactInfo>()
    private var checkBoxSelectListener: ((Int, Boolean, SparseArray<ContactInfo>) -> Unit)? = null

    private fun click(
        holder: BaseViewHolder,
        selectedPosition: Int,
        item: ContactInfo?
    ) {

        // Single selection: clear the previously selected item first
        if (this.selectedPosition != -1) {
            // Removing the old key first is what keeps selectArray to one entry at most.
            selectArray.remove(this.selectedPosition)
            getItem(this.selectedPosition)?.isSelected = false
            // The old row is rebound so its checkbox reflects the cleared flag.
            notifyItemChanged(this.selectedPosition)
        }
        this.selectedPosition = selectedPosition

        takeSelectData(selectedPosition, holder.binding.cbIsSelect.isChecked)
        item?.isSelected = holder.binding.cbIsSelect.isChecked

        checkBoxSelectListener?.invoke(
            selectedPosition,
            holder.binding.cbIsSelect.isChecked,
            selectArray
        )
    }

    private fun takeSelectData(position: Int, isSelect: Boolean) {
        if (isSelect) {
            selectArray.put(position, getItem(position))
        } else {
            selectArray.remove(position)
        }
    }


    fun setCheckBoxSelect(block: (Int, Boolean, SparseArray<ContactInfo>) -> Unit) {
        this.checkBoxSelectListener = block
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: ContactInfo?) {
        if (item == null) return
        holder.binding.tvFileName.text = item.name
        holder.binding.tvFileSize.text = item.phoneNumber
        holder.binding.cbIsSelect.isChecked = item.isSelected

        holder.binding.cbIsSelect.setOnClickListener {
            click(holder, position, item)
        }

        holder.binding.container.setOnClickListener {
            // A row tap flips the checkbox by hand before click, so click reads the new state,
            // just as a direct checkbox tap does after the widget has toggled itself.
            holder.binding.cbIsSelect.isChecked = !holder.binding.cbIsSelect.isChecked
            click(holder, position, item)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent)
    }

    /**
     * The binding is inflated as a default argument with attachToRoot false, because RecyclerView
     * attaches the row itself.
     */
    class BaseViewHolder(parent: ViewGroup,val binding: RvItemContactsListBinding = RvItemContactsListBinding.inflate(LayoutInflater.from(parent.context),parent,false)) :
        RecyclerView.ViewHolder(binding.root)

}
