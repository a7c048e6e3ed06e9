/*
 * Tests of two pieces outside the screens. LoginViewModel is fetched from Koin, and its LiveData
 * callbacks are checked against StubServer's answers. FileBean rows are saved with LitePal and
 * then renamed and deleted through DataUtils.
 */
package com.veldevel.audioconversion

import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.login.viewModel.LoginViewModel
import com.veldevel.audioconversion.run.Screen
import com.veldevel.audioconversion.utils.DataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.litepal.LitePal

class StartTest : AppTestBase() {

    @Test
    fun viewModelFromKoinTurnsServerAnswersIntoCallbacks() {
        val viewModel = KoinContextHandler.get().get<LoginViewModel>()
        val seen = mutableListOf<String>()
        // Each callback adds one entry, so three entries in seen means all three answers have
        // arrived.
        viewModel.vipInfoLiveData.observeState(resumedOwner()) { onSuccess { seen.add("vip " + it[0].text) } }
        viewModel.settingLiveData.observeState(resumedOwner()) { onSuccess { seen.add("setting " + it.showXrflPage) } }
        viewModel.loginLiveData.observeState(resumedOwner()) { onFailed { _, msg -> seen.add("login $msg") } }
        viewModel.vipInfo(listOf("BUY_VIP_PROMPT"))
        viewModel.setting()
        viewModel.smsCode("13800000020", "86", 1)
        // A code is requested first, and the wait lets the server hold it before the wrong code is
        // sent.
        Screen.idle(1500)
        viewModel.login("13800000020", "000000x", "86")
        Screen.idleUntil { seen.size == 3 }
        assertTrue(seen.any { it.startsWith("vip ") && it.contains("会员") })
        assertTrue(seen.contains("setting 0"))
        assertTrue(seen.contains("login 验证码错误"))
    }

    @Test
    fun fileRowsAreStoredFoundByPathRenamedAndDeleted() {
        val bean = FileBean().apply { name = "a.mp3"; path = "/storage/emulated/0/audioconversion/a.mp3" }
        bean.save()
        // Only the file name changes, so the path becomes .../b.mp3 and the lookup below finds the
        // row by its new path.
        DataUtils().rename(bean.path, "b.mp3")
        val found = LitePal.where("path ==?", "/storage/emulated/0/audioconversion/b.mp3").find(FileBean::class.java)
        assertEquals("b.mp3", found.single().name)
        DataUtils().delFile("/storage/emulated/0/audioconversion/b.mp3")
        // Zero rows are left, which also requires the table to have held no other FileBean rows.
        assertEquals(0, LitePal.findAll(FileBean::class.java).size)
    }
}
