/*
 * Binds file beans to rows showing name, date, size, a selection checkbox and a type icon chosen
 * from the file suffix. Selection works like the other list adapters: checkShop holds the selected
 * beans, addSelected toggles one, openSelect clears them and flips selectMode, and convert blanks
 * the checkbox while the mode is off. The remove methods take beans out of the displayed data and
 * redraw the whole list.
 */
package com.brarefen.fyc.home.ui.phoneFile;

import android.content.Context;
import android.widget.ImageView;

import com.kathline.library.content.ZFileBean;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.fyc.home.R;

import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends BaseRecylerAdapter<ZFileBean> {

    /**
     * Selected beans, held apart from mDatas and matched by ZFileBean equality.
     */
    private List<ZFileBean> checkShop = new ArrayList<>();
    private Context context;
    private Boolean selectMode = false;

    public MediaAdapter(Context context, List<ZFileBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    /**
     * Suffix from the last dot of getFileName(), lowercased, e.g. "A.PDF" gives ".pdf". Returns "" when
     * there is no dot and null for a null bean.
     */
    private String lastName(ZFileBean localFile) {
        String name = "";
        if (localFile != null) {
            name = localFile.getFileName();
        } else {
            return null;
        }
        if (name.lastIndexOf(".") == -1) {
            return "";
        }
        return name.substring(name.lastIndexOf(".")).toLowerCase();
    }

    public void addSelected(ZFileBean item) {
        // Tapping an already-selected bean unselects it, so the list never holds two equal beans
        // through this method.
        if (checkShop.contains(item)) {

            checkShop.remove(item);
        } else {

            checkShop.add(item);
        }
        // A full redraw refreshes the checkbox of every visible row.
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // getDate() and getSize() are shown as given, with no formatting here.
        holder.setText(R.id.media_name, mDatas.get(position).getFileName());
        holder.setText(R.id.media_date, mDatas.get(position).getDate());
        holder.setText(R.id.media_size, mDatas.get(position).getSize());
        if (checkShop.contains(mDatas.get(position))) {
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.icon_selected);
        } else {
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.icon_select);
        }
        // Runs after the checkbox choice, so outside select mode the icon is cleared while
        // checkShop is kept.
        if (!selectMode){
            ((ImageView) holder.getView(R.id.iv_select)).setImageDrawable(null);
        }

        // Only these exact suffixes match, so ".doc" or ".xls" get the default icon. Images and
        // videos load a preview from getFilePath() in place of a fixed icon.
        if (lastName(mDatas.get(position)).equals(".docx")) {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_word);
        } else if (lastName(mDatas.get(position)).equals(".xlsx")) {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_excel);
        } else if (lastName(mDatas.get(position)).equals(".pptx")) {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_ppt);
        } else if (lastName(mDatas.get(position)).equals(".pdf")) {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_pdf);
        } else if (lastName(mDatas.get(position)).equals(".zip") || lastName(mDatas.get(position)).equals(".rar")) {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_zip);
        } else if (lastName(mDatas.get(position)).equals(".txt")) {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_text1);
        } else if (lastName(mDatas.get(position)).equals(".mp3")|| lastName(mDatas.get(position)).equals(".aac")
                || lastName(mDatas.get(position)).equals(".wav")) {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_music);
        } else if (lastName(mDatas.get(position)).equals(".png")|| lastName(mDatas.get(position)).equals(".jpg")
                || lastName(mDatas.get(position)).equals(".jpeg")|| lastName(mDatas.get(position)).equals(".gif")
                ||lastName(mDatas.get(position)).equals(".mp4")|| lastName(mDatas.get(position)).equals(".3gp")) {
            // Images and videos hand their path to the holder, so the row shows the file itself
            // rather than a fixed icon.
            holder.setImageByUrl(context,R.id.media_type_iv, mDatas.get(position).getFilePath());
        } else {
            // Any other suffix, including "" for a name without a dot, gets the generic icon.
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_null);
        }
    }

    public List<ZFileBean> getCheckShop() {
        return checkShop;
    }

    public Boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Clearing first means every mode change starts with an empty selection.
     */
    public void openSelect() {
        checkShop.clear();
        this.selectMode = !selectMode;
        notifyDataSetChanged();
    }

    /**
     * checkShop is not touched, so a removed bean that was selected stays in the selection list.
     */
    public void remove(ZFileBean localFile) {
        mDatas.remove(localFile);
        notifyDataSetChanged();
    }
    public void remove(List<ZFileBean> files) {
        // removeAll drops every element of mDatas equal to any bean in files; checkShop is left as
        // it is.
        mDatas.removeAll(files);
        notifyDataSetChanged();
    }
}
