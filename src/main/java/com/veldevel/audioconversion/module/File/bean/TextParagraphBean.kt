/*
 * A LitePal-stored paragraph of a task: its content, start and end times, and person_num, all as
 * strings.
 */
package com.veldevel.audioconversion.module.File.bean

import org.litepal.crud.LitePalSupport

class TextParagraphBean : LitePalSupport() {
    var task_id: String = ""
    var content: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var person_num: String = ""
}
