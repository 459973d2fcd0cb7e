/*
 * Hosts TransferFragment in fl_container and hands it the launching intent's extras unchanged as
 * its arguments, so the sender puts the keys below into the intent. The key strings equal those
 * declared in TransferFragment.
 */
package com.brarefen.fyc.home.ui.receiveFiles;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.common.MyBaseAc;
import com.brarefen.fyc.home.databinding.ActivityReceiveBinding;

public final class TransferActivity extends MyBaseAc<ActivityReceiveBinding> {

    public static final String EXTRA = "key_extra";

    public static final String IP_KEY = "ip";
    public static final String FILE_TOTAL_LENGTH = "fileTotalLength";
    public static final String SELECT_PATH_ARRAY = "select_path_array";
    public static final String KEY_FILE_TYPE = "key_file_type";
    public static final String KEY_TYPE = "key_type";
    public static final String action = "progress_changed";
    private static final String TAG = TransferActivity.class.getSimpleName();


    @Override
    public void bindEvent() {
    }

    @Override
    public int layoutId() {
        return R.layout.activity_receive;
    }

    @Override
    public void initView() {

        //切换到TransferFragment
        Fragment transferFragment = new TransferFragment();
        // If the intent has no extras, the fragment gets null arguments and its initData skips
        // everything.
        transferFragment.setArguments(getIntent().getExtras());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, transferFragment);
        // commitNow runs the replacement synchronously, so the fragment is attached before
        // initView returns.
        transaction.commitNow();
    }
}
