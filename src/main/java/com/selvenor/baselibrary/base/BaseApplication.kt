/*
 * Application base that keeps a static reference to itself plus shared session state: the token,
 * oaid, and the last-action time that BaseActivity updates and checks. It registers lifecycle
 * callbacks so stackTopActivity follows the most recently started activity. The logout and work
 * helpers send a Bundle holding a type and a message through IntentUtils from that activity.
 */
package com.selvenor.baselibrary.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.selvenor.baselibrary.utils.IntentUtils

/**
 * application 基类
 */
open class BaseApplication : Application() {

    companion object {
        /**
         * Set in onCreate; the companion getInstance throws UninitializedPropertyAccessException
         * if it is called before then.
         */
        private lateinit var instance: BaseApplication

        fun getInstance(): BaseApplication {
            return instance
        }
    }
    var token: String? = null

    var oaid: String? = null

    /**
     * Written on the main thread by touch dispatch and read on BaseActivity's Timer thread.
     */
    var mLastActionTime: Long? = null

    /**
     * Assigned in onActivityStarted; logOutActivity and workActivity throw if no activity has
     * started yet.
     */
    lateinit var stackTopActivity: Activity

    private var baseApplication: BaseApplication? = null

    /**
     * Returns the same object as the companion getInstance once onCreate has run, but typed as
     * nullable.
     */
    open fun getInstance(): BaseApplication? {
        return baseApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        baseApplication = this
        addListener()
    }

    fun logOutActivity(message: String){
        val bundle = Bundle()
        bundle.putString("type", "logout")
        bundle.putString("message", message)
        IntentUtils.logoutActivity(stackTopActivity,bundle)
    }

    fun workActivity(message: String){
        val bundle = Bundle()
        bundle.putString("type", "showWork")
        bundle.putString("message", message)
        IntentUtils.workActivity(stackTopActivity,bundle)
    }

    private fun addListener(){
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {

            }
            override fun onActivityStarted(activity: Activity) {
                stackTopActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }
}
