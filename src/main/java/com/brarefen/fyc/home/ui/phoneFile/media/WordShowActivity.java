/*
 * Shows a five-tab pager of document files, where each tab is a WordShowFragment given one suffix
 * list. The first tab gets all four document suffixes and the next four get one suffix each.
 * initView sets the toolbar, fills titles and then calls initTabs, since tab labels are read from
 * titles by position. TYPE and titles are parallel and must keep the same length and order.
 */
package com.brarefen.fyc.home.ui.phoneFile.media;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.databinding.ActivityWordShowBinding;
import com.brarefen.fyc.home.ui.phoneFile.media.fra.WordShowFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * word文档
 */
public class WordShowActivity extends WrapperBaseActivity<ActivityWordShowBinding, BaseViewModel> {

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    private List<String> titles;

    /**
     * Index i is the filter for tab i, so tab 0, labelled as all, gets allDocSuffixes and tab 4
     * gets pdfSuffixes.
     */
    private final String[][] TYPE = {FileSuffixes.allDocSuffixes,FileSuffixes.docSuffixes, FileSuffixes.xlsxSuffixes,FileSuffixes.pptxSuffixes,FileSuffixes.pdfSuffixes};

    private void initTabs(){
        if (v2Adapter == null){
            v2Adapter = new ViewPager2Adapter(this);
            // Four offscreen pages on each side keep all five fragments alive.
            binding.viewpager.setOffscreenPageLimit(4);
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Clearing first lets a repeat call rebuild the fragments rather than append to them.
        v2Adapter.clearAllFragment();
        for (int i=0;i<TYPE.length;i++){
            WordShowFragment fragment = WordShowFragment.newInstance(TYPE[i]);
            v2Adapter.addFragment(fragment);
        }

        // Detaching the previous mediator before attaching a new one keeps a single mediator on
        // the tab layout.
        if (mMediator!=null){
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_word_show);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.phone_word));
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.icon_right1);
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("WORD文档");
        titles.add("EXCEL文档");
        titles.add("PPT文档");
        titles.add("PDF文档");
        initTabs();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
