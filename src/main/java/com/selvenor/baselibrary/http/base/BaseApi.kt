/*
 * Collects the endpoint URLs as compile-time constants, each built by string templating on
 * BASE_URL, so changing the host and port there moves every endpoint. The paths cover SMS and
 * phone-auth login, device activation, products and WeChat Pay orders, app settings, the user
 * profile, speech-recognition tasks, feedback, migration, and the sign-in, invitation, star-review
 * and integral rewards.
 */
package com.selvenor.baselibrary.http.base

/**
 * 接口地址类
 */
object BaseApi {

    //正式域名
    const val BASE_URL = "https://api.example:8084"

    //发送验证码
    const val SMS_CODE_URL = "$BASE_URL/api/sms/send"

    //登录
    const val LOGIN_URL = "$BASE_URL/api/login/login-by-sms-code"
    /**
     * Shares the api/login prefix with LOGIN_URL and differs only in its last path segment.
     */
    const val ONE_LOGIN_URL = "$BASE_URL/api/login/login-by-phone-auth"

    //设备激活接口
    const val ACTIVATE_URL = "$BASE_URL/api/marketing/trigger/v1/activate"

    //会员商品信息
    const val MEM_PRODUCT_URL = "${BASE_URL}/api/product/wx/list"

    const val AREA_CODE_URL = "${BASE_URL}/api/area/code"

    //创建订单 并唤醒微信支付
    const val CREATE_ORDER_URL = "${BASE_URL}/api/wx-pay/create"

    /**
     * Sits beside CREATE_ORDER_URL under the same wx-pay path.
     */
    const val Pay_Res_URL = "${BASE_URL}/api/wx-pay/query"

    //获取oss 配置信息
    const val OSS_URL = "${BASE_URL}/api/app-setting"

    //删除用户
    const val DEL_USER_URL = "${BASE_URL}/api/user/delete"

    //用户信息
    const val User_URL = "${BASE_URL}/api/user"

    //多语言配置信息
    const val VIP_INFO_URL = "${BASE_URL}/api/i18n/get-i18n"

    const val New_URL = "${BASE_URL}/api/user/dismiss/register"

    //邀请
    const val CODE_URL = "${BASE_URL}/api/market/invitation"

    //修改手机信息
    const val Edit_Phone_URL = "${BASE_URL}/api/user"

    //检查数据转化状态
    const val CHECK_URL: String = "$BASE_URL/api/asr/check"

    //创建语音识别任务
    const val CREATE_TASK_URL: String = "$BASE_URL/api/asr"

    //获取语音识别结果
    const val GET_TASK_URL: String = "$BASE_URL/api/asr"

    //获取所有火山token
    const val ApiToken_URL: String = "$BASE_URL/api/huoshan/token"

    //获取所有语言列表
    const val LAN_URL: String = "$BASE_URL/api/asr/engineModelType"

    //意见反馈
    const val FEED_BACK_URL: String = "${BASE_URL}/api/feedback"

    //联系我们
    const val CON_US_URL: String = "${BASE_URL}/api/contact-us"

    //获取会员使用时长
    const val TIME_HIS_URL = "${BASE_URL}/api/duration/detail"

    //迁移配置信息
    const val MOVE_INFO_URL = "$BASE_URL/api/migration/setting"

    //确认迁移
    const val MOVE_URL = "$BASE_URL/api/migration/confirm"

    //获取签到列表
    const val SETTING_URL = "$BASE_URL/api/market/setting"
    /**
     * Several constants resolve to identical strings: SETTING_URL and Gift_Star_Gift_URL, CODE_URL
     * and Gift_Exchange_URL, User_URL and Edit_Phone_URL, and CREATE_TASK_URL and GET_TASK_URL.
     * Any difference within each pair lies in how callers use them.
     */
    const val SETTING_URL_V2 = "$BASE_URL/api/market/setting-v2"

    //签到奖励领取
    const val Gift_Sign_URL = "$BASE_URL/api/market/sign-in"

    //邀请兑换
    const val Gift_Exchange_URL = "$BASE_URL/api/market/invitation"

    //签到记录
    const val Gift_Sign_His_URL = "$BASE_URL/api/market/sign-in-history"

    //邀请记录
    const val Gift_Invite_His_URL = "$BASE_URL/api/market/invitation-history"

    //星星记录
    const val Gift_Star_State_URL = "$BASE_URL/api/market/star5-state"

    //领取星星
    const val Gift_Star_URL = "$BASE_URL/api/market/star5-review"

    //星星列表
    const val Gift_Star_Gift_URL = "$BASE_URL/api/market/setting"

    //积分列表
    const val Gift_Integral_Good_URL = "$BASE_URL/api/market/integral-product-list"

    const val Gift_Integral_Exchange_Good_URL = "$BASE_URL/api/market/integral-pay"

    //积分明细
    const val Gift_Integral_His_URL = "$BASE_URL/api/market/integral-history"

}
