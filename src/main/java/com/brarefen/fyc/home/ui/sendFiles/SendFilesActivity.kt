/*
 * Hosts a swipeable three-page picker of pictures, videos and contacts, with a tab strip above the
 * pager. initView sets up the app bar, then a FragmentStateAdapter that builds pages from
 * fragmentArray, then a TabLayoutMediator that labels each tab from tabArray. Both arrays are read
 * by the same page position, so they must keep the same length and order.
 */
package com.brarefen.fyc.home.ui.sendFiles

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.brarefen.basecore.CoreManager
import com.brarefen.common.base.BaseFragment
import com.brarefen.common.base.BaseViewModel
import com.brarefen.fyc.home.R
import com.brarefen.fyc.home.common.MyBaseAc
import com.brarefen.fyc.home.databinding.ActivitySendFilesBinding
import com.brarefen.fyc.home.databinding.ItemTablelayoutTextViewBinding
import com.brarefen.fyc.home.ui.sendFiles.fra.ContactsListFragment
import com.brarefen.fyc.home.ui.sendFiles.fra.PictureListFragment
import com.brarefen.fyc.home.ui.sendFiles.fra.VideoListFragment

class SendFilesActivity : MyBaseAc<ActivitySendFilesBinding>() {

    /**
     * Tab titles indexed by page position; the mediator reads tabArray[position] for every
     * position the adapter reports, so a shorter array would throw.
     */
    private val tabArray = arrayOf(
        "图片",
        "视频",
        "通讯录",
    )

    /**
     * One factory per page; the adapter builds a new instance each time it creates a page.
     */
    private val fragmentArray: Array<() -> BaseFragment<out ViewDataBinding, BaseViewModel>> = arrayOf(
        { PictureListFragment.newInstance() },
        { VideoListFragment.newInstance() },
        { ContactsListFragment() }
    )

    override fun initView() {

        binding.appBar.setTitle("选择文件")
        binding.appBar.setBackClick { finish() }

        binding.viewPager.setUserInputEnabled(true)

        // The default value keeps no extra pages created ahead of time and leaves page retention
        // to RecyclerView's normal caching.
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        binding.viewPager.adapter = object :
            FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragmentArray.size
            }

            override fun createFragment(position: Int): Fragment {
                // Calling the factory returns a new fragment on every call, which
                // FragmentStateAdapter needs because it may create the same position again after
                // destroying it.
                return fragmentArray[position]()
            }
        }

        // The two flags rebuild the tabs when the adapter's data changes and animate the pager
        // when a tab is tapped; attach must run after the adapter is set, or it throws.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, position ->
            val view = ItemTablelayoutTextViewBinding.inflate(layoutInflater)
            // The custom view replaces the tab's default text view, so titles take the item
            // layout's styling.
            view.root.text = tabArray[position]
            tab.customView = view.root
        }.attach()

        CoreManager.getInstance().attach(this)
    }

    override fun layoutId(): Int {
        return R.layout.activity_send_files
    }

    override fun bindEvent() {

    }
}
