/*
 * Lists the transfer records of one type from the Room database "fileTransfer.db"-style file
 * "fileTransmission.db" and lets the user open them or, in select mode, zip, copy, move or delete
 * the checked ones. getNow loads the records on the io scheduler; for type 3 it parses each
 * contentUri as JSON into a ContactInfo, then hands the list to the adapter on the main thread.
 * The hosting activity drives select mode through setEditStatus, which shows or hides the cvEdit
 * bar. Each database call builds its own Room instance and closes it. Zip and copy reload the list
 * when done, move reloads after the database update, and delete removes items from the adapter
 * instead.
 */
package com.brarefen.fyc.home.ui.fileTransfer;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.Room;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.google.gson.Gson;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileConfiguration;
import com.kathline.library.ui.dialog.ZFileSelectFolderDialog;
import com.kathline.library.util.ZFileUtil;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.widget.dialog.MessageDialog;
import com.brarefen.common.widget.dialog.listener.DialogCallback;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.dao.DatabaseManager;
import com.brarefen.fyc.home.databinding.FragmentReceiveRecordBinding;
import com.brarefen.fyc.home.model.TransferRecord;
import com.brarefen.fyc.home.ui.fileTransfer.adapter.ReceiveRecordAdapter;
import com.brarefen.fyc.home.ui.sendFiles.contacts.ContactInfo;
import com.brarefen.fyc.home.utils.FileSizeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 接收记录
 */
public class ReceiveRecordFragment extends BaseFragment<FragmentReceiveRecordBinding, BaseViewModel> {

    /**
     * Key under which newInstance stores the type and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "fileType";
    /**
     * Tag shared by the folder dialogs and checkFragmentByTag.
     */
    private String TAG = "ReceiveRecordFragment";

    /**
     * Set from the arguments; 3 selects the contact layout and turns off opening files on tap.
     */
    private int fileType;
    private ReceiveRecordAdapter adapter;
    /**
     * Remembers the requested edit state, so initView can apply it when the view is created after
     * setEditStatus.
     */
    boolean isEdit = false;
    public static ReceiveRecordFragment newInstance(int type) {
        ReceiveRecordFragment fragment = new ReceiveRecordFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments fileType stays 0, and getNow then queries type 0.
        if (getArguments() != null) {
            fileType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public void bindEvent() {
        // All bottom bar buttons route to BottomMenu, which dispatches on the view id.
        binding.setOnItemListener(this::BottomMenu);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<TransferRecord>() {
            @Override
            public void onItemClick(View view, int pos, TransferRecord item) {
                // Outside select mode a tap opens the file at its stored path; type 3 taps do
                // nothing.
                if (!adapter.isSelectMode()) {
                    if (fileType==3)
                        return;
                    File file = new File(item.getFilePath());
                    if (file.exists()) {
                        ZFileUtil.openFile(item.getFilePath(), view);
                    } else {
                        ToastUtils.showShort("文件不存在");
                    }
                }else {
                    // In select mode the item goes to addSelected, and the size label is
                    // recomputed from getCheckShop.
                    adapter.addSelected(item);
                    binding.tvSelectSize.setText(countSizeToStr());
                }
            }

        });

    }

    @Override
    public void onClickCallback(View view) {

    }
    /**
     * Sums getFileSize over the checked records, for example 1024 + 2048 gives 3072, which is
     * passed to FileSizeUtils.formatFileSize. An empty selection returns the literal "0KB" without
     * calling the formatter.
     */
    private String countSizeToStr() {
        List<TransferRecord> checkShop = adapter.getCheckShop();
        if (checkShop.size()==0)
            return "0KB";
        long sum=0;
        for (TransferRecord item : checkShop) {
            sum+=item.getFileSize();
        }
        return FileSizeUtils.formatFileSize(sum);
    }
    public void openDialog() {
        binding.cvEdit.setVisibility(View.VISIBLE);
            adapter.openSelect();
    }

    public void closeDialog() {
        binding.cvEdit.setVisibility(View.GONE);
        // openSelect is called here only while isSelectMode is true; openDialog calls it
        // unconditionally.
        if (adapter.isSelectMode()) {
            adapter.openSelect();
        }
    }
    public void setEditStatus(boolean isEdit){
        this.isEdit = isEdit;
        // Before the view exists only the flag is stored; initView applies it later.
        if (getView()!=null){
            if (isEdit) {
                openDialog();
            } else {
                closeDialog();
            }
        }
    }
    @Override
    public void initView() {

        // The adapter starts with null data, and its row layout is chosen by type.
        adapter = new ReceiveRecordAdapter(mContext, null,  fileType==3? R.layout.item_receive_contacts:R.layout.item_receive_file);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(adapter);
        binding.rv.addItemDecoration(new ItemDecorationPading(16));
        // INVISIBLE hides the selection labels for contacts but keeps their space in the layout.
        if (fileType==3){
            binding.tvSelect.setVisibility(View.INVISIBLE);
            binding.tvSelectSize.setVisibility(View.INVISIBLE);
        }
        getNow();
        // This must come after getNow, because getNow calls closeDialog first.
        if (isEdit) openDialog();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_receive_record;
    }

    public void BottomMenu(View view) {
        int id = view.getId();
        // This checked list is captured now and used later by the dialog callbacks.
        List<TransferRecord> checkedItems = adapter.getCheckShop();
        if (checkedItems.size() == 0) {
            ToastUtils.showShort("请选择文件");
            return;
        }
        ZFileConfiguration configuration = new ZFileConfiguration();
        configuration.setOption(0);

        if (id == R.id.pass) {
            com.kathline.library.content.ZFileContent.checkFragmentByTag(mContext, TAG);
            ZFileSelectFolderDialog dialog = ZFileSelectFolderDialog.newInstance("压缩");
            dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                @Override
                public void invoke(String dstPath) {
                    // The zip takes the stored path of each checked record.
                    List<String> filesFilePaths = new ArrayList<>();
                    for (TransferRecord item:checkedItems) {
                        filesFilePaths.add(item.getFilePath());
                    }
                    try {
                        // The zip is named after the first checked file and written into the
                        // chosen folder. The list is reloaded either way.
                        if (ZipUtils.zipFiles(filesFilePaths, dstPath+"/"+checkedItems.get(0).getFileName()+".zip")){
                            ToastUtils.showShort("压缩成功");
                        } else {
                            ToastUtils.showShort("压缩失败");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("压缩失败");
                    }
                    // The list reloads even when zipping fails or throws.
                    getNow();
                }
            });
            dialog.show(getChildFragmentManager(),TAG);

        }else if (id == R.id.copy){
            com.kathline.library.content.ZFileContent.checkFragmentByTag(mContext, TAG);
            ZFileSelectFolderDialog dialog = ZFileSelectFolderDialog.newInstance("复制");
            dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                @Override
                public void invoke(String dstPath) {
                    boolean copied = true;
                    for (TransferRecord item : checkedItems) {
                        // The results are ANDed, so one failed copy shows the failure toast, while
                        // the remaining files are still copied.
                        copied &= FileUtils.copy(item.getFilePath(), dstPath + "/" + item.getFileName());
                        // The destination is scanned whether or not that copy succeeded.
                        MediaScannerConnection.scanFile(mContext, new String[]{dstPath + "/" + item.getFileName()}, null, null); // 重新扫描文件
                    }
                    getNow();
                    ToastUtils.showShort(copied ? "复制成功" : "复制失败");
                }
            });
            dialog.show(getChildFragmentManager(),TAG);

        }else if (id == R.id.move){
            com.kathline.library.content.ZFileContent.checkFragmentByTag(mContext, TAG);
            ZFileSelectFolderDialog dialog = ZFileSelectFolderDialog.newInstance("移动");
            dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                @Override
                public void invoke(String dstPath) {
                    boolean moved = true;
                    for (TransferRecord item : checkedItems) {
                        String dst = dstPath + "/" + item.getFileName();
                        if (FileUtils.move(item.getFilePath(), dst)) {
                            // Only successful moves change filePath; failed records keep their old
                            // path, and all checked records are still written by updateRecord.
                            item.filePath = dst;
                        } else {
                            moved = false;
                        }
                    }
                    // The records take the new paths; the list reloads once they are saved.
                    updateRecord(checkedItems);
                    ToastUtils.showShort(moved ? "移动成功" : "移动失败");
                }
            });
            dialog.show(getChildFragmentManager(),TAG);

        }else if (id == R.id.delete || id == R.id.btn_delete){
            MessageDialog.show(mContext, getString(R.string.celar), "是否删除文件", new DialogCallback() {
                @Override
                public void confirm() {
                    // The database rows of all checked records are deleted before any file, so a
                    // record whose file fails to delete is still removed from the database.
                    deleteRecord(checkedItems);
                    for (TransferRecord item : checkedItems) {
                        if (FileUtils.delete(item.getFilePath())){
                            MediaScannerConnection.scanFile(mContext, new String[]{item.getFilePath()}, null, null); // 重新扫描文件
                            ToastUtils.showShort("删除成功");
                            // Only records whose file was deleted leave the adapter, each with its
                            // own toast; no reload follows.
                            adapter.remove(item);
                        }

                    }
                }

                @Override
                public void cancel() {

                }
            });
        }
    }
    /**
     * Runs the Room delete on the io scheduler, because Room does not allow queries on the main
     * thread. A new database instance is built and closed for each call, and the emitted value
     * has no consumer.
     */
    private void deleteRecord(List<TransferRecord> records){
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Throwable {
                        DatabaseManager db = Room.databaseBuilder(requireContext().getApplicationContext(),
                                DatabaseManager.class, "fileTransmission.db").build();
                        db.getReceiveRecordEntityDao().delete(records);
                        db.close();
                        emitter.onNext("");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Writes the records through insertRecords on the io scheduler. The completion callback runs
     * getNow, so the list reloads only after the write; on an error a toast is shown and no reload
     * happens.
     */
    private void updateRecord(List<TransferRecord> records){
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Throwable {
                        DatabaseManager db = Room.databaseBuilder(requireContext().getApplicationContext(),
                                DatabaseManager.class, "fileTransmission.db").build();
                        db.getReceiveRecordEntityDao().insertRecords(records);
                        db.close();
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                }, e -> ToastUtils.showShort("操作失败"), this::getNow);
    }

    private void getNow(){
        // The adapter is null until initView runs, so earlier calls do nothing.
        if (adapter==null)
            return;
        // The bottom bar is hidden and select mode is left before every reload.
        closeDialog();
        Observable.create(new ObservableOnSubscribe<List<TransferRecord>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<TransferRecord>> emitter) throws Throwable {
                DatabaseManager db = Room.databaseBuilder(requireContext().getApplicationContext(),
                        DatabaseManager.class, "fileTransmission.db").build();
                List<TransferRecord> records = db.getReceiveRecordEntityDao().getByFileType(fileType);
                db.close();
                // The nested if has no braces, so contact parsing runs only when records is not
                // null.
                if (records!=null)
                    if (fileType==3){
                        for (TransferRecord record : records) {
                            // For type 3, contentUri holds a ContactInfo as JSON, parsed with a
                            // new Gson for each record.
                            record.setSendItem(new Gson().fromJson(record.getContentUri(), ContactInfo.class));
                        }
                    }
                emitter.onNext(records);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TransferRecord>>() {
                    @Override
                    public void accept(List<TransferRecord> dataList) throws Throwable {
                        // A null or empty result shows tvError; the adapter still receives
                        // dataList, even when it is null.
                        if (dataList == null || dataList.isEmpty()) {
                            binding.tvError.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvError.setVisibility(View.GONE);
                        }
                        adapter.addAllAndClear(dataList);
                    }
                }, e -> ToastUtils.showShort("加载失败"));
    }
    /**
     * Builds a ZFileBean from the record, passing the timestamp both as a raw string and formatted
     * by TimeUtils, and the size both formatted and raw.
     */
    private ZFileBean recordToZFile(TransferRecord record){
        ZFileBean bean = new ZFileBean(
                record.getFileName(),
                true,
                record.getFilePath(),
                String.valueOf(record.getTimestamp()),
                TimeUtils.millis2String(record.getTimestamp()),
                ZFileUtil.getFileSize(record.getFileSize()),
                record.getFileSize());
        return bean;
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page drops edit mode, so the fragment resumes with the bar hidden.
        isEdit = false;
        closeDialog();
    }
}
