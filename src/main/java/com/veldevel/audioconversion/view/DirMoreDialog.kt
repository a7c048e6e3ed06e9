/*
 * Shows a bottom sheet for one directory entry, displaying its name and creation time from the
 * FileBean. Each of its two action rows calls one CallBack method and then dismisses.
 */
package com.veldevel.audioconversion.view

import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.databinding.DialogDirMoreBinding
import com.veldevel.audioconversion.module.File.bean.FileBean

class DirMoreDialog : BaseBottomSheetDialogFragment<DialogDirMoreBinding> {

    lateinit var callBack: CallBack
    /**
     * Set only by the two-argument constructor, and initView reads it to fill the title and time.
     */
    private lateinit var file: FileBean

    override fun getLayoutResId(): Int {
        return R.layout.dialog_dir_more;
    }

    override fun initView() {
        mBinding.tvMarkTitle.setText(file.name)
        mBinding.tvMarkTime.setText(file.create_time)
    }

    override fun initListener() {
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }

        // The row whose id is fileNewDir triggers callBackRename, and the callback runs before
        // dismiss.
        mBinding.fileNewDir.setOnClickListener {
            callBack.callBackRename()
            dismiss()
        }


        // The row whose id is fileInputRecord triggers callBackDel.
        mBinding.fileInputRecord.setOnClickListener {
            callBack.callBackDel()
            dismiss()
        }
    }

    constructor()

    constructor(callBack: CallBack, fileBean: FileBean) {
        this.callBack = callBack
        this.file = fileBean
    }

    interface CallBack {
        fun callBackDel();
        fun callBackRename();

    }


}
