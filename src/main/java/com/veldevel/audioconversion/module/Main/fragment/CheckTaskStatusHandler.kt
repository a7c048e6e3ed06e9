/*
 * Reacts to a polled task status: "0" schedules another data-list refresh after ten seconds, "1"
 * stores the returned text and reloads the list, and "-1" marks the task file with status 3; any
 * other status does nothing.
 */
package com.veldevel.audioconversion.module.Main.fragment

import android.os.Handler

import com.veldevel.audioconversion.module.File.bean.CheckTaskBean
import com.veldevel.audioconversion.utils.DataUtils

internal class CheckTaskStatusHandler(private val fragment: WorksFragment) : (CheckTaskBean) -> Unit {
    override fun invoke(checkTaskBean: CheckTaskBean) {
        when (checkTaskBean.status) {
            "0" -> {
                Handler().postDelayed(RefreshDataRunnable(fragment), 10000)
            }
            "1" -> {
                DataUtils().changeTaskFileText(checkTaskBean.text, checkTaskBean.task_id)
                fragment.saveText(checkTaskBean.text, checkTaskBean.task_id)
                fragment.getDataList()
            }
            "-1" -> {
                DataUtils().changeTaskFileStatus(3, checkTaskBean.task_id)
            }
        }
    }
}
