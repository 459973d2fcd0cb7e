/*
 * Sends the files named in the arguments to the given ip, one ClientTask per existing file, all
 * submitted to the shared executor from AppManager. Transfer callbacks are posted to the UI
 * thread, where they update the progress bar, remaining-time text, tips and button. All tasks
 * share one listener and one set of views, so the latest callback from any file decides what is
 * shown. type 0 selects receiver wording and any other value sender wording. Closing the activity
 * through the back arrow or the button leads to onDestroy, which cancels the submitted futures.
 */
package com.brarefen.fyc.home.ui.receiveFiles;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.blankj.utilcode.util.ThreadUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.common.AppManager;
import com.brarefen.fyc.home.transfer.ClientTask;
import com.brarefen.fyc.home.transfer.FileTransfer;
import com.brarefen.fyc.home.transfer.PausableRunnable;
import com.brarefen.fyc.home.transfer.TransferListener;
import com.brarefen.fyc.home.databinding.FragmentTransferBinding;
import com.brarefen.fyc.home.utils.FileSizeUtils;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class TransferFragment extends BaseFragment<FragmentTransferBinding, BaseViewModel> {

    public static final String EXTRA = "key_extra";
    public static final String IP_KEY = "ip";
    public static final String FILE_TOTAL_LENGTH = "fileTotalLength";
    public static final String SELECT_PATH_ARRAY = "select_path_array";
    public static final String KEY_FILE_TYPE = "key_file_type";
    public static final String KEY_TYPE = "key_type";
    public static final String action = "progress_changed";
    private static final String TAG = TransferFragment.class.getSimpleName();

    /**
     * An empty value, the default, means initData submits no transfers.
     */
    private String ip = "";
    private long fileTotalLength;
    /**
     * Copied onto every FileTransfer built in connectServer.
     */
    private int fileType;
    /**
     * Read with default 0, so a missing KEY_TYPE gives the receiver wording.
     */
    private int type;
    private String extra;
    /**
     * Holds only the most recently submitted ClientTask; onDestroy uses it as a sign that
     * something was submitted.
     */
    private PausableRunnable task;
    private final List<Future> taskFutures = new ArrayList<>();
    /**
     * Raw list of path strings; connectServer casts each element back to String.
     */
    private ArrayList selectPathArray = new ArrayList<>();
    private List sendFileArray = new ArrayList<>();
    /**
     * One listener instance is shared by every ClientTask this fragment starts.
     */
    private final TransferListener onSendChangeListener = new TransferListener() {

        @Override
        public void onProgress(FileTransfer fileTransfer, long transferredBytes, int progress, double speedInBytesPerSecond, long estimatedRemainingTimeInSeconds, double averageSpeedInBytesPerSecond, long totalTransferredBytes) {
            Log.d(TAG, "onProgressChanged: " + progress);

            // The values are forwarded unchanged to onProgressChanged once the UI thread runs the
            // post.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mContext.isFinishing() || mContext.isDestroyed()) {
                        return;
                    }
                    onProgressChanged(fileTransfer, transferredBytes, progress, speedInBytesPerSecond, estimatedRemainingTimeInSeconds, averageSpeedInBytesPerSecond, totalTransferredBytes);
                }
            });

        }

        @Override
        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
            Log.d(TAG, "onReceiveFileTransfer: ");
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mContext.isFinishing() || mContext.isDestroyed()) {
                        return;
                    }
                }
            });
        }

        @Override
        public void onStartTransfer(FileTransfer fileTransfer) {
            Log.d(TAG, "onStartTransfer: ");
            //下载开始
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TransferFragment.this.onStartTransfer(fileTransfer);
                }
            });
        }

        @Override
        public void onTransferSucceed(FileTransfer fileTransfer) {
            Log.d(TAG, "onTransferSucceed: ");
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mContext.isFinishing() || mContext.isDestroyed()) {
                        return;
                    }
                    TransferFragment.this.onTransferSucceed(fileTransfer);
                }
            });
        }

        @Override
        public void onError(FileTransfer fileTransfer, Exception exception) {
            Log.e(TAG, "onTransferFailed: ", exception);
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mContext.isFinishing() || mContext.isDestroyed()) {
                        return;
                    }
                    // The toast appears first, then onTransferFailed relabels the button.
                    showToast("传输失败");
                    onTransferFailed(fileTransfer, exception);
                }
            });
        }


        @Override
        public void onStartComputeMD5(FileTransfer fileTransfer) {
            Log.d(TAG, "onStartComputeMD5: ");
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mContext.isFinishing() || mContext.isDestroyed()) {
                        return;
                    }

                }
            });
        }
    };


    /**
     * Every existing path is submitted to the shared pool at once, and missing paths are skipped
     * without notice. taskFutures keeps every submission, so onDestroy can cancel them all.
     */
    private void connectServer(String ip) {
        for (Object o : this.selectPathArray) {
            File p = new File((String) o);
            if (p.exists()) {
                // The note on each transfer is the stored "username" preference, or "Unknown" when
                // none is saved.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
                FileTransfer transfer = new FileTransfer(p);
                transfer.setFileType(this.fileType);
                transfer.setNote(sharedPreferences.getString("username", "Unknown"));
                transfer.setExtra(this.extra);

                // Overwritten on every iteration; the futures list keeps every submission.
                task = new ClientTask(transfer, ip, this.onSendChangeListener);
                taskFutures.add(AppManager.getInstance().getExecutor().submit(task));
            }
        }
    }


    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt(KEY_TYPE, 0);
            fileType = arguments.getInt(KEY_FILE_TYPE, 0);
            ip = arguments.getString(IP_KEY, "");
            // Defaults to 0 when absent and is only logged here.
            fileTotalLength = arguments.getLong(FILE_TOTAL_LENGTH);
            extra = arguments.getString(EXTRA);

            // A missing list leaves selectPathArray empty, so connectServer submits nothing.
            final ArrayList<String> sel = arguments.getStringArrayList(SELECT_PATH_ARRAY);
            if (sel != null) {
                selectPathArray.addAll(sel);
            }
        }
        Log.d(TAG, "initData: ip = " + ip + ", fileTotalLength = " + fileTotalLength);

        // Transfers start from initView, before the title and button text are set.
        if (!TextUtils.isEmpty(ip))
            connectServer(ip);
    }

    private boolean isReceiver() {
        return type == 0;
    }

    /**
     * Zero gives "0分钟", values under 60 give seconds only, and larger values give minutes and
     * seconds: 125 becomes 125/60 = 2 and 125%60 = 5, so "2分5秒". MessageFormat applies locale
     * number formatting, so 1000 or more minutes may print with a grouping separator.
     */
    private String timeToString(long timeSecond) {
        if (timeSecond == 0) {
            return "0分钟";
        }

        if (timeSecond < 60) {
            return timeSecond + "秒";
        }

        long time = timeSecond / 60;
        long timeMM = timeSecond % 60;
        return MessageFormat.format("{0}分{1}秒", time, timeMM);
    }

    public void onStartTransfer(FileTransfer fileTransfer) {
        Log.d(TAG, "onStartTransfer: ");
        binding.tvTips.setText(isReceiver() ? "正在接受文件，请勿息屏或离开当前界面~" : "正在传输文件，请勿息屏或离开当前界面~");

        // The size shown is that of the file whose transfer just started.
        binding.tvFileSize.setText(FileSizeUtils.formatFileSize(fileTransfer.getFileSize()));
        binding.btn.setText(isReceiver() ? "取消接收" : "取消发送");
        binding.btn.setBackgroundResource(R.drawable.btn_bg_gray);
    }

    public void onTransferFailed(FileTransfer fileTransfer, Exception e) {
        Log.d(TAG, "onTransferFailed: ");
        // Only the button changes; the progress bar and tips keep their last values.
        binding.btn.setText(isReceiver() ? "接收失败" : "传输失败");
        binding.btn.setBackgroundResource(R.drawable.btn_bg_gray);
    }

    public void onTransferSucceed(FileTransfer fileTransfer) {
        Log.d(TAG, "onTransferSucceed: ");
        binding.tvFileTitle.setText(isReceiver() ? "已接收" : "已传输");

        // Progress is forced to 100 and the remaining time to "0分钟", whatever the last progress
        // callback reported.
        binding.progressView.setProgress(100);

        binding.tvProgress.setText(MessageFormat.format("{0}%", 100));
        binding.tvTime.setText("0分钟");

        binding.tvTips.setText(isReceiver() ? "接收完成" : "传输完成");
        binding.btn.setText(isReceiver() ? "接收完成" : "传输完成");
        binding.btn.setBackgroundResource(R.drawable.btn_bg_custom);
    }

    public void onProgressChanged(FileTransfer fileTransfer, long transferredBytes, int progress, double speedInBytesPerSecond, long estimatedRemainingTimeInSeconds, double averageSpeedInBytesPerSecond, long totalTransferredBytes) {
        Log.d(TAG, "onProgressChanged: " + progress);
        binding.progressView.setProgress(progress);

        // The int progress is shown as a percentage, for example 42 becomes "42%".
        binding.tvProgress.setText(MessageFormat.format("{0}%", progress));
        binding.tvTime.setText(timeToString(estimatedRemainingTimeInSeconds));
    }

    @Override
    public void bindEvent() {
        // The back arrow finishes the host activity, which in turn leads to onDestroy cancelling
        // the tasks.
        binding.appBar.setBackClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mContext.finish();
                return null;
            }
        });
        binding.setOnClickListener(this::onClickCallback);
    }

    public int layoutId() {
        return R.layout.activity_receive;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_transfer;
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btn) {
            // The button finishes the activity whatever its current label; onDestroy then cancels
            // the tasks.
            mContext.finish();
        }
    }

    @Override
    public void initView() {
        // initData runs first so type is set before the receiver or sender labels are chosen.
        initData();


        binding.appBar.setTitle(isReceiver() ? "接收文件" : "传输文件");
        binding.btn.setText(isReceiver() ? "取消接收" : "取消传输");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // task is only non-null after connectServer submitted at least one task.
        if (task != null && !taskFutures.isEmpty()) {
            // cancel(true) may interrupt a running task; a task still queued never starts.
            for (Future taskFuture : taskFutures) {
                taskFuture.cancel(true);
            }
            // Both references are cleared so the futures are not cancelled again.
            task = null;
            taskFutures.clear();
        }
    }
}
