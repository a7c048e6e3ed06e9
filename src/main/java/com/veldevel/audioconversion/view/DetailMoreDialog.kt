/*
 * Shows a bottom sheet with two toggles, person display and time display. Their initial selected
 * state comes from the FileBean's flags. Each tap flips a toggle and reports the new state through
 * CallBack while the sheet stays open.
 */
package com.veldevel.audioconversion.view

import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.databinding.DialogDetailMoreBinding
import com.veldevel.audioconversion.module.File.bean.FileBean

class DetailMoreDialog : BaseBottomSheetDialogFragment<DialogDetailMoreBinding> {

    lateinit var callBack: CallBack
    /**
     * Set only by the two-argument constructor. initView reads it, so an instance built with the
     * no-argument constructor throws when its view is set up.
     */
    private lateinit var file: FileBean

    override fun getLayoutResId(): Int {
        return R.layout.dialog_detail_more;
    }

    override fun initView() {
        mBinding.showPersonBtn.isSelected = file.isShowPerson
        mBinding.showTimeBtn.isSelected = file.isShowTime
    }

    override fun initListener() {
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }

        // The selected state is flipped before the callback, so the callback receives the new
        // value. The FileBean itself is not updated here.
        mBinding.showPersonBtn.setOnClickListener {
            it.isSelected = !it.isSelected
            callBack.callBackShowPerson(it.isSelected)
        }
        mBinding.showTimeBtn.setOnClickListener {
            it.isSelected = !it.isSelected
            callBack.callBackShowTime(it.isSelected)
        }
    }

    constructor()

    constructor(callBack: CallBack, fileBean: FileBean) {
        this.callBack = callBack
        this.file = fileBean
    }

    /**
     * Both methods receive the toggle state after the tap, true meaning selected.
     */
    interface CallBack {
        fun callBackShowPerson(show: Boolean);
        fun callBackShowTime(show: Boolean);

    }


}
