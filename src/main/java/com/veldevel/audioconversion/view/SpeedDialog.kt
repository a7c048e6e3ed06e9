/*
 * The two-argument constructor must supply callBack and speed before the view is built, as
 * initView and every row click read them; both lists of rows name the same four bindings.
 */
package com.veldevel.audioconversion.view

import androidx.core.content.ContextCompat
import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.databinding.DialogSpeedBinding

/**
 * Bottom sheet of play speeds. A row hands its label ("0.5x" ... "2.0x") to the callback and then
 * dismisses; the current speed's row is shown in blue.
 */
class SpeedDialog : BaseBottomSheetDialogFragment<DialogSpeedBinding> {

    lateinit var callBack: CallBackSpeed
    private lateinit var speed: String

    override fun getLayoutResId(): Int {
        return R.layout.dialog_speed
    }

    override fun initView() {
        listOf(mBinding.speed05, mBinding.speed10, mBinding.speed15, mBinding.speed20).forEach {
            // Exact text match: a speed such as "1.0" without the x colours no row.
            if (it.text.toString() == speed) it.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
        }
    }

    override fun initListener() {
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
        listOf(mBinding.speed05, mBinding.speed10, mBinding.speed15, mBinding.speed20).forEach { row ->
            row.setOnClickListener {
                // The callback runs before dismiss, while the sheet is still attached.
                callBack.selectSpeed(row.text.toString())
                dismiss()
            }
        }
    }

    constructor()

    constructor(callBack: CallBackSpeed, speed: String) {
        this.callBack = callBack
        this.speed = speed
    }

    interface CallBackSpeed {
        fun selectSpeed(selectSpeed: String)
    }
}
