/*
 * Suspends for 100 ms, then forces the input method open on the binding's searchView; it must be
 * called from a coroutine.
 */
package com.veldevel.audioconversion.module.Main.fragment

import com.veldevel.audioconversion.utils.KeyboardUtils

import kotlinx.coroutines.delay

internal suspend fun WorksFragment.showSearchInputAfterDelay() {
    delay(100)
    KeyboardUtils.showInputMethodForce(mBinding.searchView)
}
