/*
 * A LitePal-stored row whose only field is a task_id string.
 */
package com.veldevel.audioconversion.module.File.bean

import org.litepal.crud.LitePalSupport

class TextBean : LitePalSupport() {
    var task_id: String = ""
}
