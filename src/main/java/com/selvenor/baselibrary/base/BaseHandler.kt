package com.selvenor.baselibrary.base

import android.app.Activity
import android.os.Handler

/**
 * 主线程 handler
 */
open class BaseHandler(activity: Activity) : Handler(activity.mainLooper)
