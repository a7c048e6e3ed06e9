/*
 * Base for bottom sheet dialogs built from a data-binding layout: a subclass names the layout,
 * onCreateView inflates it into mBinding, and onViewCreated then calls initView and initListener
 * in that order, only on a first creation.
 */
package com.selvenor.baselibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 底部弹窗基类
 */
abstract class BaseBottomSheetDialogFragment<M : ViewDataBinding> : BottomSheetDialogFragment() {

    //binding 对象
    lateinit var mBinding: M

    //获取布局文件id
    @LayoutRes
    abstract fun getLayoutResId(): Int

    //初始化ui
    abstract fun initView()

    //初始化监听
    abstract fun initListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself;
        // mBinding is set here, so subclasses may use it from initView onward.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made again by the system (rotation, process restore) without what its opener handed in: close.
        if (savedInstanceState != null) return dismiss()
        initView()
        initListener()
    }
}
