/*
 * Lists files matching a filter array passed in the fragment arguments, loading them with a
 * ZFileAsyncImpl scan whose callback replaces the adapter contents on every resume and swipe
 * refresh. A long press enters select mode and shows the edit bar; in that mode taps add items to
 * the selection instead of opening them. The bottom-bar buttons apply zip, copy, move, delete or
 * encrypt to the current selection. The zip, copy and move actions first ask for a target folder
 * in a dialog, then reload the list. closeDialog leaves select mode before each reload and on
 * pause.
 */
package com.brarefen.fyc.home.ui.phoneFile.media.fra;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileConfiguration;
import com.kathline.library.ui.dialog.ZFileSelectFolderDialog;
import com.kathline.library.async.ZFileAsync;
import com.kathline.library.async.ZFileAsyncImpl;
import com.kathline.library.content.ZFileContent;
import com.kathline.library.util.ZFileUtil;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.widget.dialog.MessageDialog;
import com.brarefen.common.widget.dialog.listener.DialogCallback;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.databinding.FragmentWordBinding;
import com.brarefen.fyc.home.ui.encrypt.task.EncryptTask;
import com.brarefen.fyc.home.ui.phoneFile.MediaAdapter;
import com.brarefen.fyc.home.ui.phoneFile.helper.PlayHistory;
import com.brarefen.fyc.home.widget.dialog.BaseDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WordShowFragment extends BaseFragment<FragmentWordBinding, BaseViewModel> {
    /**
     * Bundle key for the filter array; newInstance writes it and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays null when the fragment has no arguments, and is then passed as-is to the scan in
     * getNow.
     */
    private String[] filterArray;
    /**
     * Used as the fragment tag for the folder dialogs and for the checkFragmentByTag call made
     * before each one is shown.
     */
    private String TAG = WordShowFragment.class.getSimpleName();

    /**
     * Created in initView; getNow returns early while it is still null.
     */
    private MediaAdapter adapter;

    //加密
    private EncryptTask encryptTask;

    private BaseDialog dialog;


    /**
     * Hides the edit bar and calls openSelect only while isSelectMode() reports select mode.
     * openDialog uses the same call to enter that mode.
     */
    private void closeDialog() {
        binding.llEdit.setVisibility(View.GONE);
        if (adapter.isSelectMode()) adapter.openSelect();
    }

    /**
     * 加密数据
     *
     * @param selected
     */
    private void encryptFile(List<ZFileBean> selected) {
        // The task is created on first use and reused for later encrypt actions, keeping the same
        // callback.
        if (encryptTask == null) {
            encryptTask = new EncryptTask(requireContext(), new EncryptTask.Callback() {
                @Override
                public void onSuccess(List<ZFileBean> files) {
                    ToastUtils.showShort("加密成功");
                    // Encrypted files are removed from the adapter directly; the list is not
                    // rescanned.
                    adapter.remove(files);
                }

                @Override
                public void onError(Throwable error) {
                    ToastUtils.showShort("加密失败");
                }
            });

        }
        encryptTask.confirmEncrypt(selected);

    }


    /**
     * 刷新文件列表
     */
    private void getNow() {
        // Guards calls made before initView has built the adapter.
        if (adapter == null) return;
        // The selection is dropped and the edit bar hidden before the items are replaced by the
        // new scan result.
        closeDialog();

        new ZFileAsyncImpl(mContext, new ZFileAsync.CallBack() {

            @Override
            public void invoke(List<ZFileBean> files) {

                // Both a null and an empty result show the error text; the result is still handed
                // to addAllAndClear.
                if (files == null || files.isEmpty()) {
                    binding.tvError.setVisibility(View.VISIBLE);
                } else {
                    binding.tvError.setVisibility(View.GONE);
                }
                adapter.addAllAndClear(files);
            }
        }).start(filterArray);

    }

    /**
     * Stores the filter array under ARG_PARAM1 so it survives fragment recreation; onCreate copies
     * it into filterArray.
     */
    public static WordShowFragment newInstance(String[] filterArray) {
        WordShowFragment fragment = new WordShowFragment();

        Bundle args = new Bundle();
        args.putStringArray(ARG_PARAM1, filterArray);
        fragment.setArguments(args);
        return fragment;
    }


    //弹出窗口
    private void openDialog() {
        binding.llEdit.setVisibility(View.VISIBLE);
        // Only reached from a long press made outside select mode, so this call switches select
        // mode on.
        adapter.openSelect();
    }


    public void BottomMenu(View c) {
        // The selection is read once here; the listeners below act on this list even if the
        // selection changes while a dialog is open.
        List<ZFileBean> selected = adapter.getCheckShop();
        // An empty selection only shows a toast, and no dialog opens.
        if (selected.size() == 0) {
            ToastUtils.showShort("请选择文件");
            return;
        }

        new ZFileConfiguration().setOption(0);


        if (c.getId() == R.id.pass) {//压缩
            ZFileContent.checkFragmentByTag(mContext, TAG);

            ZFileSelectFolderDialog zFileSelectFolderDialog = ZFileSelectFolderDialog.newInstance("压缩");
            zFileSelectFolderDialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                @Override
                public void invoke(String folderPath) {
                    // Paths are collected in selection order; only the first selected item names
                    // the archive.
                    List<String> zipPathList = new ArrayList<>();
                    for (ZFileBean zFileBean : selected) {
                        zipPathList.add(zFileBean.getFilePath());
                    }
                    try {
                        // The archive path is the chosen folder, "/", the first item's getFileName() and
                        // ".zip". For example, folder "/sdcard/Docs" with getFileName() "a" gives
                        // "/sdcard/Docs/a.zip". The list is reloaded either way.
                        boolean res = ZipUtils.zipFiles(zipPathList, folderPath + "/" + selected.get(0).getFileName() + ".zip");
                        ToastUtils.showShort(res ? "压缩成功" : "压缩失败");
                    } catch (IOException e) {
                        // A thrown IOException is reported like a false result, and the list is
                        // still reloaded below.
                        e.printStackTrace();
                        ToastUtils.showShort("压缩失败");
                    }

                    getNow();
                }
            });
            zFileSelectFolderDialog.show(getChildFragmentManager(), TAG);

        } else if (c.getId() == R.id.copy) {//复制
            ZFileContent.checkFragmentByTag(mContext, TAG);

            ZFileSelectFolderDialog zFileSelectFolderDialog = ZFileSelectFolderDialog.newInstance("复制");
            zFileSelectFolderDialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                @Override
                public void invoke(String folderPath) {
                    // Starts true and is combined with &=, which always evaluates the copy, so
                    // every file is still attempted and a single failure turns the final toast
                    // into the failure message.
                    boolean copied = true;
                    for (ZFileBean zFileBean : selected) {
                        // The target is folderPath + "/" + getFileName(). The media scan is run on the copy.
                        copied &= FileUtils.copy(zFileBean.getFilePath(), folderPath + "/" + zFileBean.getFileName());
                        MediaScannerConnection.scanFile(mContext, new String[]{folderPath + "/" + zFileBean.getFileName()}, null, null);
                    }
                    getNow();
                    ToastUtils.showShort(copied ? "复制成功" : "复制失败");
                }
            });

            zFileSelectFolderDialog.show(getChildFragmentManager(), TAG);
        } else if (c.getId() == R.id.move) {//移动
            ZFileContent.checkFragmentByTag(mContext, TAG);

            ZFileSelectFolderDialog zFileSelectFolderDialog = ZFileSelectFolderDialog.newInstance("移动");
            zFileSelectFolderDialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                @Override
                public void invoke(String folderPath) {
                    // Same pattern as the copy loop: every move is attempted, and any false result
                    // makes the toast report failure.
                    boolean moved = true;
                    for (ZFileBean zFileBean : selected) {
                        // The list is reloaded afterwards.
                        moved &= FileUtils.move(zFileBean.getFilePath(), folderPath + "/" + zFileBean.getFileName());
                    }
                    getNow();
                    ToastUtils.showShort(moved ? "移动成功" : "移动失败");
                }
            });
            zFileSelectFolderDialog.show(getChildFragmentManager(), TAG);

        } else if (c.getId() == R.id.delete) {//删除
            // Deletion only runs after the confirm button; cancel does nothing and the selection
            // stays as it was.
            MessageDialog.show(mContext, getString(R.string.celar), "是否删除文件", new DialogCallback() {
                @Override
                public void confirm() {
                    for (ZFileBean zFileBean : selected) {
                        // A file whose delete returns false stays in the list and gets no message;
                        // each successful delete triggers its own scan, toast and removal from the
                        // adapter.
                        if (FileUtils.delete(zFileBean.getFilePath())) {
                            MediaScannerConnection.scanFile(mContext, new String[]{zFileBean.getFilePath()}, null, null);
                            ToastUtils.showShort("删除成功");
                            adapter.remove(zFileBean);
                        }
                    }
                }

                @Override
                public void cancel() {

                }
            });
        } else if (c.getId() == R.id.encrypt) {
            // Encryption skips the folder dialog and hands the selection straight to encryptFile.
            encryptFile(selected);
        }
    }

    @Override
    public void bindEvent() {
        // The layout's item listener sends every bottom-bar click to BottomMenu, which dispatches
        // on the view id.
        binding.setOnItemListener(this::BottomMenu);
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNow();
                // The spinner is cleared as soon as getNow returns, not from the scan callback.
                binding.swipeFresh.setRefreshing(false);
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ZFileBean>() {

            @Override
            public void onItemClick(View view, int pos, ZFileBean o) {
                // Outside select mode a tap records the file in PlayHistory and opens it; inside
                // select mode it goes to addSelected instead.
                if (!adapter.isSelectMode()) {
                    PlayHistory.addIfAbsent(mContext, o);
                    ZFileUtil.openFile(o.getFilePath(), view);
                } else {
                    adapter.addSelected(o);
                }
            }
        });

        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // A long press inside select mode is ignored; outside it, the press enters the
                // mode and preselects the pressed item.
                if (!adapter.isSelectMode()) {
                    openDialog();
                    adapter.addSelected(adapter.getItem(position));
                }
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_word;
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void initView() {
        // The adapter starts with no data; getNow fills it.
        adapter = new MediaAdapter(mContext, null, R.layout.item_media);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(16));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescans on every resume, so changes made while the fragment was hidden are picked up.
        getNow();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments filterArray stays null.
            filterArray = getArguments().getStringArray(ARG_PARAM1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the fragment exits select mode and hides the edit bar.
        closeDialog();
    }

}
