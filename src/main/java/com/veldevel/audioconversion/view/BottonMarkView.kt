/*
 * Shows a bottom popup, capped at half the screen height, with a title and body text passed to the
 * constructor. onCreate copies both strings into the layout and wires the close icon to dismiss.
 * The back key is consumed with a toast instead of closing the popup.
 */
package com.veldevel.audioconversion.view

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.lxj.easyadapter.EasyAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.module.login.bean.AreaBean

class BottonMarkView(context: Context, title: String, content: String) : BottomPopupView(context) {

    private var commonAdapter: EasyAdapter<AreaBean>? = null
    var recyclerView: VerticalRecyclerView? = null
    var selectArea = AreaBean()
    var title = title
    var content = content

    /**
     * XPopup inflates this layout as the popup body before onCreate runs, so the views looked up
     * there must exist in it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.mark_bottom_popup
    }

    override fun onCreate() {
        super.onCreate()
        val tvMarkTitle = findViewById<TextView>(R.id.tv_mark_title)
        val tvMarkContent = findViewById<TextView>(R.id.tv_mark_content)
        // The strings are copied once in onCreate, so changing title or content later does not
        // update the text already shown.
        tvMarkTitle.text = title
        tvMarkContent.text = content
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        Log.e("tag", "area onShow")
    }

    override fun onDismiss() {
        Log.e("tag", "area onDismiss")
    }

    /**
     * Half the screen height, e.g. 960 px on a 1920 px tall screen.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .5f).toInt()
    }

    /**
     * Returning true marks the back press as handled, so the popup stays open and only the toast
     * appears.
     */
    override fun onBackPressed(): Boolean {
        Toast.makeText(context, "拦截返回", Toast.LENGTH_SHORT).show()
        return true
    }

}
