/*
 * Lists video files using the same row layout as the picture list: a Glide thumbnail, the name cut
 * at its first dot, the formatted size and the time. Only one row can be selected at a time. Row
 * and checkbox taps run click, which clears the last selected position in both the item's selected
 * flag and selectArray. It then stores the new position if that row is checked and hands the
 * position, the state and selectArray to the listener from setCheckBoxSelect. A thumbnail tap
 * opens the file through ZFileUtil. The selection shown after a rebind comes from item.selected,
 * so that flag and selectArray have to stay in step.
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
import com.brarefen.fyc.home.ui.sendFiles.contacts.VideoItem
import com.brarefen.fyc.home.utils.FileSizeUtils
import com.kathline.library.util.ZFileUtil

class VideoAdapter :
    BaseQuickAdapter<VideoItem, VideoAdapter.BaseViewHolder>() {

    /**
     * -1 marks that no row has been tapped; after a tap it holds that position even if the row
     * ends up unchecked.
     */
    private var selectedPosition = -1
    private val selectArray = SparseArray<VideoItem>()
    private var checkBoxSelectListener: ((Int, Boolean, SparseArray<VideoItem>) -> Unit)? = null

    private fun click(
        holder: BaseViewHolder,
        selectedPosition: Int,
        item: VideoItem?
    ) {

        // Single selection: clear the previously selected item first
        if (this.selectedPosition != -1) {
            selectArray.remove(this.selectedPosition)
            getItem(this.selectedPosition)?.selected = false
            // The rebind makes the previously chosen row drop its check mark on screen.
            notifyItemChanged(this.selectedPosition)
        }
        this.selectedPosition = selectedPosition

        // takeSelectData uses the box's state after the toggle, so a second tap on a checked row
        // leaves selectArray empty.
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


    fun setCheckBoxSelect(block: (Int, Boolean, SparseArray<VideoItem>) -> Unit) {
        this.checkBoxSelectListener = block
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: VideoItem?) {
        if (item == null) return

        val list = item.data.videoName.split(".")
        // "clip.final.mp4" shows "clip", and a name without a dot is shown whole.
        holder.binding.tvFileName.text = if (list.isEmpty()) "" else list[0]
        holder.binding.tvFileSize.text = FileSizeUtils.formatFileSize(item.data.size)
        holder.binding.tvFileTime.text = item.data.time
        holder.binding.cbIsSelect.isChecked = item.selected

        holder.binding.cbIsSelect.setOnClickListener {
            click(holder, position, item)
        }

        holder.binding.container.setOnClickListener {
            // The box is flipped by hand here because only a direct checkbox tap toggles it
            // automatically.
            holder.binding.cbIsSelect.isChecked = !holder.binding.cbIsSelect.isChecked
            click(holder, position, item)
        }

        holder.binding.ivLeft.setOnClickListener {
            // The same url is used both to open the file and to load the thumbnail below.
            ZFileUtil.openFile(item.data.url, holder.binding.ivLeft)
        }

        Glide.with(holder.itemView.context)
            .load(item.data.url)
            .into(holder.binding.ivLeft)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent)
    }

    /**
     * The holder reuses the picture row binding, so both lists share view ids such as ivLeft and
     * cbIsSelect.
     */
    class BaseViewHolder(parent: ViewGroup,val binding: RvItemImageListBinding = RvItemImageListBinding.inflate(LayoutInflater.from(parent.context),parent,false)) :
        RecyclerView.ViewHolder(binding.root)

}
