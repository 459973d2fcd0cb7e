/*
 * Shows a list of HistoryRecord rows, each with a name, creation date, size line and an icon
 * chosen from its file suffix. The adapter also keeps a set of selected records and a select-mode
 * flag. addSelected toggles one record in the selection, and openSelect flips the mode and clears
 * the selection. Both redraw the whole list, so convert is the one place where the selection mark
 * and icons are drawn.
 */
package com.brarefen.fyc.home.ui.encrypt.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.kathline.library.util.ZFileUtil;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.model.HistoryRecord;

import java.util.ArrayList;
import java.util.List;

public class EncryptFileAdapter extends BaseRecylerAdapter<HistoryRecord> {

    /**
     * Kept to pass into setImageByUrl when loading thumbnails.
     */
    private Context context;

    /**
     * Selected records; membership goes through contains/remove, so it relies on HistoryRecord
     * equality.
     */
    private List<HistoryRecord> checkShop = new ArrayList<>();

    private Boolean selectMode = false;

    public EncryptFileAdapter(Context context, List<HistoryRecord> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    /**
     * Returns the lowercased suffix from the last dot onward, dot included, "" when there is no
     * dot, and null for a null record. Example: "Report.PDF" gives ".pdf".
     */
    private String lastName(HistoryRecord model) {

        if (model == null) return null;
        String name = model.getFileExtension();
        if (name.lastIndexOf(".") == -1) return "";
        return name.substring(name.lastIndexOf(".")).toLowerCase();
    }

    /**
     * Tapping the same record twice selects it and then deselects it.
     */
    public void addSelected(HistoryRecord model) {
        if (checkShop.contains(model)) {
            checkShop.remove(model);
        } else {
            checkShop.add(model);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {

        helper.setText(R.id.media_name, mDatas.get(position).getFileExtension());

        helper.setText(R.id.media_date, TimeUtils.millis2String(mDatas.get(position).getCreateTime()));

        helper.setText(R.id.media_size, ZFileUtil.getFileSize(mDatas.get(position).getModifiedTime()));

        // Sets the checked or unchecked mark first; the select-mode check below may then blank it.
        if (checkShop.contains(mDatas.get(position))) {
            ((ImageView) helper.getView(R.id.iv_select)).setImageResource(R.mipmap.icon_selected);
        } else {
            ((ImageView) helper.getView(R.id.iv_select)).setImageResource(R.mipmap.icon_select);
        }

        // Outside select mode the mark image is removed whatever the selection holds.
        if (!selectMode) {
            ((ImageView) helper.getView(R.id.iv_select)).setImageDrawable(null);
        }

        // Suffixes must match exactly, so ".doc" or ".xls" fall through to the generic icon, and
        // only the listed image and video suffixes load a thumbnail.
        if (lastName(mDatas.get(position)).equals(".docx")) {
            helper.setImageResource(R.id.media_type_iv, R.mipmap.icon_word);

        } else if (lastName(mDatas.get(position)).equals(".xlsx")) {
            helper.setImageResource(R.id.media_type_iv, R.mipmap.icon_excel);

        } else if (lastName(mDatas.get(position)).equals(".pptx")) {
            helper.setImageResource(R.id.media_type_iv, R.mipmap.icon_ppt);

        } else if (lastName(mDatas.get(position)).equals(".pdf")) {
            helper.setImageResource(R.id.media_type_iv, R.mipmap.icon_pdf);

        } else if (lastName(mDatas.get(position)).equals(".zip") || lastName(mDatas.get(position)).equals(".rar")) {
            helper.setImageResource(R.id.media_type_iv, R.mipmap.icon_zip);

        } else if (lastName(mDatas.get(position)).equals(".txt")) {
            helper.setImageResource(R.id.media_type_iv, R.mipmap.icon_text1);

        } else if (lastName(mDatas.get(position)).equals(".mp3") || lastName(mDatas.get(position)).equals(".aac")
                || lastName(mDatas.get(position)).equals(".wav")) {
            helper.setImageResource(R.id.media_type_iv, R.mipmap.icon_music);

        } else if (lastName(mDatas.get(position)).equals(".png") || lastName(mDatas.get(position)).equals(".jpg") ||
                lastName(mDatas.get(position)).equals(".jpeg") || lastName(mDatas.get(position)).equals(".gif") ||
                lastName(mDatas.get(position)).equals(".mp4") || lastName(mDatas.get(position)).equals(".3gp")) {
            // Images and videos show their thumbnail path, loaded through the stored context.
            helper.setImageByUrl(context, R.id.media_type_iv, mDatas.get(position).getThumbnailPath());

        } else {
            helper.setImageResource(R.id.media_type_iv, R.mipmap.icon_null);
        }
    }

    public void openSelect() {
        // Clearing first means both entering and leaving select mode start with nothing selected.
        checkShop.clear();
        selectMode = !selectMode;
        notifyDataSetChanged();
    }

    public void remove(HistoryRecord model) {
        // Removes by equality; the record is not removed from checkShop here.
        mDatas.remove(model);
        notifyDataSetChanged();
    }

    public List<HistoryRecord> getCheckShop() {
        // Returns the live list, so changes made by a caller change the adapter's selection.
        return checkShop;
    }

    public Boolean isSelectMode() {
        return selectMode;
    }

}
