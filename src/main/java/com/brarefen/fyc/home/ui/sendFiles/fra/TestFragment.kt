/*
 * Fragment that inflates fragment_test and sets up no views or events, since both of its setup
 * hooks are empty.
 */
package com.brarefen.fyc.home.ui.sendFiles.fra

import com.brarefen.fyc.home.R
import com.brarefen.fyc.home.common.MyBaseFra
import com.brarefen.fyc.home.databinding.FragmentTestBinding

class TestFragment : MyBaseFra<FragmentTestBinding>() {
    override fun layoutId(): Int {
        return R.layout.fragment_test
    }

    override fun bindEvent() {
    }

    override fun initView() {
    }

    companion object
}
