/*
 * Loads contact details through MemberModel and lets the user save the displayed QR code into the
 * device gallery. initData calls conUs, and the result comes back on conUSLiveData. On success,
 * the avatar, QR image, name, service hours and info text are filled in. Completion hides the
 * progress indicator. Saving starts in permissionStoreDialog: if the storage permission for the
 * running Android level is already granted, the QR bitmap is written at once. Otherwise a prompt
 * dialog leads to a permission request; a full grant saves the image, and a permanent denial opens
 * a settings page.
 */
package com.veldevel.audioconversion.module.My.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.permissions.XXPermissions
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.audioconversion.R
import com.veldevel.audioconversion.databinding.ActivityContactUsBinding
import com.veldevel.audioconversion.module.My.viewModel.MemberModel
import com.veldevel.audioconversion.permission.getPermissionMultiple
import com.veldevel.audioconversion.permission.isPermissionsGranted
import com.veldevel.audioconversion.permission.setPermissionCallBacks

class ContactUsActivity :BaseActivity<MemberModel, ActivityContactUsBinding>() {

    private val tag = "MemberActivity"

    override fun getLayoutResId() = R.layout.activity_contact_us


    /**
     * This list is checked below Android R. On R and newer, R_permissionList is checked instead,
     * and it holds only MANAGE_EXTERNAL_STORAGE.
     */
    private val permissionList = arrayOf(
        (Manifest.permission.WRITE_EXTERNAL_STORAGE),
        (Manifest.permission.READ_EXTERNAL_STORAGE)
    )

    /**
     * 对应Android 30 MANAGE_EXTERNAL_STORAGE
     */
    private val R_permissionList = arrayOf(
        (Manifest.permission.MANAGE_EXTERNAL_STORAGE)

    )

    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(isDarkFont())
            .navigationBarColor(android.R.color.background_dark)
            .init()

    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }

        // Saving always goes through the permission check first, never straight to saveQRImage.
        mBinding.btnSaveQr.setOnClickListener {
            permissionStoreDialog()
        }

        mBinding.btnIcp.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title","ICP备案")
            bundle.putString("url","https://beian.miit.gov.cn")
            IntentUtils.startActivity(this, MainWebActivity::class.java, bundle)
        }


    }

    override fun initObserver() {

        mViewModel.conUSLiveData.observeState(this) {
            onSuccess {
                // The my_avatar image stays in each ImageView while its remote image loads.
                Glide.with(this@ContactUsActivity).load(it.wxPortraitUrl)
                    .placeholder(R.mipmap.my_avatar).into(mBinding.wxAvatar)
                Glide.with(this@ContactUsActivity).load(it.wxQrcodeUrl)
                    .placeholder(R.mipmap.my_avatar).into(mBinding.wxQrcode)

                mBinding.wxName.text = it.wxName

                val wxTime = it.wxServiceTime
                // The service time from the response is shown after a fixed workday label.
                mBinding.usTime.text = "工作日："+wxTime

                mBinding.wxInfo.text = it.wxQrcodeInfo

            }
            // On failure no message is shown, and the views keep their layout defaults.
            onFailed { code, errMsg ->
            }
            // Progress is dismissed here and nowhere else in this class.
            onComplete{
                dismissProgress()
            }
        }
    }

    override fun initData() {
        // This only starts the request; the views are filled by the conUSLiveData observer
        // registered in initObserver.
        mViewModel.conUs()
    }


    /**
     * Checks only MANAGE_EXTERNAL_STORAGE through XXPermissions. When it is not granted, the
     * method does nothing: it shows no dialog and makes no request.
     */
    fun getPermission() {
        if (XXPermissions.isGranted(
                this,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )) {
            val bd = mBinding.wxQrcode.drawable as BitmapDrawable
            val bitmap = bd.bitmap
            MediaStore.Images.Media.insertImage(contentResolver, bitmap, "image_file", "file")
            ToastUtils.show("保存成功")

        }


    }

    fun storePermissionWarmDialog(){
        val dialog = Dialog(this, R.style.DialogTheme)
        val inflater = LayoutInflater.from(this)
        val v: View = inflater.inflate(R.layout.dialog_common, null)
        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        val tvContent = v.findViewById<TextView>(R.id.tv_content)
        val tvSure = v.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
        // The view named tv_cancel carries the "go enable" label and starts the request. tv_sure
        // carries the "cancel" label and only closes the dialog.
        tvCancel.setOnClickListener {
            // Android R and newer request MANAGE_EXTERNAL_STORAGE; older versions request write
            // and read storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                requestStorageSinglePermissions()
            }else{
                requestStoragePermissions()
            }

            // The dialog closes right after the request starts; the save itself happens later, in
            // the grant callback.
            if (dialog != null) dialog.dismiss()
        }
        tvSure.setOnClickListener {
            if (dialog != null) dialog.dismiss()
        }
        tvTitle.text = "权限申请提示"
        tvContent.text = "需要授权开启储存权限，才能保存图片到手机相册"
        tvSure.text = "取消"
        tvCancel.text = "去开启"
        dialog.setContentView(v)
        // Outside touches do not close the dialog, so the user must pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        val lp = window.attributes
        // The dialog spans the full screen width and is only as tall as its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        dialog.show()
    }

    internal fun saveQRImage(){
        // This requires wxQrcode to hold a BitmapDrawable; a null or different drawable makes the
        // cast throw.
        val bd = mBinding.wxQrcode.drawable as BitmapDrawable
        val bitmap = bd.bitmap
        // insertImage returns the new image's URI string, or null when the insert fails, which
        // picks the failure toast.
        val saved = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "image_file", "file")
        ToastUtils.show(if (saved != null) "保存成功" else "保存失败")
    }







    /**
     * 申请存储读写权限
     */
    fun requestStoragePermissions() {
        getPermissionMultiple(this, mPermissionsAll = mutableListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE),permissionList, setPermissionCallBacks {
            // Only a full grant saves the image.
            setOnGrantedAllSuccess {
                saveQRImage()
            }
            // A permanent denial cannot be asked again in-app, so the user is sent to a settings
            // page.
            setOnDeniedNever {
                goIntentSetting(this@ContactUsActivity)
            }

            // An ordinary denial does nothing, and the user can tap save again to see the prompt.
            setOnDenied{

            }
        }, false)
    }

    fun requestStorageSinglePermissions() {
        // This repeats the caller's version check, so the method does nothing below Android R.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getPermissionMultiple(this, mPermissionsAll = mutableListOf(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE),R_permissionList, setPermissionCallBacks {
                setOnGrantedAllSuccess {
                    saveQRImage()
                }
                setOnDeniedNever {
                    goIntentSetting(this@ContactUsActivity)
                }

                setOnDenied{

                }
            }, false)
        }
    }

    private fun permissionStoreDialog(){
        //用户已同意该权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isPermissionsGranted(this, R_permissionList) ||
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R && isPermissionsGranted(this, permissionList)) {
            saveQRImage()
        } else {
            // The dialog only requests the permission; the image is saved by the request's grant
            // callback.
            storePermissionWarmDialog()

        }
    }


    fun goIntentSetting(pActivity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 先判断有没有权限
            when {
                // Only the first matching branch runs. If storage-manager access is held and
                // neither camera nor audio is permanently denied, nothing opens.
                !Environment.isExternalStorageManager() -> {
                    // 对所有文件的管理权限
                    XXPermissions.startPermissionActivity(
                        pActivity,
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    )
                }
                // This branch is reached only when all-files access is already held.
                XXPermissions.isPermanentDenied(
                    pActivity,
                    Manifest.permission.CAMERA
                ) -> {
                    // 开启相机权限
                    XXPermissions.startPermissionActivity(
                        pActivity,
                        Manifest.permission.CAMERA
                    )
                }

                XXPermissions.isPermanentDenied(
                    pActivity,
                    Manifest.permission.RECORD_AUDIO
                ) -> {
                    // 开启录音权限
                    XXPermissions.startPermissionActivity(
                        pActivity,
                        Manifest.permission.RECORD_AUDIO
                    )
                }

            }
        } else {
            // Below Android R, the system's app details page is opened, addressed by a package URI
            // built from the activity's package name.
            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts(
                "package",
                pActivity.packageName,
                null
            )
            intent.data = uri
            // If the settings activity cannot be started, the exception is caught and printed, and
            // the user stays on this screen.
            try {
                pActivity.startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }
}
