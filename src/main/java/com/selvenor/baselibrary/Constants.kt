/*
 * Holds app-wide constants in one object: network timeouts, the encryption key size, the debug
 * flag, the storage path and database name, the click-debounce interval that BaseActivity compares
 * against millisecond gaps, and the document links.
 */
package com.selvenor.baselibrary

import java.nio.charset.Charset

object Constants {
    /**
     * Charset is looked up by name once, when the object is first accessed; UTF-8 is a standard
     * charset on every Java platform, so the lookup does not fail.
     */
    val UTF_8: Charset = Charset.forName("utf-8")

    const val TAG = "baselibrary"

    //wx  appid
    const val APP_ID = "YOUR_WX_APP_ID"

    const val ICP_SEARCH = "https://beian.miit.gov.cn"

    //渠道名称
    const val CHANNEL_NAME = "baidu"

    //超时时间
    const val READ_TIMEOUT: Long = 75
    const val CONNECT_TIMEOUT: Long = 20
    //加密
    const val KEY_SIZE = 128
    const val KEY = ""

    //app is debug
    const val ISDEBUG = true

    //文件路径地址
    const val PATH = "/storage/emulated/0/audioconversion/"
    //文件存储表 数据库
    const val LOCAL_FILE_DB = "local_file_db"

    //防连点判断
    const val MIN_CLICK_DELAY_TIME = 500

    //隐私政策链接用户协议链接 续费协议链接
    const val User_Agreement = "https://docs.example/doc/user-agreement"
    const val Privacy_Policy = "http://oss.example/h5/privacy-policy.html"
    const val Renewal_Agreement = "https://docs.example/doc/renewal-agreement"
}
