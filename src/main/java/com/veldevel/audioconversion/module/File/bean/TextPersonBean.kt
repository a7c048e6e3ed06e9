/*
 * A LitePal-stored row that names a person_num within a task_id.
 */
package com.veldevel.audioconversion.module.File.bean

import org.litepal.crud.LitePalSupport

class TextPersonBean : LitePalSupport() {
    var task_id: String = ""
    var person_num: String = ""
    var person_name: String = ""
}
