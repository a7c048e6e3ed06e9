package com.veldevel.audioconversion.module.File.bean

import org.litepal.crud.LitePalSupport

/**
 * A file or folder row of the lists, stored by LitePal (status 0 none, 1 running, 2 done, 3 failed).
 * duration, c_start and c_end are in ms; lastModified is ms as text.
 */
class FileBean : LitePalSupport() {
    var name: String = ""
    var path: String = ""
    var isDir: Boolean = false
    var create_time: String = ""
    var lastModified: String = ""
    var file_count: Int = 0
    var duration: Int = 0
    var size: Long = 0
    var fileType: String = ""
    var status: Int = 0
    var task_id: String? = null
    var text: String = ""
    var isEdit: Boolean = false
    var isSelected: Boolean = false
    var isShowPerson: Boolean = false
    var isShowTime: Boolean = false
    var c_start: Int = 0
    var c_end: Int = 0
    var targetPath: String = ""
}
