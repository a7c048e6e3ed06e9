/*
 * Wraps the login, settings, VIP, code and user endpoints as suspend calls. Each method gets an
 * API interface from the injected RetrofitClient, packs any arguments into a map with getParams,
 * and runs the request through executeHttp from BaseRepository, returning its ApiResponse. The
 * class holds no state of its own beyond the client.
 */
package com.veldevel.audioconversion.module.login.repository

import com.selvenor.baselibrary.http.base.BaseRepository
import com.selvenor.baselibrary.http.base.RetrofitClient
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.audioconversion.module.My.bean.SettingV2Bean
import com.veldevel.audioconversion.module.gift.bean.CodeBean
import com.veldevel.audioconversion.module.login.api.LoginApi
import com.veldevel.audioconversion.module.login.api.UserApi
import com.veldevel.audioconversion.module.login.bean.MoveInfoBean
import com.veldevel.audioconversion.module.login.bean.SettingBean
import com.veldevel.audioconversion.module.login.bean.TokenBean
import com.veldevel.audioconversion.module.login.bean.UserBean
import com.veldevel.audioconversion.module.login.bean.VipBean

/**
 * The client is the only field; the repository keeps nothing between calls.
 */
class LoginRepository(private val service: RetrofitClient): BaseRepository(){


    suspend fun settingV2(): ApiResponse<SettingV2Bean> {
        return executeHttp {
            // The API interface is created inside the executeHttp block on every call rather than
            // kept in a field.
            val api: LoginApi = service.create(LoginApi::class.java)
            api.settingV2()
        }
    }

    /**
     * This is a separate endpoint from settingV2 and returns a different bean type, SettingBean.
     */
    suspend fun setting(): ApiResponse<SettingBean> {
        return executeHttp {
            val api: LoginApi = service.create(LoginApi::class.java)
            api.setting()
        }
    }

    /**
     * The whole list goes in as one value under the key codeList, so an empty list still sends
     * that key.
     */
    suspend fun vipInfo(codeList: List<String>): ApiResponse<Array<VipBean>> {
        return executeHttp {
            // Keys and values are two arrays in matching order, with the key at index 0 paired
            // with the value at index 0. Adding a parameter means extending both arrays at the
            // same position.
            val params: Map<String, Any> = getParams(
                arrayOf("codeList"),
                arrayOf(codeList)
            )

            val api: LoginApi = service.create(LoginApi::class.java)
            api.vipInfo(params)
        }
    }

    suspend fun activate(uuid: String): ApiResponse<Any> {
        return executeHttp {
            val params: Map<String, Any> = getParams(
                arrayOf("uuid"),
                arrayOf(uuid)
            )

            val api: LoginApi = service.create(LoginApi::class.java)
            api.activate(params)
        }
    }

    suspend fun code(code: String): ApiResponse<CodeBean> {
        return executeHttp {
            val params: Map<String, Any> = getParams(
                arrayOf("code"),
                arrayOf(code)
            )

            val api: LoginApi = service.create(LoginApi::class.java)
            api.code(params)
        }
    }

    suspend fun smsCode(phone:String,areaCode:String, type:Int): ApiResponse<Any> {
        return executeHttp {
            // type is an Int mixed in with two strings, which the Map<String, Any> parameter type
            // allows.
            val params: Map<String, Any> = getParams(
                arrayOf("phone","areaCode","type"),
                arrayOf(phone,areaCode,type)
            )

            val api: LoginApi = service.create(LoginApi::class.java)
            api.smsCode(params)
        }
    }

    /**
     * Both this method and oneLogin return a TokenBean, so callers can handle either sign-in path
     * the same way.
     */
    suspend fun login(phone:String,code:String,areaCode:String): ApiResponse<TokenBean> {
        return executeHttp {
            val params: Map<String, Any> = getParams(
                arrayOf("phone","code","areaCode"),
                arrayOf(phone,code,areaCode)
            )

            val api: LoginApi = service.create(LoginApi::class.java)
            api.login(params)
        }
    }

    suspend fun oneLogin(accessToken:String): ApiResponse<TokenBean> {
        return executeHttp {
            val params: Map<String, Any> = getParams(
                arrayOf("accessToken"),
                arrayOf(accessToken)
            )

            val api: LoginApi = service.create(LoginApi::class.java)
            api.oneLogin(params)
        }
    }

    //user
    suspend fun user(): ApiResponse<UserBean> {
        return executeHttp {
            // Only user() and new() go through UserApi; moveInfo and move below use LoginApi.
            val api: UserApi = service.create(UserApi::class.java)
            api.user()
        }
    }

    /**
     * The body is typed Any, so callers get no typed result, only the ApiResponse wrapper.
     */
    suspend fun new(): ApiResponse<Any> {
        return executeHttp {
            val api: UserApi = service.create(UserApi::class.java)
            api.new()
        }
    }

    suspend fun moveInfo(): ApiResponse<MoveInfoBean> {
        return executeHttp {
            val api: LoginApi = service.create(LoginApi::class.java)
            api.moveInfo()
        }
    }

    suspend fun move(): ApiResponse<Any> {
        return executeHttp {
            val api: LoginApi = service.create(LoginApi::class.java)
            api.move()
        }
    }
}
