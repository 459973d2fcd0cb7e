/*
 * Binds transfer records to list rows. A record whose file type is 3 shows a contact's name and
 * phone number, and any other record shows its file name, formatted size and a Glide-loaded image
 * of its path; every row also gets a formatted timestamp. The checkShop list and the selectMode
 * flag drive the row checkbox: addSelected toggles membership, openSelect flips the mode, and
 * convert blanks the icon whenever the mode is off. getCheckShop hands back the adapter's own
 * list, so callers see later toggles too.
 */
package com.brarefen.fyc.home.ui.fileTransfer.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.kathline.library.util.ZFileUtil;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.model.TransferRecord;
import com.brarefen.fyc.home.ui.sendFiles.contacts.ContactInfo;

import java.util.ArrayList;
import java.util.List;

public class ReceiveRecordAdapter extends BaseRecylerAdapter<TransferRecord> {

    private List<TransferRecord> checkShop = new ArrayList<>();
    private Context context;
    private Boolean selectMode = false;

    public ReceiveRecordAdapter(Context context, List<TransferRecord> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    /**
     * Suffix from the last dot of getFilePath(), lowercased, e.g. "/a/B.JPG" gives ".jpg". Returns
     * "" when there is no dot and null for a null record.
     */
    private String lastName(TransferRecord localFile) {
        String name = "";
        if (localFile != null) {
            name = localFile.getFilePath();
        } else {
            return null;
        }
        if (name.lastIndexOf(".") == -1) {
            return "";
        }
        return name.substring(name.lastIndexOf(".")).toLowerCase();
    }

    public void addSelected(TransferRecord item) {
        // Membership and removal go through TransferRecord equality, so a second tap on an equal
        // record unselects it rather than adding a duplicate.
        if (checkShop.contains(item)) {

            checkShop.remove(item);
        } else {

            checkShop.add(item);
        }
        // Every row is redrawn so the checkbox icon matches the new selection.
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Contact rows never load iv_left; only the file branch sets that image.
        if (mDatas.get(position).getFileType() == 3) {
            ContactInfo contactInfo = mDatas.get(position).getSendItem();
            if (contactInfo != null) {
                holder.setText(R.id.tv_file_name, contactInfo.getName());
                holder.setText(R.id.tv_file_size, contactInfo.getPhoneNumber());
            } else {
                holder.setText(R.id.tv_file_name, "");
                holder.setText(R.id.tv_file_size, "");
            }
        } else {
            holder.setText(R.id.tv_file_name, mDatas.get(position).getFileName());
            holder.setText(R.id.tv_file_size, ZFileUtil.getFileSize(mDatas.get(position).getFileSize()));
            Glide.with(context).load(mDatas.get(position).filePath).into((ImageView) holder.getView(R.id.iv_left));
        }

        holder.setText(R.id.tv_file_time, TimeUtils.millis2String(mDatas.get(position).getTimestamp()));
        if (checkShop.contains(mDatas.get(position))) {
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.drawable.svg_icon_check_box_select);
        } else {
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.drawable.check_box_unchecked);
        }
        // This check runs after the checkbox choice, so leaving select mode hides the icon without
        // altering checkShop.
        if (!selectMode) {
            ((ImageView) holder.getView(R.id.iv_select)).setImageDrawable(null);
        }
    }
    public List<TransferRecord> getCheckShop() {
        return checkShop;
    }

    public Boolean isSelectMode() {
        return selectMode;
    }

    public void openSelect() {
        // Clearing before the flip means both entering and leaving select mode start with nothing
        // selected.
        checkShop.clear();
        this.selectMode = !selectMode;
        notifyDataSetChanged();
    }

    /**
     * Only the displayed data changes; a removed record stays in checkShop if it was selected.
     */
    public void remove(TransferRecord localFile) {
        mDatas.remove(localFile);
        notifyDataSetChanged();
    }
}
