/*
 * Hosts three fragment tabs in a ViewPager2 and drives it only from the radio group. Swiping is
 * turned off, and each checked button selects a fixed page without animation.
 */
package com.brarefen.fyc.fileTransmission;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.brarefen.fyc.fileTransmission.databinding.ActivityMainBinding;
import com.brarefen.fyc.home.ui.fileTransfer.FileTransferFragment;
import com.brarefen.fyc.home.ui.home.HomeFragment;
import com.brarefen.fyc.home.ui.home.MyMainFragment;
import com.dtx.iphonetbzs.R;

/**
 * The main screen: the radio buttons of the tab bar switch the pager between the home, file and
 * me tabs.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        // The order of these adds fixes the page indexes that the listener below uses: home is 0,
        // file transfer is 1 and me is 2.
        adapter.addFragment(HomeFragment.Companion.create());
        adapter.addFragment(FileTransferFragment.Companion.create());
        adapter.addFragment(MyMainFragment.newInstance());
        binding.mainPage.setAdapter(adapter);
        // With swiping off, the radio group is the only way to change page, so the checked button
        // and the page cannot fall out of step.
        binding.mainPage.setUserInputEnabled(false);
        binding.appTabbar.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_one) {
                binding.mainPage.setCurrentItem(0, false);
            } else if (checkedId == R.id.rb_two) {
                binding.mainPage.setCurrentItem(1, false);
            } else if (checkedId == R.id.rb_my) {
                binding.mainPage.setCurrentItem(2, false);
            }
        });
        // Checking the button after the listener is set fires the listener, which selects page 0
        // at start.
        binding.appTabbar.check(R.id.rb_one);
    }
}
