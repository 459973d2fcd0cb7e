/*
 * Lists picture files with a Glide thumbnail, the name before its first dot, the formatted size
 * and the time, and allows a single selection. Taps on the row or its checkbox run click. click
 * clears the previously selected position in both the item's selected flag and selectArray, stores
 * the new one if it is checked, and reports to the listener from setCheckBoxSelect. A tap on the
 * thumbnail opens the file through ZFileUtil instead of selecting it. Because the previous entry
 * is removed on every tap, selectArray holds at most one item.
 */
package com.brarefen.fyc.home.ui.sendFiles.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brarefen.fyc.home.databinding.RvItemImageListBinding
import com.brarefen.fyc.home.ui.sendFiles.contacts.ImageItem
import com.brarefen.fyc.home.utils.FileSizeUtils
import com.kathline.library.util.ZFileUtil

class ImageAdapter :
    BaseQuickAdapter<ImageItem, ImageAdapter.BaseViewHolder>() {

    /**
     * -1 means nothing has been tapped yet; the value is not reset when the current row is
     * unchecked.
     */
    private var selectedPosition = -1
    private val selectArray = SparseArray<ImageItem>()
    private var checkBoxSelectListener: ((Int, Boolean, SparseArray<ImageItem>) -> Unit)? = null

    private fun click(
        holder: BaseViewHolder,
        selectedPosition: Int,
        item: ImageItem?
    ) {

        // Single selection: clear the previously selected item first
        if (this.selectedPosition != -1) {
            // Unchecking the same row also passes through here: the key is removed, and
            // takeSelectData then sees an unchecked box and leaves it out.
            selectArray.remove(this.selectedPosition)
            getItem(this.selectedPosition)?.selected = false
            notifyItemChanged(this.selectedPosition)
        }
        this.selectedPosition = selectedPosition

        // The checkbox state at this point is already the toggled one, so true stores the item and
        // false drops it.
        takeSelectData(selectedPosition, holder.binding.cbIsSelect.isChecked)
        item?.selected = holder.binding.cbIsSelect.isChecked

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


    fun setCheckBoxSelect(block: (Int, Boolean, SparseArray<ImageItem>) -> Unit) {
        this.checkBoxSelectListener = block
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: ImageItem?) {
        if (item == null) return

        val list = item.data.imgName.split(".")
        // The name is cut at the first dot, so "IMG_01.jpg" shows "IMG_01", "a.b.png" shows "a"
        // and a name with no dot is shown whole.
        holder.binding.tvFileName.text = if (list.isEmpty()) "" else list[0]
        holder.binding.tvFileSize.text = FileSizeUtils.formatFileSize(item.data.size)
        holder.binding.tvFileTime.text = item.data.time
        holder.binding.cbIsSelect.isChecked = item.selected

        holder.binding.cbIsSelect.setOnClickListener {
            click(holder, position, item)
        }

        holder.binding.container.setOnClickListener {
            // The row tap toggles the checkbox first so that click sees the same state a direct
            // checkbox tap would produce.
            holder.binding.cbIsSelect.isChecked = !holder.binding.cbIsSelect.isChecked
            click(holder, position, item)
        }

        holder.binding.ivLeft.setOnClickListener {
            ZFileUtil.openFile(item.data.url, holder.binding.ivLeft)
        }

        // Glide is tied to the row's context, and loading into a recycled ImageView replaces any
        // earlier request for that view.
        Glide.with(holder.itemView.context)
            .load(item.data.url)
            .into(holder.binding.ivLeft)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent)
    }

    /**
     * The holder exposes its binding so that onBindViewHolder and click can reach the checkbox and
     * text views directly.
     */
    class BaseViewHolder(parent: ViewGroup,val binding: RvItemImageListBinding = RvItemImageListBinding.inflate(LayoutInflater.from(parent.context),parent,false)) :
        RecyclerView.ViewHolder(binding.root)

}
