package com.veldevel.audioconversion.module.Main.fragment

private class RefreshDataRunnable2(private val fragment: WorksFragment) : Runnable {
    override fun run() {
        // Reloads the list; holds the fragment until run.
        fragment.getDataList()
    }
}
