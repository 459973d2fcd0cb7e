/*
 * Shows three ReceiveRecordFragment pages, created with types 1, 2 and 3, in a ViewPager2 whose
 * tabs take their text from titles by position. The toolbar's right title toggles edit mode, and
 * the new state goes to the fragment on the current page only. Selecting a page resets the edit
 * flag and the right title, so a tap after a swipe always turns edit mode on. The page callback is
 * registered once in initTabs and removed in onDestroy.
 */
package com.brarefen.fyc.home.ui.fileTransfer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.databinding.ActivityReceiveRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class ReceiveRecordActivity extends WrapperBaseActivity<ActivityReceiveRecordBinding, BaseViewModel> {

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    /**
     * Kept in page order: the ViewPager2 current item indexes this list directly, and titles must
     * hold the same order.
     */
    private List<ReceiveRecordFragment> fragments;
    private List<String> titles;
    /**
     * Edit state of the current page only, cleared whenever a page is selected.
     */
    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_receive_record);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        initToolBar("收到的文件");
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.icon_right1);
        showRightTitle("管理");
        setRightTitleOnClickListener();
        titles = new ArrayList<>();
        titles.add("图片");
        titles.add("视频");
        titles.add("通讯录");
        // titles must be filled first, because onConfigureTab reads titles.get(position) for
        // positions 0 to 2.
        initTabs();
    }

    @Override
    public void onClickCallback(View view) {
        // Matched by identity against the toolbar's right title view, so other views routed here
        // are ignored.
        if (view==getRightTitle()){
            isEdit=!isEdit;
            String title = isEdit ? "取消" : "管理";
            showRightTitle(title);
            // For example, with current item 1 the type-2 fragment receives the new edit state;
            // the other pages are not told.
            fragments.get(binding.viewpager.getCurrentItem()).setEditStatus(isEdit);
        }
    }

    private void initTabs() {
        // The adapter, offscreen limit and page callback are set up only on the first call; later
        // calls only rebuild the pages.
        if (v2Adapter==null){
            v2Adapter = new ViewPager2Adapter(this);
            binding.viewpager.setOffscreenPageLimit(4);
            binding.viewpager.setAdapter(v2Adapter);
            binding.viewpager.registerOnPageChangeCallback(pageChangeCallback);
        }
        // Clearing first keeps repeated calls from appending a second set of three pages.
        v2Adapter.clearAllFragment();
        fragments = new ArrayList<>();
        fragments.add(ReceiveRecordFragment.newInstance(1));
        fragments.add(ReceiveRecordFragment.newInstance(2));
        fragments.add(ReceiveRecordFragment.newInstance(3));

        for (Fragment fragment : fragments) {
            v2Adapter.addFragment(fragment);
        }
        // The old mediator is detached before a new one is attached to the same TabLayout and
        // ViewPager2.
        if (mMediator!=null)
            mMediator.detach();
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();

    }
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Only the activity's flag and title are reset here.
            isEdit = false;
            showRightTitle("管理");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback);

    }
}
