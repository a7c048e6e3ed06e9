/*
 * Parses a transcription string into per-line paragraph and speaker records for one task, saves
 * them, then saves a TextBean for the task. Lines are read as "[start,end,speaker] text" or
 * "[start,end] text"; other lines are skipped.
 */
package com.veldevel.audioconversion.module.Main.fragment

import com.veldevel.audioconversion.module.File.bean.TextBean
import com.veldevel.audioconversion.module.File.bean.TextParagraphBean
import com.veldevel.audioconversion.module.File.bean.TextPersonBean

internal class SaveTextRunnable(private val taskId: String, private val toText: String) : Runnable {
    override fun run() {
        val textBean = TextBean()
        textBean.task_id = taskId
        val textParts = toText.split("\n")
        val textParagraphList = ArrayList<TextParagraphBean>()
        if (textParts.isNotEmpty()) {
            for (textPart in textParts) {
                val textParagraphBean = TextParagraphBean()
                textParagraphBean.task_id = taskId
                val personBean = TextPersonBean()
                personBean.task_id = taskId
                // A line without "] " yields one piece and is skipped; only the piece before any
                // second "] " is kept as content.
                val timeAndText = textPart.split("] ")
                if (timeAndText.size > 1) {
                    val timeText = timeAndText[0]//时间
                    val paragraphText = timeAndText[1]//段落内容

                    // Dropping the leading '[' leaves the values, since the split already consumed
                    // the closing bracket: "[0,1500,1" gives 0, 1500, 1.
                    val times = timeText.substring(1, timeText.length).split(",")
                    //若有经过语音分析 格式为 [startTime,endTime,personId]，否则为 [startTime,endTime]
                    if (times.size == 3) {
                        // With a speaker id, all whitespace is stripped, so "hello world" becomes
                        // "helloworld".
                        textParagraphBean.content = paragraphText.replace("\\s".toRegex(), "")
                    } else {
                        textParagraphBean.content = paragraphText
                    }
                    if (times.isNotEmpty() && times.size > 1) {
                        val startTime = times[0]//时间
                        val endTime = times[1]//时间
                        if (times.size == 3) {
                            // Speaker ids are zero-based, so id 1 gives 说话人2; a non-numeric id
                            // makes parseInt throw and ends the run.
                            val person = "说话人" + (Integer.parseInt(times[2]) + 1)
                            textParagraphBean.startTime = startTime
                            textParagraphBean.endTime = endTime
                            textParagraphBean.person_num = times[2]
                            personBean.person_num = times[2]
                            personBean.person_name = person
                        } else {
                            // Lines without a speaker id get speaker 0, labelled 说话人1.
                            val person = "说话人" + (Integer.parseInt("0") + 1)
                            textParagraphBean.startTime = startTime
                            textParagraphBean.endTime = endTime
                            textParagraphBean.person_num = "0"
                            personBean.person_num = "0"
                            personBean.person_name = person
                        }
                        personBean.save()
                        textParagraphBean.save()
                        textParagraphList.add(textParagraphBean)
                    }
                }
            }
            // The TextBean is saved even when no line produced a paragraph.
            textBean.save()
        }
    }
}
