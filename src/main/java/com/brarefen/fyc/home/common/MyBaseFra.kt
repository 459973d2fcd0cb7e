/*
 * Base fragment that gives BaseFragment its layout through layoutId and leaves click handling
 * empty for subclasses to override.
 */
package com.brarefen.fyc.home.common

import android.view.View

import androidx.databinding.ViewDataBinding

import com.brarefen.common.base.BaseFragment
import com.brarefen.common.base.BaseViewModel

abstract class MyBaseFra<BD : ViewDataBinding>: BaseFragment<BD, BaseViewModel>() {
    override fun onSetLayoutId(): Int {
        return layoutId()
    }

    override fun onClickCallback(view: View?) {
    }

    abstract fun layoutId(): Int
}
