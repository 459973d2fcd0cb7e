/*
 * Asks for confirmation, then hides the chosen files by moving each one into the encrypt directory
 * under an MD5-derived name and recording it in the Room database. Confirming with no stored
 * password opens SetPwdActivity instead and does nothing else. The moves and the database write
 * run on an IO thread. The result comes back on the main thread, where the progress dialog is
 * hidden and the callback gets either the original bean list or the error.
 */
package com.brarefen.fyc.home.ui.encrypt.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import androidx.room.Room;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kathline.library.content.ZFileBean;
import com.brarefen.common.preference.SpUtils;
import com.brarefen.common.widget.dialog.MessageDialog;
import com.brarefen.common.widget.dialog.ProgressDialog;
import com.brarefen.common.widget.dialog.listener.DialogCallback;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.dao.DatabaseManager;
import com.brarefen.fyc.home.model.HistoryRecord;
import com.brarefen.fyc.home.ui.encrypt.SetPwdActivity;
import com.brarefen.fyc.home.utils.TransferFileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件加密任务
 */
public class EncryptTask {
    /**
     * The progress dialog appears only when this is a live Activity; moving the files does not
     * depend on it.
     */
    private final Context context;
    private final Callback callback;
    /**
     * Created lazily on first show and reused by later runs of the same task.
     */
    private ProgressDialog progressDialog;

    public EncryptTask(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * onSuccess gets the caller's own bean list, whose moved entries have had their encrypted name
     * and path set in place.
     */
    public interface Callback {
        void onSuccess(List<ZFileBean> fileList);

        void onError(@NonNull Throwable e);
    }

    /**
     * 确认加密
     */
    public void confirmEncrypt(List<ZFileBean> fileList) {

        MessageDialog.show(context, context.getString(R.string.encrypt), "是否加密文件", new DialogCallback() {
            @Override
            public void confirm() {

                //判断密码是否设置
                String pwd = SpUtils.getString(context, SetPwdActivity.KEY_PWD);
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort("请先设置密码");
                    Intent intent = new Intent(context, SetPwdActivity.class);
                    context.startActivity(intent);
                    // Returns without encrypting, so the user has to start again after setting a
                    // password.
                    return;
                }

                //展示加密文件对话框
                showProgress();

                //加密文件
                encryptFiles(fileList);
            }

            @Override
            public void cancel() {
            }
        });
    }

    //加密文件
    private void encryptFiles(List<ZFileBean> fileList) {

        Observable<List<HistoryRecord>> observable = Observable.create(new ObservableOnSubscribe<List<HistoryRecord>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<HistoryRecord>> emitter) throws Throwable {
                List<HistoryRecord> recordList = new ArrayList<>();
                boolean failed = false;
                int size = fileList.size();
                for (int i = 0; i < size; i++) {
                    ZFileBean model = fileList.get(i);

                    //加密文件名，取自路径，同名文件互不覆盖
                    String encDir = TransferFileUtils.getEncryptDir();
                    // The MD5 hex of the full source path, so files with the same name in
                    // different folders get different names; encrypting the same path again maps
                    // to the same target.
                    String encName = EncryptUtils.encryptMD5ToString(model.getFilePath());
                    String encPath = encDir + File.separatorChar + encName;
                    //移动文件，失败的不记录
                    if (!FileUtils.move(model.getFilePath(), encPath)) {
                        failed = true;
                        continue;
                    }
                    //刷新媒体库
                    MediaScannerConnection.scanFile(context, new String[]{model.getFilePath()}, null, null);

                    model.setEncryptedName(encName);
                    model.setEncryptedPath(encPath);
                    HistoryRecord historyRecord = TransferFileUtils.toTransferFileInfo(model);
                    recordList.add(historyRecord);
                }

                //保存加密文件记录
                DatabaseManager databaseManager = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "fileTransmission.db")
                        .build();
                // Successful moves are stored even when some others failed. Example: with three
                // files and one failed move, two records are saved and then the error is thrown.
                databaseManager.getEncryptFileEntityDao().insert(recordList);
                databaseManager.close();
                // Throwing here sends the subscriber to onError, so onNext and onSuccess are
                // skipped.
                if (failed) {
                    throw new IOException("加密失败");
                }
                emitter.onNext(recordList);
            }
        });

        // File and database work run on the IO scheduler; the callbacks and dialog calls run on
        // the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<HistoryRecord>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<HistoryRecord> historyRecord) {
                        if (callback != null) {
                            callback.onSuccess(fileList);
                        }
                        hideProgress();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError(e);
                        }
                        hideProgress();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //显示进度对话框
    public void showProgress() {

        // Skips the dialog for a non-Activity context or an Activity that is finishing or
        // destroyed.
        if (context != null && context instanceof Activity && !((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context, "正在加密中");
            }

            progressDialog.show();
        }
    }

    //隐藏进度对话框
    public void hideProgress() {
        // Does nothing if no dialog was ever created, which happens when showProgress skipped it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
