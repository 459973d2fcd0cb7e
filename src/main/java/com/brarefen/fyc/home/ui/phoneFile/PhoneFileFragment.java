/*
 * Shows the phone-storage screen: category buttons open a file browser, a document list, media
 * lists filtered by extension or the QQ and WeChat folders, and each one first checks storage
 * permission. Below them are a history of opened files and a gauge of external storage use.
 * initView creates the adapter and reads the encrypt flag, and bindEvent then wires item clicks to
 * that adapter. onResume reloads the history and storage figures on every return. getPermission
 * and onClickCallback share the clicked field: a tap is remembered so that a grant arriving later
 * can replay it.
 */
package com.brarefen.fyc.home.ui.phoneFile;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileConfiguration;
import com.kathline.library.util.ZFileUtil;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.preference.PermissionHelper;
import com.brarefen.common.preference.SpUtils;
import com.brarefen.common.preference.ToastHelper;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.databinding.FraPhoneFileBinding;
import com.brarefen.fyc.home.ui.phoneFile.helper.NavUtils;
import com.brarefen.fyc.home.ui.phoneFile.helper.PlayHistory;
import com.brarefen.fyc.home.ui.phoneFile.media.MediaActivity;
import com.brarefen.fyc.home.ui.phoneFile.media.QWActivity;
import com.brarefen.fyc.home.ui.phoneFile.media.WordShowActivity;
import com.brarefen.fyc.home.utils.FileSizeUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PhoneFileFragment extends BaseFragment<FraPhoneFileBinding, BaseViewModel> {

    private MediaAdapter adapter;
    /**
     * Last tapped view, replayed by the permission callback once access is granted after
     * getPermission has returned.
     */
    private View clicked;

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });


    /**
     * The one-element array lets the callback set a value read after the call. The return is
     * whatever result[0] holds when requestPermissions returns, which is false if the callback has
     * not run yet.
     * A grant that comes after the return opens the tapped entry then (clicked).
     */
    private boolean getPermission() {
        final boolean[] result = {false};
        final boolean[] returned = {false};
        PermissionHelper.requestPermissions(this, false, true, new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                if (!isSuccess) {
                    // 不成功
                    ToastHelper.show(R.string.permission);
                }
                result[0] = isSuccess;
                // If the callback runs inside requestPermissions, returned[0] is still false, so
                // there is no replay; the true result is returned instead and the caller opens the
                // entry once.
                if (isSuccess && returned[0]) onClickCallback(clicked);

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        returned[0] = true;
        return result[0];
    }
    
    public static PhoneFileFragment newInstance() {
        return new PhoneFileFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_phone_file;
    }
    
    @Override
    public void onClickCallback(View view) {
        // Stored before dispatch so a delayed grant can rerun this same tap.
        clicked = view;
        int viewId = view.getId();
        if (viewId == R.id.file_manage) {
            if (getPermission()) {
                ZFileConfiguration configuration = new ZFileConfiguration.Build()
                        .boxStyle(2)
                        .maxSize(4096)
                        .maxLength(20)
                        .maxLengthStr(getString(R.string.maxLenth))
                        .needLongClick(false)
                        .build();
                NavUtils.getInstance()
                        .setConfiguration(configuration)
                        .start(mContext);
            }
        } else if (viewId == R.id.tv_word) {
            if (getPermission()) {
                skipAct(WordShowActivity.class);
            }
        } else if (viewId == R.id.tv_photo) {
            if (getPermission()) {
                // Extensions are given without dots; these sets match the suffixes MediaAdapter
                // previews as images or video.
                MediaActivity.startActivity(mContext, new String[]{"png", "jpeg", "jpg", "gif"}, getString(R.string.photo));
            }
        } else if (viewId == R.id.tv_video) {
            if (getPermission()) {
                MediaActivity.startActivity(mContext, new String[]{"mp4", "3gp"}, getString(R.string.video));
            }
        } else if (viewId == R.id.tv_audio) {
            if (getPermission()) {
                MediaActivity.startActivity(mContext, new String[]{"mp3","aac","wav"}, getString(R.string.audio));
            }
        } else if (viewId == R.id.tv_qq) {
            if (getPermission()) {
                QWActivity.startActivity(mContext, "ZFILE_QQ_FILE_PATH");
            }
        } else if (viewId == R.id.tv_wechat) {
            if (getPermission()) {
                QWActivity.startActivity(mContext, "ZFILE_WECHAT_FILE_PATH");
            }
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Dereferences adapter, so initView must have created it before this runs. Item taps open
        // the file at the bean's stored path.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean item) {
                ZFileUtil.openFile(item.getFilePath(), view);
            }
        });

    }

    
    @Override
    public void initView() {
        if (getArguments() != null) {
            // With no arguments, as from newInstance(), encryptFile keeps its default of false.
            encryptFile = getArguments().getBoolean(EXTRA_KEY);
        }
        // Only the icon reflects the isOpenPwd preference; nothing here changes that preference.
        if (SpUtils.getBoolean(mContext, "isOpenPwd")) {
            binding.pwdSwitch.setImageResource(R.mipmap.icon_on);
        } else {
            binding.pwdSwitch.setImageResource(R.mipmap.icon_off);
        }
        // Starts without a data list; putHistory fills it from onResume.
        adapter = new MediaAdapter(mContext, null, R.layout.item_media);
        
        binding.ryHistory.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryHistory.setAdapter(adapter);
        binding.ryHistory.addItemDecoration(new ItemDecorationPading(16));
        
        // In encrypt mode the heading text changes and the history title and list are hidden,
        // though onResume still loads the history into the adapter.
        if (encryptFile) {
            binding.oneName.setText("选择文件");
            binding.tv7.setVisibility(View.GONE);
            binding.ryHistory.setVisibility(View.GONE);
        }
    }


    /**
     * Each stored JSON string becomes one bean, newest first. The empty hint shows only when
     * the history yields none.
     */
    private void putHistory() {
        LinkedList<String> history = PlayHistory.getHistory(mContext);
        List<ZFileBean> list = new ArrayList<>();
        for (String json : history) {
            // Inserting each entry at index 0 reverses the stored order, e.g. stored [a, b, c] is
            // shown as [c, b, a].
            list.add(0, GsonUtils.fromJson(json, ZFileBean.class));
        }
        if (list.size() <= 0) {
            binding.tvError.setVisibility(View.VISIBLE);
        } else {
            binding.tvError.setVisibility(View.GONE);
        }
        adapter.addAllAndClear(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        putHistory();
        long totalSize = SDCardUtils.getExternalTotalSize();
        long availableSize = SDCardUtils.getExternalAvailableSize();
        
        // The float cast keeps the division from truncating to 0. Example: total 64 GB and
        // available 16 GB give (1 - 0.25) * 100 = 75, so the gauge shows the used share.
        float percentage = (1 - ((float) availableSize / totalSize)) * 100;
        
        binding.circleProgress.setValue(percentage);
        binding.tvTotal.setText(FileSizeUtils.formatFileSize(totalSize));
        // This view shows the free space, not the used space.
        binding.tvUesred.setText(FileSizeUtils.formatFileSize(availableSize));
    }


    /**
     * Set only from the arguments in initView; it decides whether the history section is hidden.
     */
    private boolean encryptFile = false;/*是否是文件加密*/
    /**
     * Argument key shared by newInstance(boolean) and initView. PhoneFileActivity passes its
     * intent extras through, so an extra under this key sets the mode too.
     */
    public static final String EXTRA_KEY = "EncryptFile";
    public static PhoneFileFragment newInstance(boolean encryptFile) {
        PhoneFileFragment phoneFileFragment = new PhoneFileFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_KEY, encryptFile);
        phoneFileFragment.setArguments(args);
        return phoneFileFragment;
    }
}
