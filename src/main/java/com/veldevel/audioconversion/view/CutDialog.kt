/*
 * Offers a bottom sheet of audio operations. Each row's click listener calls exactly one CallBack
 * method and then dismisses the sheet. The caller supplies the callback through the two-argument
 * constructor.
 */
package com.veldevel.audioconversion.view

import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.databinding.DialogAudioCutBinding
import com.veldevel.audioconversion.module.File.bean.FileBean

class CutDialog : BaseBottomSheetDialogFragment<DialogAudioCutBinding> {

    /**
     * Assigned only by the two-argument constructor. Tapping any row on an instance built without
     * it throws, because the lateinit callBack was never set.
     */
    lateinit var callBack: CallBack

    override fun getLayoutResId(): Int {
        return R.layout.dialog_audio_cut;
    }

    override fun initView() {

    }

    override fun initListener() {

        // The close button dismisses without calling any callback.
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
        // Each row calls its callback before dismiss, so the handler runs while the dialog is
        // still attached.
        mBinding.rGszh.setOnClickListener {
            callBack.callBackZH()
            dismiss()
        }

        mBinding.rYpcj.setOnClickListener {
            callBack.callBackCJ()
            dismiss()
        }

        mBinding.rYppj.setOnClickListener {
            callBack.callBackPJ()
            dismiss()
        }

        mBinding.rYltj.setOnClickListener {
            callBack.callBackTJ()
            dismiss()
        }

        mBinding.rYpjz.setOnClickListener {
            callBack.callBackJZ()
            dismiss()
        }

        mBinding.rDrdc.setOnClickListener {
            callBack.callBackDC()
            dismiss()
        }
        mBinding.rTqbz.setOnClickListener {
            callBack.callBackBZ()
            dismiss()
        }
        mBinding.rTqrs.setOnClickListener {
            callBack.callBackRS()
            dismiss()
        }
    }

    /**
     * The no-argument constructor is what the Android fragment system uses when it recreates the
     * dialog, and it leaves callBack unset.
     */
    constructor()

    constructor(callBack: CallBack, fileBean: FileBean) {
        this.callBack = callBack
    }


    /**
     * Each method matches one row in initListener and takes no arguments, so the handler must
     * already hold any file state it needs.
     */
    interface CallBack {
        //格式转换
        fun callBackZH();

        //音频裁剪
        fun callBackCJ();

        // 音频片段拼接
        fun callBackPJ();

        fun callBackTJ()

        fun callBackJZ()

        //  导入导出
        fun callBackDC()

        fun callBackBZ()

        //  音频人声分离
        fun callBackRS()

    }


}
