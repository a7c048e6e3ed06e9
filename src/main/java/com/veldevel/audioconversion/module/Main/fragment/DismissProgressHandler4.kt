package com.veldevel.audioconversion.module.Main.fragment

private class DismissProgressHandler4(private val fragment: WorksFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissProgress()
    }
}
