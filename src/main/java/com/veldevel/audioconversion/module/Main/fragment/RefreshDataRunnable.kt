/*
 * Reloads the fragment's data list when run, as posted for the delayed status poll.
 */
package com.veldevel.audioconversion.module.Main.fragment

internal class RefreshDataRunnable(private val fragment: WorksFragment) : Runnable {
    override fun run() {
        fragment.getDataList()
    }
}
