/*
 * Shows a five-tab pager of files for one source, chosen by the "type" extra, where each tab is a
 * QWFragment that loads files matching one suffix list. initView reads the extra, picks the
 * toolbar title, fills titles and only then calls initTabs, because the tab mediator looks titles
 * up by position. TYPE, type and titles are parallel arrays: index i of each describes tab i.
 */
package com.brarefen.fyc.home.ui.phoneFile.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.databinding.ActivityQwactivityBinding;
import com.brarefen.fyc.home.ui.phoneFile.media.fra.QWFragment;

import java.util.ArrayList;
import java.util.List;

public class QWActivity extends WrapperBaseActivity<ActivityQwactivityBinding, BaseViewModel> {

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    private List<String> titles;
    /**
     * Replaced in initView by the "type" extra. Only the exact value "ZFILE_QQ_FILE_PATH" selects
     * the QQ title; any other non-null string selects the WeChat one.
     */
    private String file_type="ZFILE_QQ_FILE_PATH";

    private final String[][] TYPE = {FileSuffixes.imageSuffixes, FileSuffixes.allDocSuffixes,FileSuffixes.videoSuffixes, FileSuffixes.audioSuffixes ,FileSuffixes.pdfSuffixes};
    /**
     * Passed unchanged to the fragment at the same index. For example, tab 1 gets allDocSuffixes
     * with 2. Both arrays must stay as long as titles.
     */
    private final int[] type = {0, 2, 1, 1, 3};


    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With five pages, a limit of four keeps every tab's fragment alive while switching.
            binding.viewpager.setOffscreenPageLimit(4);
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Cleared first so that a repeat call rebuilds the five fragments instead of appending
        // another five.
        v2Adapter.clearAllFragment();
        for (int i = 0; i < TYPE.length; i++) {
            QWFragment fragment = QWFragment.newInstance(TYPE[i], type[i],file_type);
            v2Adapter.addFragment(fragment);
        }
        // The old mediator is detached so that only one mediator drives the tab layout.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();

    }

    /**
     * The string travels as the "type" extra, which initView reads back into file_type.
     */
    public static void startActivity(Context context,String type){
        Intent intent=new Intent(context,QWActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_qwactivity);
    }

    @Override
    public void initView() {
        file_type=getIntent().getStringExtra("type");
        if (file_type.equals("ZFILE_QQ_FILE_PATH")){
            initToolBar(getString(R.string.qq_file));
        }else {
            initToolBar(getString(R.string.wechat_file));
        }
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.icon_right1);
        titles = new ArrayList<>();
        titles.add("图片");
        titles.add("文档");
        titles.add("视频");
        titles.add("音频");
        titles.add("其他");
        initTabs();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }


}
