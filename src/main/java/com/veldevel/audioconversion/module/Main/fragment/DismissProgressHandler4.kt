package com.veldevel.audioconversion.module.Main.fragment

internal class DismissProgressHandler4(private val fragment: WorksFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissProgress()
    }
}
