/*
 * Lists media files of the requested types and lets the user open, compress, copy, move, delete or
 * encrypt them. The launching intent supplies the types and the title. initView builds the
 * adapter, and getNow loads files asynchronously through ZFileAsyncImpl, replacing the adapter's
 * contents when its callback arrives. Tapping the toolbar edit icon toggles selection mode and the
 * bottom bar, whose buttons lead to BottomMenu. Each operation acts on the adapter's checked
 * items. Compress, copy and move then reload the list, which also ends selection mode; delete and
 * encrypt only remove beans from the adapter.
 */
package com.brarefen.fyc.home.ui.phoneFile.media;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileConfiguration;
import com.kathline.library.content.ZFileContent;
import com.kathline.library.async.ZFileAsync;
import com.kathline.library.async.ZFileAsyncImpl;
import com.kathline.library.ui.dialog.ZFileSelectFolderDialog;
import com.kathline.library.util.ZFileUtil;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.dialog.MessageDialog;
import com.brarefen.common.widget.dialog.listener.DialogCallback;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.databinding.ActivityMediaBinding;
import com.brarefen.fyc.home.ui.encrypt.task.EncryptTask;
import com.brarefen.fyc.home.ui.phoneFile.MediaAdapter;
import com.brarefen.fyc.home.ui.phoneFile.helper.PlayHistory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 多媒体文件列表页
 */
public class MediaActivity extends WrapperBaseActivity<ActivityMediaBinding, BaseViewModel> {

    /**
     * Intent extra key for the string array of file types. startActivity writes it and initView
     * reads it back.
     */
    public static final String EXTRA_TYPES = "TYPES";
    private MediaAdapter adapter;
    /**
     * Passed unchanged to ZFileAsyncImpl.start on every reload.
     */
    private String[] types;
    /**
     * Default title, replaced in initView by the intent's title extra.
     */
    private String title = "我的文件";
    /**
     * Fragment tag under which every folder-picker dialog is shown. It is also passed to
     * checkFragmentByTag before each dialog is created.
     */
    private String TAG = "MediaActivity";
    /**
     * Created on the first encrypt request and reused afterwards, so its callback is registered
     * only once.
     */
    private EncryptTask encryptTask;

    /**
     * Launches without a result. The extras use the same keys that initView reads.
     */
    public static void startActivity(Context context, String[] types, String title) {
        Intent intent = new Intent(context, MediaActivity.class);
        intent.putExtra(EXTRA_TYPES, types);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_media);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void bindEvent() {
        getRightImageRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog();
            }
        });

        // Every bottom-bar button goes through BottomMenu, which branches on the clicked view's
        // id.
        binding.setOnItemListener(this::BottomMenu);

        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared as soon as the reload is started, not when its callback
                // delivers data.
                getNow();
                binding.swipeFresh.setRefreshing(false);
            }
        });

        // adapter is assigned in initView, so that must already have run or this call fails.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean data) {
                // In selection mode a tap only selects. Otherwise the item enters play history,
                // once per identical JSON, before being passed to ZFileUtil.openFile.
                if (!adapter.isSelectMode()) {
                    PlayHistory.addIfAbsent(mContext, data);
                    ZFileUtil.openFile(data.getFilePath(), view);
                }
                else {
                    adapter.addSelected(data);
                }
            }

        });

    }


    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        types = getIntent().getStringArrayExtra(EXTRA_TYPES);
        title = getIntent().getStringExtra("title");
        initToolBar(title);
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.icon_right1);
        getRightImageRight().setImageResource(R.mipmap.icon_edit);
        getRightImageRight().setVisibility(View.VISIBLE);
        // Starts with no data; the first getNow callback fills it.
        adapter = new MediaAdapter(mContext, null, R.layout.item_media);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(16));
        // The loading dialog is dismissed only inside the getNow callback.
        showLoadingDialog();
        getNow();
        CoreManager.getInstance().attach(this);
    }

    /**
     * Hides the edit bar and leaves selection mode. openSelect acts as a toggle (see openDialog),
     * so it is called only while selection is on.
     */
    private void closeDialog() {
        binding.llEdit.setVisibility(View.GONE);
        if (adapter.isSelectMode()) {
            adapter.openSelect();
        }
    }

    /**
     * 开启关闭编辑框
     */

    private void openDialog() {
        // Flips selection mode, then shows the edit bar only if selection ended up on, so a second
        // tap on the edit icon hides the bar again.
        adapter.openSelect();
        binding.llEdit.setVisibility(adapter.isSelectMode()?View.VISIBLE:View.GONE);
    }

    /**
     * 底部导航栏点击
     */

    public void BottomMenu(View view) {
        // When nothing is checked, the user only gets a prompt. Every branch below can therefore
        // rely on at least one selected bean, which the zip branch needs for selected.get(0).
        List<ZFileBean> selected = adapter.getCheckShop();
        if (selected.size() == 0) {
            ToastUtils.showShort("请选择文件");
            return;
        }

        ZFileConfiguration configuration = new ZFileConfiguration();
        configuration.setOption(0);

        // Branches on the clicked button's id. An id that matches none of the branches does
        // nothing.
        int viewId = view.getId();
        if (viewId == R.id.pass) {//压缩

                ZFileContent.checkFragmentByTag(mContext, TAG);
                ZFileSelectFolderDialog dialog = ZFileSelectFolderDialog.newInstance("压缩");
                dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                    @Override
                    public void invoke(String path) {
                        // Paths are gathered from the selection captured when the button was
                        // tapped. For example, with folder /sdcard/Download and a first bean named
                        // clip, the archive is written to /sdcard/Download/clip.zip.
                        List<String> zip = new ArrayList<>();
                        for (ZFileBean bean : selected) {
                            zip.add(bean.getFilePath());
                        }
                        try {
                            // Only the first selected bean names the archive: the chosen folder,
                            // "/", its getFileName() and ".zip". The list is reloaded either way.
                            if (ZipUtils.zipFiles(zip, path + "/" + selected.get(0).getFileName() + ".zip")) {

                                ToastUtils.showShort("压缩成功");
                            } else {
                                ToastUtils.showShort("压缩失败");
                            }
                        } catch (IOException e) {
                            // An IOException shows the same failure toast as a false return.
                            e.printStackTrace();
                            ToastUtils.showShort("压缩失败");
                        }
                        getNow();
                    }

                });
                dialog.show(getSupportFragmentManager(), TAG);

        } else if (viewId == R.id.copy) {//复制

                ZFileContent.checkFragmentByTag(mContext, TAG);
                ZFileSelectFolderDialog dialog = ZFileSelectFolderDialog.newInstance("复制");
                dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                    @Override
                    public void invoke(String path) {
                        // Each target is the chosen folder joined with the bean's getFileName().
                        boolean copied = true;
                        for (ZFileBean bean : selected) {
                            // &= does not short-circuit, so every bean is still copied after a
                            // failure. With three beans where only the second fails, the flag goes
                            // true, false, false, and the failure toast shows.
                            copied &= FileUtils.copy(bean.getFilePath(), path + "/" + bean.getFileName());
                            // Each target path is scanned whether or not its copy succeeded.
                            MediaScannerConnection.scanFile(mContext, new String[]{path + "/" + bean.getFileName()}, null, null);
                        }
                        getNow();
                        ToastUtils.showShort(copied ? "复制成功" : "复制失败");
                    }

                });
                dialog.show(getSupportFragmentManager(), TAG);

        } else if (viewId == R.id.move) {//移动

                ZFileContent.checkFragmentByTag(mContext, TAG);
                ZFileSelectFolderDialog dialog = ZFileSelectFolderDialog.newInstance("移动");
                dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                    @Override
                    public void invoke(String path) {
                        // Each bean is moved to the chosen folder joined with its getFileName(); both paths
                        // are rescanned and the list is reloaded afterwards.
                        boolean moved = true;
                        for (ZFileBean bean : selected) {
                            // The same non-short-circuit rule applies: one failed move makes the
                            // final toast report failure, but the remaining beans are still moved.
                            moved &= FileUtils.move(bean.getFilePath(), path + "/" + bean.getFileName());
                            // Scanning both the source and the target lets the media index see the
                            // file gone from one place and present in the other.
                            MediaScannerConnection.scanFile(mContext, new String[]{bean.getFilePath(), path + "/" + bean.getFileName()}, null, null);
                        }
                        getNow();
                        ToastUtils.showShort(moved ? "移动成功" : "移动失败");
                    }
                });
                dialog.show(getSupportFragmentManager(), TAG);

        } else if (viewId == R.id.delete) {//删除

                MessageDialog.show(mContext, getString(R.string.celar), "是否删除文件", new DialogCallback() {

                    @Override
                    public void confirm() {
                        // Files are deleted one at a time. Each success rescans its path, shows a
                        // toast and removes the bean from the adapter, while a failed delete
                        // leaves the bean listed with no message. The list is not reloaded, and
                        // selection mode stays as it is.
                        for (ZFileBean bean : selected) {
                            if (FileUtils.delete(bean.getFilePath())) {
                                MediaScannerConnection.scanFile(mContext,
                                        new String[]{bean.getFilePath()}, null, null);
                                ToastUtils.showShort("删除成功");
                                adapter.remove(bean);
                            }
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });

        } else if (viewId == R.id.encrypt) {//加密
                // The outcome arrives through the EncryptTask callback that encryptFile sets up.
                encryptFile(selected);
        }
    }


    private void getNow() {
        // Guards against calls made before initView creates the adapter, which both closeDialog
        // and the load callback use.
        if (adapter == null) {
            return;
        }
        // Leaving selection mode here means every reload ends any edit session.
        closeDialog();
        new ZFileAsyncImpl(mContext, new ZFileAsync.CallBack() {
            @Override
            public void invoke(List<ZFileBean> data) {
                hideLoadingDialog();
                // Null or empty results show the error view. In either case the adapter's contents
                // are then replaced with data.
                if (data == null||data.isEmpty()) {
                    binding.tvError.setVisibility(View.VISIBLE);
                }else {
                    binding.tvError.setVisibility(View.GONE);
                }
                adapter.addAllAndClear(data);
            }

        }).start(types);
    }

    private void encryptFile(List<ZFileBean> selected) {
        if (encryptTask == null) {
            // On success, only the beans reported back are removed from the list; on failure, the
            // list is left unchanged.
            encryptTask = new EncryptTask(this, new EncryptTask.Callback() {
                @Override
                public void onSuccess(List<ZFileBean> zFileBeans) {
                    ToastUtils.showShort("加密成功");
                    adapter.remove(zFileBeans);
                }

                @Override
                public void onError(Throwable throwable) {
                    ToastUtils.showShort("加密失败");
                }
            });
        }
        // Every call reuses the same task and callback, whatever is selected.
        encryptTask.confirmEncrypt(selected);
    }

}
