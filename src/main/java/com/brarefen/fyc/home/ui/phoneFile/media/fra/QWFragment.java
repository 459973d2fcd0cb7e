/*
 * Lists files of one category from the source named by qwFileType, loaded by ZFileQWAsync with the
 * suffix filter and type int that newInstance stores as arguments and onCreate reads back. getNow
 * reloads the list on every resume, on pull-to-refresh and after a zip, copy or move, first ending
 * any selection. A null or empty result shows tvError. A long press enters selection mode and
 * shows the edit bar; in that mode, taps go to addSelected instead of opening the file, and
 * BottomMenu acts on the checked files. adapter is built in initView, so bindEvent needs initView
 * to have run.
 */
package com.brarefen.fyc.home.ui.phoneFile.media.fra;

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
import com.kathline.library.async.ZFileAsync;
import com.kathline.library.async.ZFileQWAsync;
import com.kathline.library.ui.dialog.ZFileSelectFolderDialog;
import com.kathline.library.util.ZFileUtil;
import com.kathline.library.content.ZFileContent;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.widget.dialog.MessageDialog;
import com.brarefen.common.widget.dialog.listener.DialogCallback;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.databinding.FragmentQwBinding;
import com.brarefen.fyc.home.ui.phoneFile.MediaAdapter;
import com.brarefen.fyc.home.ui.phoneFile.helper.PlayHistory;
import com.brarefen.fyc.home.widget.dialog.BaseDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class QWFragment extends BaseFragment<FragmentQwBinding, BaseViewModel> {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private MediaAdapter adapter;

    /**
     * Suffixes handed to loader.start; null when the fragment has no arguments.
     */
    private String[] filterArray;
    /**
     * Used both in checkFragmentByTag and as the tag the folder dialogs are shown under.
     */
    private String TAG=QWFragment.class.getSimpleName();
    /**
     * Passed to ZFileQWAsync together with qwFileType. The default 0 stays only when there are no
     * arguments.
     */
    private int type=0;
    private BaseDialog dialog;
    private String qwFileType= "ZFILE_QQ_FILE_PATH";


    /**
     * Values go into the arguments bundle rather than fields, so they are restored when the
     * framework recreates the fragment. onCreate reads them back by the same keys.
     */
    public static QWFragment newInstance(String[] filterArray, int type, String qwFileType) {
        QWFragment fragment = new QWFragment();
        Bundle args = new Bundle();
        args.putStringArray(ARG_PARAM1, filterArray);
        args.putInt(ARG_PARAM2, type);
        args.putString(ARG_PARAM3, qwFileType);
        fragment.setArguments(args);
        return fragment;
    }

    private void openDialog(){
        // Showing the bar before openSelect turns the bar and the adapter's selection mode on
        // together; closeDialog undoes both.
        binding.llEdit.setVisibility(View.VISIBLE);
        adapter.openSelect();
    }

    /**
     * openSelect is called only while isSelectMode() is true. Calling this outside selection just
     * hides the bar.
     */
    private void closeDialog(){
        binding.llEdit.setVisibility(View.GONE);
        if (adapter.isSelectMode()){
            adapter.openSelect();
        }
    }

    private void getNow(){
        // Returns early when called before initView has created the adapter.
        if (adapter==null)
            return;
        // Any selection is ended first, since the reloaded beans replace the ones that were
        // checked.
        closeDialog();
        ZFileQWAsync loader = new ZFileQWAsync(qwFileType,type, getContext(), new ZFileAsync.CallBack() {
            @Override
            public void invoke(List<ZFileBean> list) {
               // A null list also shows tvError and is still handed to addAllAndClear.
               if (list==null||list.isEmpty()){
                   binding.tvError.setVisibility(View.VISIBLE);
               }else {
                   binding.tvError.setVisibility(View.GONE);
               }
                adapter.addAllAndClear(list);
            }
        });
        loader.start(filterArray);
    }


    public void BottomMenu(View v) {
        // Captured at click time. The dialog callbacks below act on this list, not on whatever is
        // checked when they fire.
        final List<ZFileBean> selected = adapter.getCheckShop();
        if (selected.size()==0){
            ToastUtils.showShort("请选择文件");
            return;
        }
        new ZFileConfiguration().setOption(0);
        if (v.getId() == R.id.pass) {
            ZFileContent.checkFragmentByTag(mContext,TAG);
            ZFileSelectFolderDialog dialog = ZFileSelectFolderDialog.newInstance("压缩");
            dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                @Override
                public void invoke(String path) {
                    List<String> list=new ArrayList<>();
                    for (ZFileBean zFileBean : selected) {
                        list.add(zFileBean.getFilePath());
                    }
                    try {
                        // The archive goes into the chosen folder and is named from the first
                        // selected item plus ".zip".
                        if (ZipUtils.zipFiles(list, path + "/" + selected.get(0).getFileName()+".zip")){
                            ToastUtils.showShort("压缩成功");
                        } else {
                            ToastUtils.showShort("压缩失败");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("压缩失败");
                    }
                    // Reloads after either success or failure, which also closes selection mode.
                    getNow();
                }
            });
            dialog.show(getChildFragmentManager(),TAG);

        } else if (v.getId() == R.id.copy) {
            ZFileContent.checkFragmentByTag(mContext,TAG);
            ZFileSelectFolderDialog dialog = ZFileSelectFolderDialog.newInstance("复制");
            dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                @Override
                public void invoke(String path) {
                    // Starts true and is ANDed with each result. Because & does not short-circuit,
                    // every file is still copied after a failure. For example, with three files
                    // where the second fails, the value goes true, false, false, so the failure
                    // toast appears even though two copies exist.
                    boolean copied = true;
                    for (ZFileBean zFileBean : selected) {
                        // Each file keeps its own getFileName() name inside the chosen folder. The media
                        // scan is given the copy.
                        copied &= FileUtils.copy(zFileBean.getFilePath(), path + "/" + zFileBean.getFileName());
                        MediaScannerConnection.scanFile(mContext,
                                new String[]{path + "/" + zFileBean.getFileName()}, null, null);
                    }
                    // The reload happens before the toast and ends selection mode.
                    getNow();
                    ToastUtils.showShort(copied ? "复制成功" : "复制失败");
                }
            });
            dialog.show(getChildFragmentManager(),TAG);
        } else if (v.getId() == R.id.move) {
            ZFileContent.checkFragmentByTag(mContext,TAG);
            ZFileSelectFolderDialog dialog = ZFileSelectFolderDialog.newInstance("移动");
            dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                @Override
                public void invoke(String path) {
                    // Same accumulation as copy: one failed move makes the whole result false,
                    // while the remaining files are still attempted.
                    boolean moved = true;
                    for (ZFileBean zFileBean : selected) {
                        moved &= FileUtils.move(zFileBean.getFilePath(), path + "/" + zFileBean.getFileName());
                    }
                    getNow();
                    ToastUtils.showShort(moved ? "移动成功" : "移动失败");
                }});
            dialog.show(getChildFragmentManager(),TAG);
        } else if (v.getId() == R.id.delete) {
            // Deletion runs only after the user confirms. cancel does nothing and keeps the
            // selection.
            MessageDialog.show(mContext, getString(R.string.celar), "是否删除文件", new DialogCallback() {
                @Override
                public void confirm() {
                    for (ZFileBean zFileBean : selected) {
                        // Only files that are deleted get rescanned, toasted and removed from the
                        // adapter, so one toast appears per deleted file and failed ones stay
                        // listed. The list is not reloaded.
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
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, filterArray stays null, type stays 0 and qwFileType keeps its
        // default.
        if (getArguments() != null) {
            filterArray = getArguments().getStringArray(ARG_PARAM1);
            type=getArguments().getInt(ARG_PARAM2);
            qwFileType=getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_qw;
    }

    @Override
    public void bindEvent() {
        // The layout routes the edit-bar buttons to BottomMenu, which tells them apart by view id.
        binding.setOnItemListener(this::BottomMenu);
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNow();
                // The spinner is cleared right after the load starts, not when its callback runs.
                binding.swipeFresh.setRefreshing(false);
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean t) {
                // Outside selection mode, a tap records the bean in PlayHistory and opens the
                // file; inside it, the bean goes to addSelected.
                if (!adapter.isSelectMode()) {
                    PlayHistory.addIfAbsent(mContext, t);
                    ZFileUtil.openFile(t.getFilePath(),view);
                } else {
                    adapter.addSelected(t);
                }
            }
        });
        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Long presses do nothing while already selecting. openDialog runs before
                // addSelected so that the pressed item is added with selection mode on.
                if (!adapter.isSelectMode()) {
                    openDialog();
                    adapter.addSelected(adapter.getItem(position));
                }
            }
        });
    }

    @Override
    public void initView() {
        // Starts with no data, which getNow fills in. Must run before bindEvent, which
        // dereferences adapter.
        adapter=new MediaAdapter(mContext, null,R.layout.item_media);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(16));
    }
    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page hides the edit bar and ends selection mode.
        closeDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the fragment resumes, so changes made elsewhere show up.
        getNow();
    }
}
