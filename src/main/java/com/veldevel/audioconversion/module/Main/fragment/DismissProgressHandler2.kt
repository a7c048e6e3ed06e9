package com.veldevel.audioconversion.module.Main.fragment

internal class DismissProgressHandler2(private val fragment: WorksFragment) : () -> Unit {
    override fun invoke() {
        // Holds a strong reference to the fragment for as long as this callback lives.
        fragment.dismissProgress()
    }
}
