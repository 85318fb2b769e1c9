/*
 * Runs a camera capture screen. On every resume it asks for camera and media-image permissions;
 * once they are granted, it gets the CameraX provider asynchronously and binds a back-camera
 * preview and an ImageCapture to this activity's lifecycle. A shutter tap locks the UI, resolves a
 * save path off the main thread and writes the photo to that file. After a successful save it
 * reads the EXIF rotation, opens the crop screen with the path and rotation, and closes. The
 * imageCapture field links the two flows: capture can only run after the provider callback has
 * filled it in.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.Manifest
import android.util.Log
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.UriUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityScanningBinding
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.PermissionRequester
import com.fenvanix.ai.elnerel.util.ResourceIdResolver
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.BitmapUtils
import com.fenvanix.ai.elnerel.util.business.ImageFileUtils
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.viewModel.ScanningViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 扫描拍照界面
 * 1. 相机预览 + 拍照按钮
 * 2. 拍照后自动跳转裁剪界面
 * 3. 使用 AndroidX CameraX 实现
 *
 */
class ScanningActivity : BaseActivity<ActivityScanningBinding, ScanningViewModel>() {
    
    /**
     * Null until initCamera's listener runs. If the shutter is tapped before that, takePhoto just
     * hides the animation and returns.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Holds the Camera that bindToLifecycle returns; it is replaced each time the camera is bound
     * again.
     */
    private var camera: Camera? = null // 相机对象引用

    override fun getViewModelClass(): Class<ScanningViewModel> = ScanningViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_scanning

    override fun initView() {
        BarUtils.setStatusBarLightMode(this, true)
        
        // 设置相机图标
        val cameraIconId = ResourceIdResolver.getMipmapIdForActivity(this, "icon_scan_camera")
        dataBinding.ivCamera.setImageResource(cameraIconId)
        
        // 设置预览视图为居中填充模式
        dataBinding.previewView.scaleType = PreviewView.ScaleType.FILL_CENTER
        
        // 初始化点击监听器
        initViewsClickListener(
            R.id.iv_album,
            R.id.iv_camera,
            R.id.iv_close,
            R.id.iv_help,
            R.id.v_empty
        )
        // The image-asset folder is set before the animation JSON is loaded, so Lottie resolves
        // the animation's images from the "images" assets folder.
        dataBinding.lavScanning.imageAssetsFolder = "images"
        dataBinding.lavScanning.setAnimation("lottie/scanning.json")
    }

    override fun initData() {
    }
    
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                // 关闭按钮，退出界面
                finish()
            }

            // v_empty is made visible only while a capture is in progress. Because it is
            // registered as clickable, taps land on it and do nothing instead of reaching the
            // controls underneath.
            R.id.v_empty -> {
                // 拍照过程中的遮罩层，拦截点击
            }

            R.id.iv_help -> {
                // 规则按钮，跳转到裁剪帮助界面
                AppNavigator.openActivityWithParams(
                    this,
                    CropRuleActivity::class.java
                ) {
                    putExtra("jump_boolean", true)
                }
            }

            R.id.iv_album -> {
                // 相册按钮，打开相册并关闭当前界面
                ReportHelper.reportTrackedEvent(this, "scanning_to_album")
                // The screen finishes right after the storage check starts, so the album flow goes
                // on without this screen behind it.
                AiTaskLauncher.checkStoragePermission(this, false)
                finish()
            }
            R.id.iv_camera -> {
                // The scanning animation is shown before the capture starts. takePhoto hides it if
                // imageCapture is not ready yet, onError hides it on failure, and on success it
                // stays up until the activity finishes.
                dataBinding.lavScanning.visibility = View.VISIBLE
                // 拍照按钮，执行拍照
                ReportHelper.reportTrackedEvent(this, "scanning_take_photo")
                takePhoto()
            }
        }
    }

    /**
     * This runs on every resume, including the return from a permission dialog or from system
     * settings, so the camera is bound again each time. initCamera unbinds everything first, so
     * repeated calls do not stack use cases.
     */
    override fun onResume() {
        super.onResume()
        // 检查相机权限，获取后初始化相机
        PermissionRequester.requestPermissionsFromActivity(
            activity = this,
            grant = {
                initCamera()
            },
            denied = {
                MessageUtils.showCustomToast(getString(com.fenvanix.ai.elnerel.R.string.permission_camera))
                finish()
            },
            foreverDenied = {
                if (!isDestroyed && !isFinishing) {
                    // The guard keeps the settings dialog from being shown on an activity that is
                    // already closing.
                    AppDialogUtils.showPermissionSettingDialog(this, true)
                }
            },
            permissions = listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        )
    }

    // 屏蔽返回键
    override fun onBackPressed() {

    }

    /**
     * 初始化相机
     * 1. 获取 CameraProvider 异步实例
     * 2. 配置相机生命周期和预览
     * 3. 绑定到 Activity 生命周期
     * 4. 异常处理
     */
    private fun initCamera() {
        // 获取相机提供者的 Future 对象
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // 添加监听器，在 Future 完成时执行
        cameraProviderFuture.addListener({
            // The listener runs on the main executor, so it can touch views and fields directly.
            try {
                // 检查 Activity 是否已销毁
                if (isFinishing || isDestroyed) {
                    // The future can complete after the user has left the screen, and binding
                    // would then target a finishing activity.
                    return@addListener
                }
                
                // 获取相机提供者实例
                val cameraProvider = cameraProviderFuture.get()

                // 选择后置相机
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                
                // 配置预览
                val preview = Preview.Builder()
                    .build()
                    .also {
                        // Connects the preview's output to the PreviewView in the layout.
                        it.setSurfaceProvider(dataBinding.previewView.surfaceProvider)
                    }
                
                // 配置图像捕获
                imageCapture = ImageCapture.Builder()
                    .build()
                
                // 解绑所有相机用例
                cameraProvider.unbindAll()
                
                // 绑定相机到生命周期
                camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )
                
            } catch (exc: IllegalArgumentException) {
                // CameraX's bindToLifecycle throws IllegalArgumentException when no camera matches
                // the selector. Both catch branches log the error and close the screen, so a
                // binding failure never leaves a blank preview open.
                exc.printStackTrace()
                finish()
            } catch (exc: Exception) {
                exc.printStackTrace()
                finish()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * 执行拍照操作
     * 1. 禁用拍照按钮防止重复点击
     * 2. 生成唯一文件名
     * 3. 配置输出文件
     * 4. 拍照并保存
     * 5. 异步执行回调
     */
    private fun takePhoto() {
        if (imageCapture == null) {
            dataBinding.lavScanning.visibility = View.GONE
            return
        }

        // 禁用拍照按钮，防止重复点击
        dataBinding.ivCamera.isEnabled = false
        // Together with the disabled shutter, the overlay blocks further input until either
        // onError or onImageSaved undoes it.
        dataBinding.vEmpty.visibility = View.VISIBLE
        
        // The coroutine is tied to the activity lifecycle. The path is resolved on Dispatchers.IO,
        // and execution then resumes on the main thread to start the capture.
        lifecycleScope.launch {
            // 生成唯一文件名
            val imgName = "IMG_${System.currentTimeMillis()}"
            
            // 获取保存路径
            val fileSavePath = withContext(Dispatchers.IO) {
                ImageFileUtils.getSavePath(
                    this@ScanningActivity,
                    imgName,
                    ""
                )
            }
            
            // 配置输出文件选项
            val outputOptions = ImageCapture.OutputFileOptions.Builder(File(fileSavePath))
                .build()
            
            // 执行拍照并保存到文件
            imageCapture?.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(this@ScanningActivity),
                object : ImageCapture.OnImageSavedCallback {

                    // Undoes all three UI changes made before the capture, so the user can tap the
                    // shutter again.
                    override fun onError(exc: ImageCaptureException) {
                        Log.e("ScanningActivity", "imageCapture failed: ${exc.message}", exc)
                        dataBinding.lavScanning.visibility = View.GONE
                        dataBinding.ivCamera.isEnabled = true
                        dataBinding.vEmpty.visibility = View.GONE
                    }

                    // This is called on the main executor passed to takePicture, so it can update
                    // views directly.
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // The delay runs in lifecycleScope, so it is cancelled if the activity is
                        // destroyed.
                        // The crop screen opens 2000 ms after the file is saved, and !! throws if
                        // savedUri is null.
                        lifecycleScope.launch {
                            delay(2000)
                            // Converts the content URI returned by CameraX back into a File so
                            // that a plain path can be passed on.
                            val uri2File: File = UriUtils.uri2File(output.savedUri!!)
                            // The EXIF rotation of the saved file travels with the path as
                            // "jump_data", so the crop screen receives both the image and its
                            // orientation.
                            val readPictureDegree: Int = BitmapUtils.getExifRotation(uri2File.path)
                            AppNavigator.openActivityWithParams(
                                this@ScanningActivity,
                                CropImageActivity::class.java
                            ) {
                                putExtra("jump_url", uri2File.path)
                                putExtra("jump_data", readPictureDegree)
                            }
                            // The shutter and overlay are restored just before finish, in the same
                            // way as the error path.
                            dataBinding.ivCamera.isEnabled = true
                            dataBinding.vEmpty.visibility = View.GONE
                            finish()
                        }

                    }
                }
            )
        }
    }
}
