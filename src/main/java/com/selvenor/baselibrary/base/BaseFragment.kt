/*
 * Base for screens built from a data-binding layout and a ViewModel supplied by Koin. onCreateView
 * inflates the layout into mBinding; onViewCreated then resolves mViewModel and calls initView,
 * initListener, initObserver and loadData in that order, so each step can use both the binding and
 * the view model. One ProgressDialog serves showProgress and dismissProgress and is dropped in
 * onDestroy.
 */
package com.selvenor.baselibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.selvenor.baselibrary.widget.ProgressDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.reflect.KClass

/**
 * fragment 基类
 */
abstract class BaseFragment<T : ViewModel, M : ViewDataBinding> : Fragment() {

    // view model
    lateinit var mViewModel: T

    //binding 对象
    lateinit var mBinding: M

    //加载等待框
    private var progressDialog: ProgressDialog? = null

    //获取布局文件id
    @LayoutRes
    abstract fun getLayoutResId(): Int

    //初始化ui
    abstract fun initView()

    //初始化监听
    abstract fun initListener()

    //初始化观察者
    abstract fun initObserver()

    //加载数据
    abstract fun loadData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        initListener()
        initObserver()
        loadData()
    }

    //初始化view model
    private fun initViewModel() {
        // 通过反射获取到实体类，也就是 viewModel 对应的实体类
        val viewModelClass = this::class.supertypes[0].arguments[0].type!!.classifier!! as KClass<T>
        // 通过 koin 获取该实体类的 viewModel 实例
        mViewModel = getViewModel(viewModelClass)
    }

    //显示加载等待框
    fun showProgress() {
        // Built on first use and reused by later calls.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext())
        }
        progressDialog?.show()
    }

    //隐藏加载等待框
    fun dismissProgress() {
        progressDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgress()
        progressDialog = null
    }
}
