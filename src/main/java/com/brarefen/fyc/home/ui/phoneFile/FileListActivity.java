/*
 * File browser screen over external storage. open() is the only way to change folder: it rebuilds
 * the sorted list, resets the selection and refreshes the adapters. The path bar is worked out
 * from the current folder rather than stored. A long press turns on select mode, where taps toggle
 * entries in the selected map. The bottom bar then compresses, copies, moves, deletes or encrypts
 * the selection, and each finished action reopens the folder to show the result.
 */
package com.brarefen.fyc.home.ui.phoneFile;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileConfiguration;
import com.kathline.library.content.ZFileContent;
import com.kathline.library.ui.dialog.ZFileSelectFolderDialog;
import com.kathline.library.util.ZFileUtil;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.widget.dialog.MessageDialog;
import com.brarefen.common.widget.dialog.listener.DialogCallback;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.databinding.ActivityFileListBinding;
import com.brarefen.fyc.home.databinding.ItemZfileListFileBinding;
import com.brarefen.fyc.home.databinding.ItemZfileListFolderBinding;
import com.brarefen.fyc.home.databinding.ItemZfilePathBinding;
import com.brarefen.fyc.home.ui.encrypt.task.EncryptTask;
import com.brarefen.fyc.home.ui.phoneFile.helper.GlideFileLoader;
import com.brarefen.fyc.home.ui.phoneFile.helper.PhoneFileLoaderFactory;
import com.brarefen.fyc.home.utils.TransferFileUtils;
import com.brarefen.fyc.home.ui.phoneFile.helper.PhoneFileManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * @Description 文件管理：手机存储的文件夹和文件，路径栏，长按选择后底部栏压缩/复制/移动/删除
 */
public class FileListActivity extends BaseActivity<ActivityFileListBinding, BaseViewModel> {

    /**
     * Fragment tag under which the folder-picker dialogs are shown, and the tag passed to
     * checkFragmentByTag before each one.
     */
    private String TAG = "FileListActivity";
    /**
     * Top of the browsable tree: back navigation and the path bar both stop here, and initView
     * opens it first.
     */
    private final File root = Environment.getExternalStorageDirectory();
    /**
     * Folder currently shown. Only open() changes it, and the path bar and every action that
     * refreshes the list read it.
     */
    private File folder = root;
    private final List<File> files = new ArrayList<>();
    /** 选中的文件，按路径 */
    private final LinkedHashMap<String, ZFileBean> selected = new LinkedHashMap<>();
    /**
     * When true, file rows show checkboxes and a tap toggles selection instead of opening the
     * file.
     */
    private boolean selectMode = false;
    /**
     * Taken from PhoneFileManager in initView; its max length caps how many files can be selected.
     */
    private ZFileConfiguration configuration;
    private final PhoneFileLoaderFactory iconLoader = new PhoneFileLoaderFactory();
    private final GlideFileLoader imageLoader = new GlideFileLoader();
    /**
     * Formats lastModified milliseconds into the date text shown in file rows and stored in each
     * ZFileBean.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private final FileAdapter fileAdapter = new FileAdapter();
    private final PathAdapter pathAdapter = new PathAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_file_list);
    }

    @Override
    public void initView() {
        configuration = PhoneFileManager.getInstance().getConfiguration();
        binding.zfileListToolBar.setTitle(R.string.file_manage);
        binding.zfileListToolBar.setNavigationIcon(R.drawable.svg_icon_back);
        binding.zfileListPathRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.zfileListPathRecyclerView.setAdapter(pathAdapter);
        binding.zfileListListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.zfileListListRecyclerView.setAdapter(fileAdapter);
        // Opening the root last fills the list and the path bar once both RecyclerViews have their
        // adapters attached.
        open(root);
    }

    @Override
    public void bindEvent() {
        binding.zfileListToolBar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // Pull-to-refresh re-reads the current folder synchronously, so the spinner can be stopped
        // straight afterwards.
        binding.zfileListRefreshLayout.setOnRefreshListener(() -> {
            open(folder);
            binding.zfileListRefreshLayout.setRefreshing(false);
        });
        binding.pass.setOnClickListener(this);
        binding.copy.setOnClickListener(this);
        binding.move.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        binding.encrypt.setOnClickListener(this);
        // 选择中先退出选择，子文件夹回到上一级，根目录关闭页面
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (selectMode) {
                    closeSelect();
                } else if (!folder.equals(root)) {
                    // A non-root folder always has a parent at or below root, because open() only
                    // ever receives root, folders inside it or path-bar levels.
                    open(folder.getParentFile());
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 打开文件夹：文件夹在前，按名称排序，隐藏文件不显示；退出选择
     */
    private void open(File dir) {
        // Both adapters read folder and files directly, so the list is rebuilt in place rather
        // than replaced.
        folder = dir;
        files.clear();
        // listFiles() returns null when the folder cannot be read, which leaves the list empty and
        // shows the empty layout.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!child.getName().startsWith(".")) {
                    files.add(child);
                }
            }
        }
        // false sorts before true, so folders come first, then names compare case-insensitively.
        // Example: folder "zz" and files "B.txt" and "a.txt" end up as zz, a.txt, B.txt.
        files.sort(Comparator.comparing((File file) -> !file.isDirectory())
                .thenComparing(file -> file.getName().toLowerCase(Locale.ROOT)));
        // open() does not notify the file adapter itself; the notify inside closeSelect is what
        // redraws the new list.
        closeSelect();
        binding.zfileListEmptyLayout.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        pathAdapter.notifyDataSetChanged();
        // Scrolling to the last path item keeps the current folder visible when the path is deeper
        // than the bar is wide.
        binding.zfileListPathRecyclerView.scrollToPosition(pathAdapter.getItemCount() - 1);
    }

    /**
     * Clears the selection state and hides the action bar; the full notify redraws every row
     * without checkboxes.
     */
    private void closeSelect() {
        selectMode = false;
        selected.clear();
        binding.llBottom.setVisibility(View.GONE);
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * 选中或取消，最多选 configuration 给的个数
     */
    private void select(File file) {
        // Tapping a selected file again removes it. The limit is checked only when adding, and a
        // max length of 0 or less means no limit. Example: with a max of 9, a tenth file shows the
        // toast instead of being added.
        if (selected.containsKey(file.getPath())) {
            selected.remove(file.getPath());
        } else if (configuration.getMaxLength() > 0 && selected.size() >= configuration.getMaxLength()) {
            ToastUtils.showShort(configuration.getMaxLengthStr());
        } else {
            selected.put(file.getPath(), toBean(file));
        }
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * Packs the file's name, isFile flag, path, formatted and raw lastModified, readable size and
     * byte length into the bean used by the rows and the actions.
     */
    private ZFileBean toBean(File file) {
        return new ZFileBean(file.getName(), file.isFile(), file.getPath(), format.format(file.lastModified()),
                String.valueOf(file.lastModified()), ZFileUtil.getFileSize(file.length()), file.length());
    }

    /**
     * 底部导航栏点击
     */
    @Override
    public void onClickCallback(View view) {
        // The selection is copied at click time, so the dialog callbacks below act on this copy
        // even after open() clears the map.
        List<ZFileBean> list = new ArrayList<>(selected.values());
        if (list.size() == 0) {
            ToastUtils.showShort("请选择文件");
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.pass) {//压缩
            ZFileContent.checkFragmentByTag(mContext, TAG);
            ZFileSelectFolderDialog dialog = ZFileSelectFolderDialog.newInstance("压缩");
            dialog.setSelectFolderListener(path -> {
                List<String> zip = new ArrayList<>();
                for (ZFileBean bean : list) {
                    zip.add(bean.getFilePath());
                }
                try {
                    // The archive is named after the first selected file. Example: picking a.jpg
                    // then b.jpg with target folder /x writes /x/a.jpg.zip.
                    if (ZipUtils.zipFiles(zip, path + "/" + list.get(0).getFileName() + ".zip")) {
                        ToastUtils.showShort("压缩成功");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The folder is reopened whether or not zipping succeeded, which also leaves
                // select mode.
                open(folder);
            });
            dialog.show(getSupportFragmentManager(), TAG);
        } else if (viewId == R.id.copy) {//复制
            ZFileContent.checkFragmentByTag(mContext, TAG);
            ZFileSelectFolderDialog dialog = ZFileSelectFolderDialog.newInstance("复制");
            dialog.setSelectFolderListener(path -> {
                for (ZFileBean bean : list) {
                    // Each copy keeps its file name in the chosen folder, and its new path is then
                    // passed to the media scanner.
                    FileUtils.copy(bean.getFilePath(), path + "/" + bean.getFileName());
                    MediaScannerConnection.scanFile(mContext, new String[]{path + "/" + bean.getFileName()}, null, null);
                }
                open(folder);
                ToastUtils.showShort("复制成功");
            });
            dialog.show(getSupportFragmentManager(), TAG);
        } else if (viewId == R.id.move) {//移动
            ZFileContent.checkFragmentByTag(mContext, TAG);
            ZFileSelectFolderDialog dialog = ZFileSelectFolderDialog.newInstance("移动");
            dialog.setSelectFolderListener(path -> {
                for (ZFileBean bean : list) {
                    // Moved files keep their names, and the current folder is reopened afterwards
                    // because moved files have left it.
                    FileUtils.move(bean.getFilePath(), path + "/" + bean.getFileName());
                }
                open(folder);
                ToastUtils.showShort("移动成功");
            });
            dialog.show(getSupportFragmentManager(), TAG);
        } else if (viewId == R.id.delete) {//删除
            // Nothing happens until the user confirms; cancel does nothing, so the selection and
            // select mode stay as they were.
            MessageDialog.show(mContext, getString(R.string.celar), "是否删除文件", new DialogCallback() {
                @Override
                public void confirm() {
                    for (ZFileBean bean : list) {
                        if (FileUtils.delete(bean.getFilePath())) {
                            // The deleted path is passed to the media scanner so the media index
                            // is updated for it.
                            MediaScannerConnection.scanFile(mContext, new String[]{bean.getFilePath()}, null, null);
                            ToastUtils.showShort("删除成功");
                        }
                    }
                    open(folder);
                }

                @Override
                public void cancel() {

                }
            });
        } else if (viewId == R.id.encrypt) {//加密
            // EncryptTask gets the copied selection. The folder is reopened only on success; on
            // error select mode and the selection stay as they are.
            new EncryptTask(this, new EncryptTask.Callback() {
                @Override
                public void onSuccess(List<ZFileBean> zFileBeans) {
                    ToastUtils.showShort("加密成功");
                    open(folder);
                }

                @Override
                public void onError(Throwable throwable) {
                    ToastUtils.showShort("加密失败");
                }
            }).confirmEncrypt(list);
        }
    }

    /**
     * One holder class for every row. item keeps the binding so onBindViewHolder can cast it back
     * to the layout chosen in onCreateViewHolder.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        final ViewBinding item;

        Holder(ViewBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    /**
     * 路径栏：根目录到当前文件夹，每级一项，点击回到那一级
     */
    private class PathAdapter extends RecyclerView.Adapter<Holder> {

        /**
         * Walks up from folder once for each position after this one. Example: with items root, A
         * and A/B, position 1 goes up once from A/B to A.
         */
        private File levelAt(int position) {
            File level = folder;
            for (int i = getItemCount() - 1; i > position; i--) {
                level = level.getParentFile();
            }
            return level;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemZfilePathBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File level = levelAt(position);
            ItemZfilePathBinding item = (ItemZfilePathBinding) holder.item;
            // Position 0 is always root and shows a fixed label; deeper levels show their own
            // folder name after a separator.
            item.itemZfilePathTitle.setText(position == 0 ? getString(R.string.phone_file) : " > " + level.getName());
            // Clicking a level reopens it, and the levels after it disappear because getItemCount
            // is recomputed from the new folder.
            item.getRoot().setOnClickListener(v -> open(level));
        }

        @Override
        public int getItemCount() {
            // Counts root plus one for each parent step from folder up to root, so root/A/B gives
            // 3. The walk ends only if folder lies under root.
            int count = 1;
            for (File level = folder; !level.equals(root); level = level.getParentFile()) {
                count++;
            }
            return count;
        }
    }

    /**
     * 文件列表：文件夹点击进入；文件点击打开，长按开始选择，选择中点击选中或取消
     */
    private class FileAdapter extends RecyclerView.Adapter<Holder> {

        @Override
        public int getItemViewType(int position) {
            // Folders get view type 0 and files type 1. onCreateViewHolder inflates the matching
            // layout, and onBindViewHolder tells the two apart by binding class.
            return files.get(position).isDirectory() ? 0 : 1;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new Holder(viewType == 0 ? ItemZfileListFolderBinding.inflate(inflater, parent, false)
                    : ItemZfileListFileBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File file = files.get(position);
            if (holder.item instanceof ItemZfileListFolderBinding) {
                ItemZfileListFolderBinding item = (ItemZfileListFolderBinding) holder.item;
                item.itemZfileListFolderNameTxt.setText(file.getName());
                // Folder rows only navigate and have no checkbox, so selection applies to files
                // only.
                item.getRoot().setOnClickListener(v -> open(file));
                return;
            }
            ItemZfileListFileBinding item = (ItemZfileListFileBinding) holder.item;
            // Building the bean here reuses toBean's formatting for the row's date and size text.
            ZFileBean bean = toBean(file);
            item.itemZfileListFileNameTxt.setText(bean.getFileName());
            item.itemZfileListFileDateTxt.setText(bean.getDate());
            item.itemZfileListFileSizeTxt.setText(bean.getSize());
            // Files of TransferFileUtils type 1 get a Glide thumbnail, and all other files get a
            // type icon. Clearing Glide first stops a load started for a recycled row from landing
            // on top of the icon.
            if (TransferFileUtils.getFileType(file.getPath()) == 1) {
                imageLoader.loadImage(item.itemZfileListFilePic, file);
            } else {
                Glide.with(item.itemZfileListFilePic).clear(item.itemZfileListFilePic);
                iconLoader.getFileType(file.getPath()).loadingFile(file.getPath(), item.itemZfileListFilePic);
            }
            item.itemZfileListFileBoxLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            item.itemZfileListFileBox1.setChecked(selected.containsKey(file.getPath()));
            // The checkbox is not clickable, so its state comes only from selected, and taps are
            // handled by the row.
            item.itemZfileListFileBox1.setClickable(false);
            item.getRoot().setOnClickListener(v -> {
                if (selectMode) {
                    select(file);
                } else {
                    ZFileUtil.openFile(file.getPath(), v);
                }
            });
            // A long press outside select mode enters it and selects the pressed file; inside
            // select mode it does nothing. Returning true consumes the press so no click fires
            // after it.
            item.getRoot().setOnLongClickListener(v -> {
                if (!selectMode) {
                    selectMode = true;
                    binding.llBottom.setVisibility(View.VISIBLE);
                    select(file);
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
