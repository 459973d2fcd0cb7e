/*
 * Base activity that binds the layout named by layoutId during onCreate and then hands control to
 * onCreateNew, so subclasses supply only a layout and optional setup.
 */
package com.brarefen.fyc.home.common

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.brarefen.common.base.BaseActivity
import com.brarefen.common.base.BaseViewModel

abstract class MyBaseAc<BD : ViewDataBinding>: BaseActivity<BD, BaseViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(layoutId())
        // This runs after the layout is bound, so subclass setup can already use the binding.
        onCreateNew(savedInstanceState)
    }

    override fun onClickCallback(view: View?) {
    }

    abstract fun layoutId(): Int

    open fun onCreateNew(savedInstanceState: Bundle?){}
}
