/*
 * Collects optional permission-result callbacks through a lambda-with-receiver: setCallBack
 * configures a new Builder and stores it in builder, so builder must be set before it is read, or
 * an UninitializedPropertyAccessException follows.
 */
package com.veldevel.audioconversion.permission

class PermissionCallback {

    lateinit var builder : Builder

    fun setCallBack(call : Builder.() -> Unit){
        val builder = Builder()
        call.invoke(builder)
        // Assigned only after the block returns, so a block that throws keeps the earlier builder.
        this.builder = builder
    }

    inner class Builder{

//        全部授权
        internal var onGrantedAllSuccess : (() -> Unit)? = null

        /**
         * Each setter replaces any earlier callback, and unset ones remain null.
         */
        fun setOnGrantedAllSuccess(callback:()->Unit){
            onGrantedAllSuccess = callback
        }

//        部分授权
        internal var onGrantedHaveError : (() -> Unit)? = null

        fun setOnGrantedHaveError(callback:()->Unit){
            onGrantedHaveError = callback
        }

//        拒绝，且不再提示
        internal var onDeniedNever : (() -> Unit)? = null

        fun setOnDeniedNever(callback:()->Unit){
            onDeniedNever = callback
        }

//        拒绝，但继续提示
        internal var onDenied : (() -> Unit)? = null

        fun setOnDenied(callback:()->Unit){
            onDenied = callback
        }
    }
}
