/*
 * Hosts a PhoneFileFragment in fl_container. The fragment gets the launching intent's extras as
 * its arguments, so a flag such as the encrypt-file option reaches it unchanged.
 */
package com.brarefen.fyc.home.ui.phoneFile;

import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.common.MyBaseAc;
import com.brarefen.fyc.home.databinding.ActivityPhoneFileBinding;

public final class PhoneFileActivity extends MyBaseAc<ActivityPhoneFileBinding> {

    private static final String TAG = "PhoneFileActivity";

    @Override
    public int layoutId() {
        return R.layout.activity_phone_file;
    }


    @Override
    public void initView() {
        PhoneFileFragment fragment = new PhoneFileFragment();
        fragment.setArguments(getIntent().getExtras());
        // commitNow runs the replace at once, so the fragment is attached before initView returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commitNow();
    }

    @Override
    public void bindEvent() {

    }
}
