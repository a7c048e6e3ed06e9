/*
 * Updates LitePal FileBean rows to follow file operations and transcription progress. Every method
 * finds rows by one column, either path or task_id, and changes only the first match. When nothing
 * matches, it does nothing. Several methods read the path from MVVMApplication.instance.fileInfo,
 * which must be set before they are called or the !! throws.
 */
package com.veldevel.audioconversion.utils

import com.veldevel.audioconversion.app.MVVMApplication
import com.veldevel.audioconversion.module.File.bean.FileBean
import java.io.File
import org.litepal.LitePal

/**
 * Holds no state, and each call queries the database afresh, so any instance behaves the same.
 */
class DataUtils {
    //改变文件状态
    fun changeFileStatus(success: Boolean) {
        // Uses the current file's path, so a null fileInfo throws NullPointerException here.
        val find = LitePal.where(
            "path ==?",
            MVVMApplication.instance.fileInfo!!.path
        ).find(FileBean::class.java)
        if (find.isEmpty()) {

        } else {
            // Advances status one step per call: 0 becomes 1, and 1 becomes 2 on success or 3
            // otherwise. Any other value is left as it is and not saved. For example, two calls
            // with success=true take 0 to 1, then 1 to 2.
            when (find[0].status) {
                0 -> {
                    find[0].status = 1
                    find[0].save()
                }
                1 -> {
                    if (success) {
                        find[0].status = 2
                        find[0].save()
                    } else {
                        find[0].status = 3
                        find[0].save()
                    }
                }
            }
        }
    }

    //重命名
    fun rename(path: String, newName: String) {
        val find = LitePal.where(
            "path ==?", path
        ).find(FileBean::class.java)

        val oldFile = FileUtils.getFileByPath(path)
        // Builds the new path in the old file's parent folder. For example, /a/b/x.mp3 renamed to
        // y.mp3 stores path /a/b/y.mp3 and name y.mp3.
        val newFile = File("${oldFile.parent}${File.separator}$newName")

        if (find.isEmpty()) {

        } else {
            find[0].name = newName
            find[0].path = newFile.path
            find[0].save()
        }
    }

    //删除文件
    fun delFile(path: String) {
        // An empty path returns before the query runs, so no row is looked up with a blank path.
        if (path.isEmpty()){
            return
        }
        val find = LitePal.where("path ==?", path).find(FileBean::class.java)
        if (find.isEmpty()) {
            return
        } else {
            // Deletes only the first matching row; any other rows with the same path stay.
            find[0].delete()
        }
    }

    //移动文件
    fun move(path: String, newPath: String) {
        val find = LitePal.where(
            "path ==?", path
        ).find(FileBean::class.java)

        // Wrapping the string in File normalizes it before it is stored; for example, a trailing
        // separator is dropped.
        val newFile = File(newPath)
        if (find.isEmpty()) {

        } else {
            find[0].path = newFile.path
            find[0].save()
        }
    }

    //修改转写状态 根据taskId
    fun changeTaskFileStatus(status: Int, taskId: String) {
        // Matches on task_id instead of path, so it can update rows other than the current
        // fileInfo.
        val find = LitePal.where(
            "task_id ==?",
            taskId
        ).find(FileBean::class.java)
        if (find.isEmpty()) {

        } else {
            find[0].status = status
            find[0].save()
        }
    }

    //改变文件状态 根据path
    fun changeFileStatus(status: Int) {
        // Sets the given status directly, unlike the Boolean overload, which steps it.
        val find = LitePal.where(
            "path ==?",
            MVVMApplication.instance.fileInfo!!.path
        ).find(FileBean::class.java)
        if (find.isEmpty()) {

        } else {
            find[0].status = status
            find[0].save()
        }
    }

    //改变文件状态
    fun changeFileStatus(status: Int, task_id: String) {
        // Finds the row by path, not by task_id, and stores task_id on it so later task_id lookups
        // such as changeTaskFileStatus can find it.
        val find = LitePal.where(
            "path ==?",
            MVVMApplication.instance.fileInfo!!.path
        ).find(FileBean::class.java)
        if (find.isEmpty()) {

        } else {
            find[0].status = status
            find[0].task_id = task_id
            find[0].save()
        }
    }

    //改变文件转写文字
    fun changeFileText(text: String) {
        val find = LitePal.where(
            "path ==?",
            MVVMApplication.instance.fileInfo!!.path
        ).find(FileBean::class.java)
        if (find.isEmpty()) {

        } else {
            // Saving the text also forces status to 2, the same value the Boolean overload sets on
            // success.
            find[0].status = 2
            find[0].text = text
            find[0].save()
        }
    }

    //改变文件转写文字 根据taskId
    fun changeTaskFileText(text: String, task_id: String) {
        // Makes the same update as changeFileText but finds the row by task_id.
        val find = LitePal.where(
            "task_id ==?",
            task_id
        ).find(FileBean::class.java)
        if (find.isEmpty()) {

        } else {
            find[0].status = 2
            find[0].text = text
            find[0].save()
        }
    }
}
