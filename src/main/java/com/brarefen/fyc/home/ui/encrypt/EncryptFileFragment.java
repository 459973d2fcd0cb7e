/*
 * Lists the HistoryRecord rows stored for one fileType in the Room database "fileTransmission.db"
 * and lets the user act on a selection of them. getNow queries the rows on an io thread and hands
 * them to the adapter on the main thread; updateRecord and deleteRecord write changes and then
 * call getNow again. A long press enters select mode and shows the llEdit bar, and BottomMenu then
 * zips, copies, moves, deletes or moves out the checked records, working on the files at
 * getThumbnailPath and, where needed, on the database rows. closeDialog hides the bar and leaves
 * select mode on pause and on every reload.
 */
package com.brarefen.fyc.home.ui.encrypt;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.Room;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.kathline.library.content.ZFileConfiguration;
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
import com.brarefen.fyc.home.model.HistoryRecord;
import com.brarefen.fyc.home.dao.DatabaseManager;
import com.brarefen.fyc.home.databinding.FragmentEncryptFileBinding;
import com.brarefen.fyc.home.ui.encrypt.adapter.EncryptFileAdapter;
import com.brarefen.fyc.home.utils.TransferFileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EncryptFileFragment extends BaseFragment<FragmentEncryptFileBinding, BaseViewModel> {
    /**
     * Also used as the tag for the folder dialogs, checked through ZFileContent.checkFragmentByTag
     * before each one is shown.
     */
    private String TAG = "EncryptFileFragment";

    private static final String ARG_PARAM1 = "fileType";

    /**
     * Read from the arguments in onCreate; stays 0 when no arguments were set, and filters the
     * query in getNow.
     */
    private int fileType;
    private EncryptFileAdapter adapter;


    /**
     * openSelect is the same call openDialog uses to enter select mode; here it is made only while
     * select mode is on.
     */
    private void closeDialog() {
        binding.llEdit.setVisibility(View.GONE);
        if (adapter.isSelectMode()) {
            adapter.openSelect();
        }
    }

    /**
     * Each call builds its own database instance on an io thread and closes it after the delete.
     * The emitter completes without emitting, so only onError or onComplete run, and both hide the
     * loading dialog. With copy true (the move-out path) a long toast names
     * TransferFileUtils.getCustomDir() and the list reloads; with copy false (the delete path) the
     * adapter has already dropped the items, so no reload follows.
     */
    private void deleteRecord(List<HistoryRecord> records, boolean copy) {
        Observable.create(new ObservableOnSubscribe<List<HistoryRecord>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<HistoryRecord>> emitter) throws Throwable {
                        DatabaseManager db = Room.databaseBuilder(requireContext().getApplicationContext(),
                                DatabaseManager.class, "fileTransmission.db").build();
                        db.getEncryptFileEntityDao().delete(records);
                        db.close();
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<HistoryRecord>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<HistoryRecord> records) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoadingDialog();
                        ToastUtils.showShort("操作失败");
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                        if (copy) {
                            ToastUtils.showLong("移出成功，请前往该路径下查找" + TransferFileUtils.getCustomDir());
                            getNow();
                        }
                    }
                });
    }

    /**
     * Writes the records through the DAO's insert, used after a move so rows carry their new
     * paths; on completion getNow reloads the list, on error a short toast shows.
     */
    private void updateRecord(List<HistoryRecord> records) {
        Observable.create((ObservableOnSubscribe<List<HistoryRecord>>) emitter -> {
                    DatabaseManager db = Room.databaseBuilder(requireContext().getApplicationContext(),
                            DatabaseManager.class, "fileTransmission.db").build();
                    db.getEncryptFileEntityDao().insert(records);
                    db.close();
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                }, e -> ToastUtils.showShort("操作失败"), this::getNow);
    }

    private void getNow() {
        // Returns before initView has created the adapter, so an early call does nothing.
        if (adapter == null) {
            return;
        }
        Observable.create((ObservableOnSubscribe<List<HistoryRecord>>) emitter -> {
                    DatabaseManager db = Room.databaseBuilder(requireContext().getApplicationContext(),
                            DatabaseManager.class, "fileTransmission.db").build();
                    // One list is emitted and the emitter is not completed; the database is closed
                    // right after the query.
                    emitter.onNext(db.getEncryptFileEntityDao().queryByFileType(fileType));
                    db.close();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    // An empty or null result shows the tvError view instead of a blank list.
                    if (it == null || it.isEmpty()) {
                        binding.tvError.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvError.setVisibility(View.GONE);
                    }
                    adapter.addAllAndClear(it);
                }, e -> ToastUtils.showShort("加载失败"));
        // Runs at once, before the query result arrives, so every reload exits select mode and
        // hides the edit bar.
        closeDialog();
    }

    public EncryptFileFragment() {
        // Required empty public constructor
    }

    /**
     * The type code goes into the arguments bundle, which the framework restores when the fragment
     * is recreated.
     */
    public static EncryptFileFragment newInstance(int fileType) {
        EncryptFileFragment fragment = new EncryptFileFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, fileType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fileType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page drops any selection in progress.
        closeDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_encrypt_file;
    }

    @Override
    public void bindEvent() {
        // All bottom-bar buttons route to BottomMenu, which picks the action by view id.
        binding.setOnItemListener(this::BottomMenu);
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                getNow();
                // The spinner stops right away; the query in getNow finishes on its own later.
                binding.swipeFresh.setRefreshing(false);
            }
        });

        // adapter is used here, so initView must have created it before bindEvent runs.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<HistoryRecord>() {
            @Override
            public void onItemClick(View view, int positon, HistoryRecord model) {
                // Outside select mode a tap opens the file; inside it the tapped record joins the
                // selection.
                if (!adapter.isSelectMode()) {
                    ZFileUtil.openFileByType(model.getThumbnailPath(), model.getContentUri(), view);
                } else {
                    adapter.addSelected(model);
                }
            }
        });
        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickListener() {

            @Override
            public void onItemLongClick(View view, int position) {
                // Only a long press outside select mode starts selecting, and the pressed item
                // becomes the first selection; long presses while selecting are ignored.
                if (!adapter.isSelectMode()) {
                    openDialog();
                    adapter.addSelected(adapter.getItem(position));
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    private void openDialog() {
        binding.llEdit.setVisibility(View.VISIBLE);
        adapter.openSelect();
    }


    public void BottomMenu(View view) {
        // Taken once, before any dialog opens; every callback below acts on this same list.
        List<HistoryRecord> checked = adapter.getCheckShop();
        if (checked.size() == 0) {
            ToastUtils.showShort("请选择文件");
            return;
        }
        ZFileConfiguration configuration = new ZFileConfiguration();
        configuration.setOption(0);

        if (view.getId() == R.id.pass) {
            ZFileContent.checkFragmentByTag(mContext, TAG);
            ZFileSelectFolderDialog dialog = ZFileSelectFolderDialog.newInstance("压缩");
            dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                @Override
                public void invoke(String filePath) {
                    List<String> strs = new ArrayList<>();
                    for (HistoryRecord model : checked) {
                        strs.add(model.getThumbnailPath());
                    }
                    try {
                        // The archive holds the file at each record's getThumbnailPath and is
                        // named after the first record's getFilePath; for a chosen folder "/a" and
                        // a first getFilePath of "x" the result is "/a/x.zip".
                        boolean success = ZipUtils.zipFiles(strs, filePath + "/" + checked.get(0).getFilePath() + ".zip");
                        ToastUtils.showShort(success ? "压缩成功" : "压缩失败");
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("压缩失败");
                    }
                    getNow();
                }
            });
            dialog.show(getChildFragmentManager(), TAG);
        } else if (view.getId() == R.id.copy) {
            ZFileContent.checkFragmentByTag(mContext, TAG);
            ZFileSelectFolderDialog dialog = ZFileSelectFolderDialog.newInstance("复制");
            dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                @Override
                public void invoke(String filePath) {
                    // copied starts true and is AND-ed per file, so a single failed copy gives the
                    // failure toast while the other files are still copied. Each target is passed
                    // to the media scanner; the records themselves are unchanged.
                    boolean copied = true;
                    for (HistoryRecord model : checked) {
                        copied &= FileUtils.copy(model.getThumbnailPath(), filePath + "/" + model.getFilePath());
                        MediaScannerConnection.scanFile(mContext,
                                new String[]{filePath + "/" + model.getFilePath()}, null,
                                null);
                    }
                    getNow();
                    ToastUtils.showShort(copied ? "复制成功" : "复制失败");
                }
            });
            dialog.show(getChildFragmentManager(), TAG);

        } else if (view.getId() == R.id.move) {
            ZFileContent.checkFragmentByTag(mContext, TAG);
            ZFileSelectFolderDialog dialog = ZFileSelectFolderDialog.newInstance("移动");
            dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                @Override
                public void invoke(String filePath) {
                    // Only records whose move succeeded get the new path, yet all checked records
                    // are written back through updateRecord, which reloads the list when done.
                    boolean moved = true;
                    for (HistoryRecord model : checked) {
                        String dst = filePath + "/" + model.getFilePath();
                        if (FileUtils.move(model.getThumbnailPath(), dst)) {
                            model.setThumbnailPath(dst);
                        } else {
                            moved = false;
                        }
                    }
                    updateRecord(checked);
                    ToastUtils.showShort(moved ? "移动成功" : "移动失败");
                }
            });
            dialog.show(getChildFragmentManager(), TAG);

        } else if (view.getId() == R.id.delete) {
            MessageDialog.show(mContext, getString(R.string.celar), "是否删除文件"
                    , new DialogCallback() {
                        @Override
                        public void confirm() {
                            // Only records whose file was deleted leave the adapter and the
                            // database. With 3 checked and 2 deleted, deleted.size() is 2, not 3,
                            // so the failure toast shows although two files are gone.
                            List<HistoryRecord> deleted = new ArrayList<>();
                            for (HistoryRecord model : checked) {
                                if (FileUtils.delete(model.getThumbnailPath())) {
                                    MediaScannerConnection.scanFile(mContext, new String[]{model.getThumbnailPath()}
                                            , null, null);
                                    adapter.remove(model);
                                    deleted.add(model);
                                }
                            }
                            deleteRecord(deleted, false);
                            ToastUtils.showShort(deleted.size() == checked.size() ? "删除成功" : "删除失败");
                        }

                        @Override
                        public void cancel() {
                        }
                    });
        } else if (view.getId() == R.id.decode) {
            MessageDialog.show(mContext, "解密", "是否移出加密空间", new DialogCallback() {
                @Override
                public void confirm() {
                    // Hidden again by the callbacks in deleteRecord once the rows are removed.
                    showLoadingDialog();
                    String dstPath = TransferFileUtils.getCustomDir();
                    for (HistoryRecord model : checked) {
                        // The target name is getFileExtension in the custom directory; if that
                        // file exists, getFilePath plus "_" plus getFileExtension is used instead,
                        // e.g. "dir/b" first, then "dir/a_b" for a path "a" and extension "b".
                        String dst = dstPath + "/" + model.getFileExtension();
                        if (FileUtils.isFileExists(dst)) {
                            dst = dstPath + "/" + model.getFilePath() + "_" + model.getFileExtension();
                        }
                        // Every checked record is removed from the list and then from the
                        // database, whatever the move returns.
                        FileUtils.move(model.getThumbnailPath(), dst);
                        adapter.remove(model);
                    }
                    deleteRecord(checked, true);
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    public void initView() {
        // Starts with no data; getNow at the end fills it.
        adapter = new EncryptFileAdapter(mContext, null, R.layout.item_media);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(16));
        getNow();
    }
}
