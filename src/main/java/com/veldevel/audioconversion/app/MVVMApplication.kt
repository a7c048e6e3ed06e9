/*
 * Application that stores itself in instance, starts LitePal and then Koin, and holds state shared
 * between screens in plain fields. The Koin module defines the repositories as singletons and
 * builds the screens' ViewModels from them.
 */
package com.veldevel.audioconversion.app

import com.selvenor.baselibrary.base.BaseApplication
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.http.base.RetrofitClient
import com.veldevel.audioconversion.module.File.bean.FileBean
import com.veldevel.audioconversion.module.File.repository.FileRepository
import com.veldevel.audioconversion.module.File.viewModel.FileViewModel
import com.veldevel.audioconversion.module.Home.respository.HomeRepository
import com.veldevel.audioconversion.module.Home.viewModel.HomeViewModel
import com.veldevel.audioconversion.module.My.repository.MemberRepository
import com.veldevel.audioconversion.module.My.viewModel.MemberModel
import com.veldevel.audioconversion.module.gift.repository.GiftRepository
import com.veldevel.audioconversion.module.gift.viewModel.GiftModel
import com.veldevel.audioconversion.module.login.bean.SettingBean
import com.veldevel.audioconversion.module.login.bean.UserBean
import com.veldevel.audioconversion.module.login.bean.VipBean
import com.veldevel.audioconversion.module.login.repository.LoginRepository
import com.veldevel.audioconversion.module.login.repository.SmsCodeRepository
import com.veldevel.audioconversion.module.login.viewModel.LoginViewModel
import com.veldevel.audioconversion.module.login.viewModel.SmsCodeModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.litepal.LitePal

/**
 * The app's Application: app-wide state of the screens, Koin and LitePal. The token is
 * BaseApplication's, the one the request interceptor reads.
 */
class MVVMApplication : BaseApplication() {

    companion object {
        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MVVMApplication
    }

    /**
     * Kept in memory only, so these fields reset whenever the process is restarted.
     */
    var userInfo: UserBean? = null
    var vipInfo: VipBean? = null
    var appSetting: SettingBean? = null
    var fileInfo: FileBean? = null
    var selectFiles: ArrayList<FileBean> = ArrayList()

    // five-star reward progress (GiftStarActivity)
    var num = 0

    /**
     * single entries are built once, on first request, and then shared; viewModel entries give
     * each owner its own instance. Each get() is filled by type from the definitions in this
     * module.
     */
    private val appModule = module {
        single { RetrofitClient.instance }
        single { HomeRepository(get()) }
        single { LoginRepository(get()) }
        single { SmsCodeRepository(get()) }
        single { FileRepository(get()) }
        single { MemberRepository(get()) }
        single { GiftRepository(get()) }
        viewModel { HomeViewModel(get()) }
        viewModel { LoginViewModel(get()) }
        viewModel { SmsCodeModel(get()) }
        viewModel { FileViewModel(get(), get()) }
        viewModel { MemberModel(get()) }
        viewModel { GiftModel(get()) }
        viewModel { EmptyViewModel() }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so the rest of startup and anything created later can reach instance.
        instance = this
        LitePal.initialize(this)
        // Started only after LitePal; androidContext makes the application available to the
        // definitions.
        startKoin {
            androidContext(this@MVVMApplication)
            modules(appModule)
        }
    }
}
