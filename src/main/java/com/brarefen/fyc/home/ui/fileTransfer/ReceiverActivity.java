/*
 * Receives files over a local-only Wi-Fi hotspot. Once the hotspot starts, the activity shows a QR
 * code and the network credentials, then submits a server task to the shared executor. Each
 * accepted socket becomes a ReceiveSession that runs its own ReceiveTask. The tasks' listener
 * callbacks come in on worker threads and are posted to the UI thread, where they drive a
 * TransferFragment that starts hidden. On success the file is handed to the media scanner and a
 * record is written to Room on an IO thread. Back navigation and destruction cancel the server,
 * stop the recorder and release the hotspot.
 */
package com.brarefen.fyc.home.ui.fileTransfer;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.room.Room;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.preference.ToastHelper;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.common.AppManager;
import com.brarefen.fyc.home.transfer.FileTransfer;
import com.brarefen.fyc.home.transfer.ServerTask;
import com.brarefen.fyc.home.transfer.SocketHandler;
import com.brarefen.fyc.home.transfer.TransferListener;
import com.brarefen.fyc.home.core.transfer.server.TransferRecorder;
import com.brarefen.fyc.home.core.transfer.session.ReceiveSession;
import com.brarefen.fyc.home.core.transfer.task.ReceiveTask;
import com.brarefen.fyc.home.security.QrCodeGenerator;
import com.brarefen.fyc.home.dao.DatabaseManager;
import com.brarefen.fyc.home.dao.ReceiveRecordEntityDao;
import com.brarefen.fyc.home.databinding.ActivityReceiverBinding;
import com.brarefen.fyc.home.model.TransferRecord;
import com.brarefen.fyc.home.ui.receiveFiles.TransferFragment;
import com.brarefen.fyc.home.ui.sendFiles.contacts.ContactInfo;
import com.brarefen.fyc.home.widget.dialog.ProgressDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 接收的activity
 */
public class ReceiverActivity extends BaseActivity<ActivityReceiverBinding, BaseViewModel> {
    private final static String TAG = ReceiverActivity.class.getSimpleName();
    private TransferFragment transferFragment;
    /**
     * Created in createConnect and passed to each ReceiveTask created after it. It is stopped in
     * both onBackPressed and onDestroy.
     */
    private TransferRecorder recorder;
    /**
     * Keeps the hotspot reservation. Closing it releases the hotspot, and setting it to null
     * afterwards makes the second teardown path skip the close.
     */
    private WifiManager.LocalOnlyHotspotReservation reserva;
    private WifiManager wifiManager;
    /**
     * Future of the ServerTask. Cancelling it with true interrupts the thread running the server.
     */
    private Future serviceFuture;
    private ProgressDialog dialog;
    private ProgressDialog.Builder builder;
    /**
     * Started only after a reservation is obtained, so it stays null if the hotspot never starts.
     */
    private KeepAliveThread keepAliveThread;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_receiver);
    }

    @Override
    public void initView() {
        builder = new ProgressDialog.Builder(mContext);
        dialog = builder.create();
        // The activity itself is registered as the dialog's cancel listener, so a cancel click
        // reaches onClickCallback.
        builder.setCancelListener(this);
        // Requests the hotspot before the fragment exists. The callbacks that use transferFragment
        // arrive later on the handler's thread, once initView has returned.
        enableHotSpot();
        transferFragment = new TransferFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added already hidden, so it exists to receive callbacks but stays
        // invisible until showTransferFragment runs.
        transaction.add(R.id.fl_container, transferFragment).hide(transferFragment);
        // commitNow applies the transaction synchronously, so the fragment is attached before
        // initView returns.
        transaction.commitNow();
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
        binding.imgBack.setOnClickListener(this);
    }


    @Override
    public void onClickCallback(View v) {
        // The back icon goes through onBackPressed so the server, recorder and hotspot are torn
        // down. The cancel button only finishes and leaves cleanup to onDestroy.
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_cancel) {
            finish();
        }
    }


    private void enableHotSpot() {
        // Without fine location permission the method returns silently. No hotspot, no QR code and
        // no server are started.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        wifiManager = (WifiManager) this.getApplicationContext().getSystemService(WIFI_SERVICE);
        // Below Android O nothing is started, because startLocalOnlyHotspot only exists from that
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // The reservation, the credentials and the server start all depend on onStarted,
                // so nothing listens for connections until the hotspot is up.
                wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                    @Override
                    @TargetApi(Build.VERSION_CODES.O)
                    public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
                        super.onStarted(reservation);
                        reserva = reservation;
                        // Holds a reference to the reservation on a daemon thread so it cannot
                        // keep the process alive; onDestroy interrupts it.
                        keepAliveThread = new KeepAliveThread(reserva);
                        keepAliveThread.setDaemon(true);
                        keepAliveThread.start();
                        WifiConfiguration wifiConfiguration = reservation.getWifiConfiguration();
                        String password = wifiConfiguration.preSharedKey;
                        String ssid = wifiConfiguration.SSID;
                        // Builds the standard Wi-Fi QR payload that phone scanners use to join a
                        // network. For example, SSID abc with key xyz gives
                        // WIFI:T:WPA;S:abc;P:xyz;;.
                        String wifi = "WIFI:T:" + "WPA" + ";" + "S:" + ssid + ";" + "P:" + password + ";;";
                        Log.e("------------------", "onStarted: -->" + ssid);
                        binding.imgQr.setImageBitmap(QrCodeGenerator.generateQrCode(wifi, 500));
                        binding.txtHotSpotName.setText("热点名称: " + ssid);
                        binding.txtHotSpotPs.setText("热点密码: " + password);
                        // The server starts here, after the hotspot is up. If onStarted runs
                        // again, a new recorder and a new server future replace the fields.
                        createConnect();
                    }

                    @Override
                    public void onStopped() {
                        super.onStopped();
                        ToastHelper.show(getString(R.string.hot_stoped));
                        Log.e("------------------", "onStopped: -->");
                    }

                    @Override
                    public void onFailed(int reason) {
                        super.onFailed(reason);
                        ToastHelper.show(getString(R.string.hot_failed));
                        Log.e("------------------", "onFailed: -->开启失败:" + reason);
                    }
                }, new Handler());
            } catch (Exception e) {
                ToastHelper.show("请不要频繁进出此页面\n若开启失败请重启软件");
                e.printStackTrace();
            }
        }
    }

    /**
     * 保持热点存活的线程
     */
    private class KeepAliveThread extends Thread {
        /**
         * Only stored, never read in run.
         */
        private WifiManager.LocalOnlyHotspotReservation reservation;

        public KeepAliveThread(WifiManager.LocalOnlyHotspotReservation reservation) {
            this.reservation = reservation;
        }

        @Override
        public void run() {
            super.run();
            // Sleeps in one-second steps until it is interrupted.
            while (true) {
                try {
                    Thread.sleep(1000);
                    Log.d("HandlerThread", "HandlerThread is running, thread id: " + Thread.currentThread().getId());
                } catch (InterruptedException e) {
                    // Returning on interrupt ends the thread. This is the only exit from the loop,
                    // and onDestroy triggers it.
                    return;
                }
            }
        }
    }

    private void createConnect() {
        recorder = new TransferRecorder(this);
        SocketHandler socketHandler = new SocketHandler() {
            @Override
            public void handleSocket(Socket socket) {
                // handleSocket is called on whatever thread ServerTask accepts on, so session
                // creation is moved to the UI thread.
                runOnUiThread(() -> startSession(socket));
            }

            private void startSession(Socket socket) {
                ReceiveSession session = new ReceiveSession(mContext);
                // The task is assigned to the session before it is submitted. Any later callback
                // that calls session.task.accept() then finds it set.
                session.task = new ReceiveTask(socket, new ReceiveListener(session), recorder, mContext);
                // Each socket gets its own task on the shared executor. The future is kept on the
                // session rather than in this activity.
                session.future = AppManager.getInstance().getExecutor().submit(session.task);
            }
        };
        serviceFuture = AppManager.getInstance().getExecutor().submit(new ServerTask(socketHandler));
    }

    /**
     * Inner, non-static class, so its notify methods reach the activity's transferFragment and
     * insertRecord. Each instance is bound to one ReceiveSession.
     */
    class ReceiveListener implements TransferListener {
        ReceiveSession session;

        public ReceiveListener(ReceiveSession session) {
            this.session = session;
        }

        @Override
        public void onTransferSucceed(FileTransfer transfer) {

            runOnUiThread(() -> notifyTransferSucceed(transfer));
        }

        /**
         * Runs on the UI thread. It accepts the task first, then makes the hidden fragment
         * visible.
         */
        private void showTransferUi() {
            session.task.accept();
            showTransferFragment();
        }

        @Override
        public void onStartComputeMD5(FileTransfer transfer) {
            runOnUiThread(() -> {

            });
        }

        @Override
        public void onProgress(FileTransfer transfer,
                               long transferredBytes, int progress, double speedInBytesPerSecond, long estimatedRemainingTimeInSeconds, double averageSpeedInBytesPerSecond, long totalTransferredBytes) {
            // A ProgressRunnable is posted instead of a lambda. The values it holds are fixed when
            // it is created, and on the UI thread it calls back into reportProgress.
            runOnUiThread(new ProgressRunnable(this, transfer, transferredBytes, progress, speedInBytesPerSecond, estimatedRemainingTimeInSeconds, averageSpeedInBytesPerSecond, totalTransferredBytes));
        }

        @Override
        public void onError(FileTransfer transfer, Exception ex) {
            Log.e("------", ex.toString());
            // The exception is logged at once on the worker thread. The fragment is updated only
            // when the posted runnable runs.
            runOnUiThread(() -> notifyTransferFailed(transfer, ex));
        }

        @Override
        public void onReceiveFileTransfer(FileTransfer transfer) {
            runOnUiThread(() -> showTransferUi());
        }

        @Override
        public void onStartTransfer(FileTransfer transfer) {
            runOnUiThread(() -> notifyStartTransfer(transfer));
        }

        private void notifyProgress(FileTransfer transfer,
                                    long transferredBytes, int progress, double speedInBytesPerSecond, long estimatedRemainingTimeInSeconds, double averageSpeedInBytesPerSecond, long totalTransferredBytes) {
            // Every notify method checks transferFragment for null before forwarding to it.
            if (transferFragment != null)
                transferFragment.onProgressChanged(transfer, transferredBytes, progress, speedInBytesPerSecond, estimatedRemainingTimeInSeconds, averageSpeedInBytesPerSecond, totalTransferredBytes);
        }


        private void notifyStartTransfer(FileTransfer transfer) {
            if (transferFragment != null) transferFragment.onStartTransfer(transfer);
        }

        private void notifyTransferFailed(FileTransfer transfer, Exception ex) {
            if (transferFragment != null) transferFragment.onTransferFailed(transfer, ex);
        }

        private void notifyTransferSucceed(FileTransfer transfer) {
            Log.d(TAG, "onTransferSucceed: " + transfer.getFilePath());
            // File type 3, the contacts file, gets only a success toast. Any other type shows its
            // path and is offered to the media scanner.
            if (transfer.getFileType() != 3) {
                ToastHelper.show("文件路径-->" + transfer.getFilePath());
                try {
                    // Broadcasting the scan action on the file's URI asks the media scanner to
                    // index the received file. Any failure is printed and does not stop the rest
                    // of the method.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(new File(transfer.getFilePath())));
                    sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastHelper.show("接收成功");
            }
            // The record is saved before the fragment is notified. The save runs asynchronously
            // and does not delay the fragment update.
            insertRecord(transfer);
            if (transferFragment != null) transferFragment.onTransferSucceed(transfer);
        }

        /**
         * Entry point for ProgressRunnable. It lets the runnable reach the private notifyProgress.
         */
        public void reportProgress(FileTransfer ft, long transferredBytes, int progress, double speedInBytesPerSecond, long estimatedRemainingTimeInSeconds, double averageSpeedInBytesPerSecond, long totalTransferredBytes) {
            notifyProgress(ft, transferredBytes, progress, speedInBytesPerSecond, estimatedRemainingTimeInSeconds, averageSpeedInBytesPerSecond, totalTransferredBytes);
        }
    }

    private void insertRecord(FileTransfer transfer) {
        // Observable.create runs the body on an IO thread, which keeps Room off the main thread.
        // The result is observed on the main thread so the error toast can be shown.
        Observable.create(new ObservableOnSubscribe<TransferRecord>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<TransferRecord> emitter) throws Throwable {

                // A new Room database is built for each insert and closed at the end of the body.
                DatabaseManager db = Room.databaseBuilder(getApplicationContext(), DatabaseManager.class, "fileTransmission.db").build();
                ReceiveRecordEntityDao dao = db.getReceiveRecordEntityDao();
                long currentTimeMillis = System.currentTimeMillis();

                // type 3 is a file holding a JSON list of contacts, stored one record per contact
                if (transfer.getFileType() != 3) {

                    TransferRecord transferRecord = new TransferRecord(transfer.getFileType(),
                            transfer.getFileName(),
                            transfer.getFilePath(),
                            transfer.getFileSize(),
                            currentTimeMillis,
                            TimeUtils.millis2String(currentTimeMillis),
                            transfer.getExtra());

                    dao.insertRecordsArray(transferRecord);
                } else {
                    File contactFile = new File(transfer.getFilePath());
                    String json = FileIOUtils.readFile2String(contactFile);
                    // If the contacts file is empty or unreadable, no records are written and the
                    // observable still completes.
                    if (!TextUtils.isEmpty(json)) {
                        List<ContactInfo> contactInfos = new Gson().fromJson(json, new TypeToken<List<ContactInfo>>() {
                        }.getType());
                        List<TransferRecord> transferRecords = new ArrayList<>();
                        // Each contact is serialized back to JSON on its own, and all contacts
                        // share one timestamp. For example, an array of 3 contacts yields 3
                        // records with equal time.
                        for (ContactInfo contactInfo : contactInfos) {
                            transferRecords.add(new TransferRecord(transfer.getFileType(), currentTimeMillis, new Gson().toJson(contactInfo)));
                        }
                        dao.insertRecords(transferRecords);
                    }
                }
                db.close();
                // Only completion is signalled, which is why the onNext handler below is empty. An
                // exception thrown in the body goes to the error handler instead.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                }, e -> ToastHelper.show("记录保存失败"));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onBackPressed() {
        // The superclass runs first, then the same cancellations as in onDestroy. Nulling reserva
        // here stops onDestroy from closing it again.
        super.onBackPressed();
        if (serviceFuture != null) {
            Log.i("TAG", "正在取消接收端线程");
            serviceFuture.cancel(true);
        }
        if (recorder != null) {
            recorder.stop();
        }
        if (reserva != null) {
            reserva.close();
            reserva = null;
        }
    }


    /**
     * Called from showTransferUi when a transfer arrives. commitNow makes the fragment visible
     * before the method returns.
     */
    private void showTransferFragment() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(transferFragment);
        transaction.commitNow();
    }

    /**
     * Hides the fragment again with a synchronous commit, as showTransferFragment does for
     * showing.
     */
    private void hideTransferFragment() {


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(transferFragment);
        transaction.commitNow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Repeats the back-press teardown, which covers exits that skip onBackPressed, such as the
        // cancel button.
        if (serviceFuture != null) {
            Log.i("TAG", "正在取消接收端线程");
            serviceFuture.cancel(true);
        }
        if (recorder != null) {
            recorder.stop();
        }
        if (reserva != null) {
            reserva.close();
            reserva = null;
        }
        // Interrupting wakes the thread from its sleep so its run method returns.
        if (keepAliveThread != null) {
            keepAliveThread.interrupt();
        }
    }
}
