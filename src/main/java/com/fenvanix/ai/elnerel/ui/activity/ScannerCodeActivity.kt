/*
 * Decodes barcodes and QR codes from either the live camera preview or a picked image, and returns
 * the decoded text to the caller under the extra "jump_data" with result code 1000, then finishes.
 * initListeners sets up a ZXing MultiFormatReader and creates the shared CameraManager and the
 * InactivityTimer. Once a surface exists, initCamera opens the camera, stores the crop size and
 * builds CaptureActivityHandler on the main looper. That handler starts DecodeThread, whose
 * DecodeHandler rotates, crops and decodes each requested frame and posts decode_succeeded or
 * decode_failed back; a failure requests another frame, while a success beeps, vibrates and
 * finishes. onPause undoes all of this in order: it marks the handler DONE, stops the preview,
 * quits and joins the decode thread, clears pending messages and releases the camera.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.Camera
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.SurfaceHolder
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.VibrateUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityScanerCodeBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.base.BaseNoModelActivity
import com.fenvanix.libMvvm.view.scanner.AutoFocusCallback
import com.fenvanix.libMvvm.view.scanner.BeepCompletionListener
import com.fenvanix.libMvvm.view.scanner.BeepUtils
import com.fenvanix.libMvvm.view.scanner.BitmapLuminanceSource
import com.fenvanix.libMvvm.view.scanner.CameraConfigurationManager
import com.fenvanix.libMvvm.view.scanner.CameraManager
import com.fenvanix.libMvvm.view.scanner.FinishListener
import com.fenvanix.libMvvm.view.scanner.FlashlightManager
import com.fenvanix.libMvvm.view.scanner.InactivityTimer
import com.fenvanix.libMvvm.view.scanner.PlanarYUVLuminanceSource
import com.fenvanix.libMvvm.view.scanner.PreviewCallback

import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.Hashtable
import java.util.Vector
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class ScannerCodeActivity : BaseNoModelActivity<ActivityScanerCodeBinding>() {


    /**
     * Runs its own Looper so frame decoding stays off the main thread. DecodeHandler is built
     * inside run, so its Looper.myLooper() binds to this thread. The latch is released only after
     * decodeHandler is assigned, so code that awaits handlerLatch first sees the handler in place.
     */
    inner class DecodeThread() : Thread() {
        /**
         * Counted down exactly once in run; every later await returns at once.
         */
        val handlerLatch = CountDownLatch(1)
        var decodeHandler: DecodeHandler? = null
        override fun run() {
            Looper.prepare()
            decodeHandler = DecodeHandler()
            handlerLatch.countDown()
            Looper.loop()
        }
    }

    /**
     * SUCCESS is the idle state in which requestDecode may issue a new frame request. PREVIEW
     * means a request is outstanding and keeps the autofocus loop alive. DONE is set by onPause,
     * and neither requestDecode nor auto_focus acts in it.
     */
    enum class State {
        PREVIEW,
        SUCCESS,
        DONE
    }


    /**
     * Binds to the looper of the thread that constructs it, which is the main thread, since
     * initCamera runs from onResume or surfaceCreated. Construction starts the decode thread,
     * starts the preview if it is not already running, and issues the first frame request.
     */
    inner class CaptureActivityHandler : Handler(Looper.myLooper()!!) {

        val decodeThread = DecodeThread()
        /**
         * Starts as SUCCESS so that the requestDecode call in init passes its guard.
         */
        var state: State = State.SUCCESS

        init {
            decodeThread.start()
            state = State.SUCCESS
            val cameraManager =
                CameraManager.cameraManager
            cameraManager?.let {
                val camera = it.camera
                // The previewing flag lives on the shared CameraManager, and onPause clears it
                // when it stops the preview, so the preview is started only once per camera
                // session.
                if (camera != null && !it.previewing) {
                    camera.startPreview()
                    it.previewing = true
                }
            }
            requestDecode()
        }


        /**
         * Acts only from SUCCESS, and switches to PREVIEW first, so repeated restart_preview
         * messages cannot queue a second frame request. It blocks the main thread on the latch
         * until the decode thread has its handler, then has CameraManager deliver the next preview
         * frame to DecodeHandler, and starts an autofocus cycle.
         */
        fun requestDecode() {
            if (state == State.SUCCESS) {
                state = State.PREVIEW
                val cameraManager =
                    CameraManager.cameraManager
                if (cameraManager != null) {
                    // 等待解码线程的 Handler 创建完成
                    try {
                        // An interruption is ignored and the request goes ahead.
                        decodeThread.handlerLatch.await()
                    } catch (ie: InterruptedException) {
                    }
                    cameraManager.requestPreviewFrame(decodeThread.decodeHandler)
                }
                val focusManager =
                    CameraManager.cameraManager
                if (focusManager != null) {
                    val autoFocusCallback: AutoFocusCallback = focusManager.autoFocusCallback
                    val camera = focusManager.camera
                    if (camera != null && focusManager.previewing) {
                        // Points the shared callback at this handler and the auto_focus code
                        // before each autoFocus call; the auto_focus branch below repeats these
                        // steps, so focusing continues for as long as state stays PREVIEW.
                        autoFocusCallback.autoFocusHandler = this
                        autoFocusCallback.autoFocusMessage = R.id.auto_focus
                        camera.autoFocus(autoFocusCallback)
                    }
                }
            }
        }

        override fun handleMessage(message: Message) {
            when (message.what) {
                // Re-arms autofocus only while a frame request is outstanding; once state becomes
                // SUCCESS or DONE the loop ends.
                R.id.auto_focus -> if (state == State.PREVIEW) {
                    val cameraManager =
                        CameraManager.cameraManager
                    if (cameraManager != null) {
                        val autoFocusCallback: AutoFocusCallback = cameraManager.autoFocusCallback
                        val camera = cameraManager.camera
                        if (camera != null && cameraManager.previewing) {
                            autoFocusCallback.autoFocusHandler = this
                            autoFocusCallback.autoFocusMessage = R.id.auto_focus
                            camera.autoFocus(autoFocusCallback)
                        }
                    }
                }

                R.id.restart_preview -> {
                    requestDecode()
                }

                R.id.decode_succeeded -> {
                    state = State.SUCCESS
                    // DecodeHandler puts the ZXing Result in obj.
                    val result = message.obj as Result

                    // 重新计时无操作自动关闭
                    val timer = inactivityTimer
                    // Cancels any pending inactivity task and schedules a new FinishListener for
                    // the timer's activity 300 seconds from now.
                    val future: Future<*>? = timer.inactivityFuture
                    if (future != null) {
                        future.cancel(true)
                        timer.inactivityFuture = null
                    }
                    timer.inactivityFuture = timer.inactivityExecutor.schedule(
                        FinishListener(timer.activity),
                        300L,
                        TimeUnit.SECONDS
                    )

                    val vibrate = vibrateEnabled
                    // playBeep is reset to true on every success and cleared when the ringer is
                    // silent or on vibrate. With a beep allowed and an existing player, the player
                    // is started. Otherwise this branch releases any old player, builds a new
                    // STREAM_MUSIC player from the raw resource at half volume, prepares it and
                    // starts it when a beep is allowed.
                    BeepUtils.playBeep = true
                    val audioService = this@ScannerCodeActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    if (audioService.ringerMode != AudioManager.RINGER_MODE_NORMAL) {
                        BeepUtils.playBeep = false
                    }
                    val player = BeepUtils.mediaPlayer
                    if (BeepUtils.playBeep && player != null) {
                        player.start()
                    } else {
                        player?.release()
                        this@ScannerCodeActivity.volumeControlStream = AudioManager.STREAM_MUSIC
                        val newPlayer = MediaPlayer()
                        BeepUtils.mediaPlayer = newPlayer
                        newPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                        BeepUtils.mediaPlayer!!.setOnCompletionListener(BeepCompletionListener())
                        // 提示音资源
                        val descriptor: AssetFileDescriptor =
                            this@ScannerCodeActivity.resources.openRawResourceFd(2131886081)
                        try {
                            BeepUtils.mediaPlayer!!.setDataSource(
                                descriptor.fileDescriptor,
                                descriptor.startOffset,
                                descriptor.length
                            )
                            // The asset descriptor is closed as soon as the data source is set.
                            descriptor.close()
                            BeepUtils.mediaPlayer!!.setVolume(0.5f, 0.5f)
                            BeepUtils.mediaPlayer!!.prepare()
                            if (BeepUtils.playBeep) {
                                BeepUtils.mediaPlayer!!.start()
                            }
                        } catch (e: IOException) {
                            // On failure the player is cleared, so the next success goes through
                            // this branch again.
                            BeepUtils.mediaPlayer = null
                        }
                    }
                    //设备震动
                    if (vibrate) {
                        // Vibrates for 200 ms, since vibrateEnabled is always true.
                        VibrateUtils.vibrate(200L)
                    }

                    //设置返回数据
                    val resultIntent = Intent()
                    resultIntent.apply {
                        putExtra(
                            "jump_data",
                            result.text
                        )
                    }
                    // This is the same result code and extra key that the gallery path uses, so
                    // the caller handles both sources alike.
                    this@ScannerCodeActivity.setResult(1000, resultIntent)
                    this@ScannerCodeActivity.finish()
                }

                R.id.decode_failed -> {
                    // Returns to PREVIEW and asks at once for the next frame. No new autofocus is
                    // started, because the auto_focus loop is already running in PREVIEW.
                    state = State.PREVIEW
                    val cameraManager =
                        CameraManager.cameraManager
                    if (cameraManager != null) {
                        try {
                            decodeThread.handlerLatch.await()
                        } catch (ie: InterruptedException) {
                        }
                        cameraManager.requestPreviewFrame(decodeThread.decodeHandler)
                    }
                }
            }
        }
    }


    /**
     * Null until initCamera succeeds, and nulled by onPause, so the next initCamera builds a fresh
     * handler with a new decode thread.
     */
    var captureHandler: CaptureActivityHandler? = null

    /**
     * Tracks whether the SurfaceView's surface exists. onResume uses it to choose between opening
     * the camera directly and waiting for surfaceCreated.
     */
    var hasSurface: Boolean = false

    /**
     * Used only by DecodeHandler for preview frames; the gallery path decodes with its own reader.
     */
    lateinit var multiFormatReader: MultiFormatReader

    lateinit var inactivityTimer: InactivityTimer

    val vibrateEnabled = true

    /**
     * True means the next close_back tap turns the torch on; each tap flips it.
     */
    var flashOn = true

    override fun initViews() {

    }

    override fun initObservers() {

    }

    /**
     * Does the one-time setup: reader hints, the permission request, the scan-line animation, the
     * shared CameraManager and the inactivity timer.
     */
    override fun initListeners() {


        multiFormatReader = MultiFormatReader()
        val hints: Hashtable<DecodeHintType?, Any?> = Hashtable<DecodeHintType?, Any?>(2)
        // decodeFormats is always empty here, so the branch always runs. It collects 4 product
        // formats plus 4 other 1D formats, then QR Code and Data Matrix, for 10 formats in all.
        var decodeFormats: Vector<BarcodeFormat?> = Vector<BarcodeFormat?>()
        val possibleFormats = decodeFormats
        if (possibleFormats.isEmpty()) {
            decodeFormats = Vector<BarcodeFormat?>()

            val PRODUCT_FORMATS: Vector<BarcodeFormat> = Vector<BarcodeFormat>(5)
            PRODUCT_FORMATS.add(BarcodeFormat.UPC_A)
            PRODUCT_FORMATS.add(BarcodeFormat.UPC_E)
            PRODUCT_FORMATS.add(BarcodeFormat.EAN_13)
            PRODUCT_FORMATS.add(BarcodeFormat.EAN_8)
            val ONE_D_FORMATS: Vector<BarcodeFormat> = Vector(
                PRODUCT_FORMATS.size + 4
            )
            ONE_D_FORMATS.addAll(PRODUCT_FORMATS)
            ONE_D_FORMATS.add(BarcodeFormat.CODE_39)
            ONE_D_FORMATS.add(BarcodeFormat.CODE_93)
            ONE_D_FORMATS.add(BarcodeFormat.CODE_128)
            ONE_D_FORMATS.add(BarcodeFormat.ITF)

            val QR_CODE_FORMATS: Vector<BarcodeFormat> = Vector(1)
            QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE)

            val DATA_MATRIX_FORMATS: Vector<BarcodeFormat> = Vector(1)
            DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX)

            decodeFormats.addAll(ONE_D_FORMATS)
            decodeFormats.addAll(QR_CODE_FORMATS)
            decodeFormats.addAll(DATA_MATRIX_FORMATS)
        }
        val formats = decodeFormats
        // The POSSIBLE_FORMATS hint limits the reader to these 10 formats.
        hints[DecodeHintType.POSSIBLE_FORMATS] = formats
        multiFormatReader.setHints(hints)

        // The request is made when either camera or image-reading permission is not granted,
        // and it asks for both under request code 1.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES),
                1
            )
        }




        //设置动画效果
        val png = dataBinding.captureScanLine
        // X scale stays at 1 while Y grows from 0 to 1 around the default top-left pivot, so the
        // scan line sweeps downward. It lasts 1200 ms, uses a linear interpolator, and restarts
        // endlessly because repeatCount is -1.
        val scaleAnimation = ScaleAnimation(
            1f, 1f, 0f, 1f
        )
        scaleAnimation.repeatCount = -1
        scaleAnimation.repeatMode = Animation.RESTART
        val lin = LinearInterpolator()
        scaleAnimation.interpolator = lin
        scaleAnimation.duration = 1200
        png.startAnimation(scaleAnimation)


        // CameraManager.cameraManager is a static shared instance; it is created only if none
        // exists and is otherwise reused.
        if (CameraManager.cameraManager == null) {
            CameraManager.cameraManager = CameraManager(this@ScannerCodeActivity)
        }
        // Cleared so that the first onResume installs the surface callback instead of opening the
        // camera at once.
        hasSurface = false
        inactivityTimer = InactivityTimer(this@ScannerCodeActivity)
    }

    override fun onPause() {
        super.onPause()
        captureHandler?.let {
            // Set to DONE first, so that no handler path issues another frame or focus request
            // during teardown.
            it.state = State.DONE
            val thread = it.decodeThread
            thread.interrupt()
            val cameraManager =
                CameraManager.cameraManager
            if (cameraManager != null) {
                val camera = cameraManager.camera
                if (camera != null && cameraManager.previewing) {
                    // The repeating preview callback is removed only when one-shot callbacks are
                    // not in use. Both shared callbacks then lose their handler and message code,
                    // so late camera callbacks have nowhere to post.
                    if (!cameraManager.useOneShotPreviewCallback) {
                        camera.setPreviewCallback(null)
                    }
                    cameraManager.camera!!.stopPreview()
                    val previewCallback: PreviewCallback = cameraManager.previewCallback
                    previewCallback.previewHandler = null
                    previewCallback.previewMessage = 0
                    val autoFocusCallback: AutoFocusCallback = cameraManager.autoFocusCallback
                    autoFocusCallback.autoFocusHandler = null
                    autoFocusCallback.autoFocusMessage = 0
                    cameraManager.previewing = false
                }
            }
            try {
                // Waits until decodeHandler exists before the quit message is posted. The quit
                // makes DecodeHandler stop its looper, which lets run return, and join then waits
                // for that.
                thread.handlerLatch.await()
            } catch (ie: InterruptedException) {
                // continue?
            }
            val quit = Message.obtain(thread.decodeHandler, R.id.quit)
            quit.sendToTarget()
            try {
                thread.join()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } finally {
                // Drops messages the decode thread may have posted before it quit, so none reach a
                // handler that is about to be discarded.
                it.removeMessages(R.id.decode_succeeded)
                it.removeMessages(R.id.decode_failed)
                // Be absolutely sure we don't send any queued up messages
                it.removeMessages(R.id.decode)
                it.removeMessages(R.id.auto_focus)
            }
            // Clears anything else still queued; the handler is then dropped, so the next
            // initCamera creates a new one.
            captureHandler?.removeCallbacksAndMessages(null)
            captureHandler = null
        }

        CameraManager.cameraManager?.let {
            if (it.camera != null) {
                // 关闭闪光灯
                val hardwareService = FlashlightManager.hardwareService
                if (hardwareService != null) {
                    // Turns the flash off through FlashlightManager when its hardware service is
                    // available, before the camera is released.
                    FlashlightManager.invoke(hardwareService, FlashlightManager.setFlashEnabledMethod, false)
                }
                it.camera!!.release()
                // Nulling the camera tells code that checks camera for null, such as the flash
                // toggle and the framing calculation, that no camera is open.
                it.camera = null
            }
        }

    }

    override fun onResume() {
        super.onResume()
        val surfaceHolder: SurfaceHolder = dataBinding.surfaceView.holder
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder)
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    // Opens the camera only once for each surface; surfaceDestroyed clears the
                    // flag, so a new surface opens it again.
                    if (!hasSurface) {
                        hasSurface = true
                        initCamera(holder)
                    }
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int
                ) {

                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    hasSurface = false
                }
            })
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
    }

    /**
     * 初始化摄像头
     *
     * @param surfaceHolder
     */
    fun initCamera(surfaceHolder: SurfaceHolder?) {
        // Opens the driver and stores the crop size. An IOException or RuntimeException, including
        // a division by zero when topLayout has no width yet, returns early without creating the
        // handler, so no decoding starts.
        try {
            val cameraManager =
                CameraManager.cameraManager
            cameraManager?.openDriver(surfaceHolder)

            run {
                val cameraResolution =
                    CameraManager.cameraManager?.configManager?.cameraResolution!!

                // x and y are swapped to match the portrait frames that DecodeHandler produces by
                // rotating each preview frame 90 degrees.
                val x: AtomicInteger = AtomicInteger(cameraResolution.y)
                val y: AtomicInteger = AtomicInteger(cameraResolution.x)


                // Scales the bottomLayout size by the camera-to-layout ratio, multiplying before
                // the integer division. Example: with camera 1920x1080 (x=1080, y=1920), a 600x600
                // bottomLayout and a 1080x2340 topLayout, width = 600*1080/1080 = 600 and height =
                // 600*1920/2340 = 492.
                var width =
                    (dataBinding.bottomLayout.width * x.get()
                            / dataBinding.topLayout.width)
                var height =
                    (dataBinding.bottomLayout.height * y.get()
                            / dataBinding.topLayout.height)

                AppLogUtils.log("cropWidth", width.toString())
                AppLogUtils.log("cropHeight", height.toString())


                // Stored as static values on CameraManager; DecodeHandler reads them to centre the
                // framing rectangle on screen.
                CameraManager.cropWidth = width
                CameraManager.cropHeight = height
            }
        } catch (ioe: IOException) {
            return
        } catch (e: RuntimeException) {
            return
        }
        if (captureHandler == null) {
            captureHandler = CaptureActivityHandler()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_scaner_code

    override fun onDestroy() {
        // Cancels any pending inactivity task, then shuts the executor down so it schedules
        // nothing further.
        val timer = inactivityTimer
        val future: Future<*>? = timer.inactivityFuture
        if (future != null) {
            future.cancel(true)
            timer.inactivityFuture = null
        }
        timer.inactivityExecutor.shutdown()
        super.onDestroy()
    }

    override fun onClick(view: View) {
    }


    /**
     * Dispatches clicks by view id: torch toggle, close, and decoding from a picked image.
     */
    fun btn(view: View) {
        when (view.id) {
            R.id.close_back -> {
                if (flashOn) {

                    flashOn = false

                    // 打开闪光灯
                    CameraManager.cameraManager?.let {
                        val cm = it.camera
                        if (cm != null) {
                            // getParameters is stored on the manager, and p is that same object,
                            // so setting flashMode on p changes what setParameters writes back.
                            val p: Camera.Parameters? = cm.getParameters().also { newParam ->
                                it.parameters = newParam
                            }
                            p?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                            it.camera!!.setParameters(it.parameters)
                        }
                    }
                } else {
                    flashOn = true

                    // 关闭闪光灯
                    CameraManager.cameraManager?.let {
                        val cm = it.camera
                        if (cm != null) {
                            val p: Camera.Parameters? = cm.getParameters().also { newParam ->
                                it.parameters = newParam
                            }
                            p?.flashMode = Camera.Parameters.FLASH_MODE_OFF
                            it.camera!!.setParameters(it.parameters)
                        }
                    }
                }
            }

            R.id.close -> {
                this.finish()
            }

            R.id.btn_write ->  {
                // Opens the picture selector for a single image, with a title asking the user to
                // choose an image to scan.
                PictureSelectManager.createSelectionModel(
                    this@ScannerCodeActivity,
                    -1,
                    "",
                    1,
                    1,
                    1,
                    "选择扫描图片",
                    null,
                    true,
                    false
                ).forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        if (result.isNotEmpty()) {
                            // 优先使用压缩后的路径，没有则使用原图路径
                            val path = if (TextUtils.isEmpty(result[0].compressPath)) {
                                result[0].realPath
                            } else {
                                result[0].compressPath
                            }


                            val scanBitmap: Bitmap? //需要打开的图片
                            //decode to bitmap
                            scanBitmap = try {
                                val bufferedInputStream =
                                    BufferedInputStream(FileInputStream(path))

                                val b = BitmapFactory.decodeStream(bufferedInputStream)
                                bufferedInputStream.close()
                                b
                            } catch (e: FileNotFoundException) {
                                e.printStackTrace()
                                null
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            }

                            if (scanBitmap == null) {
                                showToast("扫描失败")
                                // restart_preview goes to requestDecode, which acts only when the
                                // camera handler is in SUCCESS.
                                captureHandler?.sendEmptyMessage(R.id.restart_preview)
                                return
                            }

                            val bmpWidth =
                                scanBitmap.width
                            val bmpHeight =
                                scanBitmap.height

                            // 缩小为原图的一半再识别
                            val matrix = Matrix()
                            // Each axis is scaled by its halved integer size over the full size.
                            // Example: a width of 1001 gives 500/1001 ≈ 0.4995, for a result about
                            // 500 px wide.
                            matrix.postScale(
                                (bmpWidth / 2).toFloat() / bmpWidth,
                                (bmpHeight / 2).toFloat() / bmpHeight
                            )
                            val scaledBitmap = Bitmap.createBitmap(
                                scanBitmap,
                                0,
                                0,
                                bmpWidth,
                                bmpHeight,
                                matrix,
                                true
                            )

                            // The full-size bitmap is recycled once the scaled copy exists; only
                            // the copy is decoded.
                            scanBitmap.recycle()
                            // Builds a fresh reader with the same 10 formats, then decodes the
                            // scaled bitmap. Any exception, including ZXing finding no code,
                            // yields null.
                            val result: Result? =
                                MultiFormatReader().apply {
                                    val hints: Hashtable<DecodeHintType?, Any?> =
                                        Hashtable<DecodeHintType?, Any?>(
                                            2
                                        )
                                    var decodeFormats: Vector<BarcodeFormat?> =
                                        Vector<BarcodeFormat?>()
                                    val possibleFormats = decodeFormats
                                    if (possibleFormats.isEmpty()) {
                                        decodeFormats = Vector<BarcodeFormat?>()

                                        val PRODUCT_FORMATS: Vector<BarcodeFormat> =
                                            Vector<BarcodeFormat>(5)
                                        PRODUCT_FORMATS.add(BarcodeFormat.UPC_A)
                                        PRODUCT_FORMATS.add(BarcodeFormat.UPC_E)
                                        PRODUCT_FORMATS.add(BarcodeFormat.EAN_13)
                                        PRODUCT_FORMATS.add(BarcodeFormat.EAN_8)
                                        val ONE_D_FORMATS: Vector<BarcodeFormat> = Vector(
                                            PRODUCT_FORMATS.size + 4
                                        )
                                        ONE_D_FORMATS.addAll(PRODUCT_FORMATS)
                                        ONE_D_FORMATS.add(BarcodeFormat.CODE_39)
                                        ONE_D_FORMATS.add(BarcodeFormat.CODE_93)
                                        ONE_D_FORMATS.add(BarcodeFormat.CODE_128)
                                        ONE_D_FORMATS.add(BarcodeFormat.ITF)

                                        val QR_CODE_FORMATS: Vector<BarcodeFormat> = Vector(1)
                                        QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE)

                                        val DATA_MATRIX_FORMATS: Vector<BarcodeFormat> = Vector(1)
                                        DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX)

                                        decodeFormats.addAll(ONE_D_FORMATS)
                                        decodeFormats.addAll(QR_CODE_FORMATS)
                                        decodeFormats.addAll(DATA_MATRIX_FORMATS)
                                    }
                                    val formats = decodeFormats
                                    hints[DecodeHintType.POSSIBLE_FORMATS] = formats
                                    this.setHints(hints)

                                }.run {

                                    try {
                                        decodeWithState(
                                            BinaryBitmap(
                                                HybridBinarizer(BitmapLuminanceSource(scaledBitmap))
                                            )
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        null
                                    }
                                }
                            // The result is handled the same way as a camera result: a toast and a
                            // preview restart on failure, or result code 1000 with "jump_data" and
                            // finish on success.
                            if (result == null) {
                                showToast("扫描失败")
                                captureHandler?.sendEmptyMessage(R.id.restart_preview)
                            } else {
                                // 获取解析结果
                                val resultIntent = Intent()
                                resultIntent.apply {
                                    putExtra(
                                        "jump_data", result.text
                                    )
                                }
                                setResult(
                                    1000,
                                    resultIntent
                                )
                                finish()
                            }
                        }
                    }

                    override fun onCancel() {

                    }

                })
            }
        }

    }


    /**
     * Constructed in DecodeThread.run, so it handles messages on the decode thread's looper.
     */
    inner class DecodeHandler() : Handler(Looper.myLooper()!!) {
        override fun handleMessage(message: Message) {
            when (message.what) {
                R.id.decode -> {
                    // obj holds the raw preview frame, with its landscape width in arg1 and height
                    // in arg2.
                    val bytes = message.obj as ByteArray
                    val width = message.arg1
                    val height = message.arg2

                    val start = System.currentTimeMillis()

                    // 将预览帧旋转 90 度
                    var data = ByteArray(bytes.size)
                    // Source pixel (x, y) goes to index x*height + height-1-y, a clockwise turn
                    // that gives a frame height wide and width tall. Example with width 4 and
                    // height 2: (0,0) goes to 1 and (0,1) goes to 0. Only the first width*height
                    // luminance bytes are copied.
                    for (y in 0 until height) {
                        for (x in 0 until width) {
                            data[x * height + height - y - 1] = bytes[x + y * width]
                        }
                    }
                    var result: Result? = null





                    var source: PlanarYUVLuminanceSource? = null
                    CameraManager.cameraManager?.let {
                        val configManager: CameraConfigurationManager = it.configManager
                        // The framing rectangle is computed on the first frame and cached on the
                        // shared CameraManager; later frames reuse it.
                        if (it.framingRectInPreview == null) {
                            // 计算屏幕上的扫描框
                            val rect: Rect? = try {
                                val screenResolution = configManager.screenResolution
                                if (it.camera != null) {
                                    // Centres the crop on screen. Example: a 1080x2340 screen with
                                    // a 600x492 crop gives left 240 and top 924, so the rectangle
                                    // is (240, 924, 840, 1416).
                                    val left = (screenResolution!!.x - CameraManager.cropWidth) / 2
                                    val top = (screenResolution.y - CameraManager.cropHeight) / 2
                                    Rect(
                                        left,
                                        top,
                                        CameraManager.cropWidth + left,
                                        CameraManager.cropHeight + top
                                    )
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            // 换算到预览帧坐标
                            val previewRect = Rect(rect)
                            val cameraResolution = configManager.cameraResolution
                            val screenResolution = configManager.screenResolution
                            val previewLeft = previewRect.left
                            // Maps screen coordinates into the rotated frame: x by
                            // cameraResolution.y/screen.x and y by cameraResolution.x/screen.y.
                            // With a 1920x1080 camera on a 1080x2340 screen, (240, 924, 840, 1416)
                            // becomes (240, 758, 840, 1161).
                            val scaledLeft = previewLeft * cameraResolution!!.y
                            val screenX = screenResolution!!.x
                            previewRect.left = scaledLeft / screenX
                            previewRect.right = previewRect.right * cameraResolution.y / screenX
                            val previewTop = previewRect.top
                            val cameraX = cameraResolution.x
                            val screenY = screenResolution.y
                            previewRect.top = previewTop * cameraX / screenY
                            previewRect.bottom = previewRect.bottom * cameraX / screenY
                            it.framingRectInPreview = previewRect
                        }
                        val framingRect = it.framingRectInPreview
                        val previewFormat = configManager.previewFormat
                        val previewFormatString = configManager.previewFormatString
                        // 16、17 为 NV16、NV21
                        if (previewFormat != 16 && previewFormat != 17 && "yuv420p" != previewFormatString) {
                            throw IllegalArgumentException(
                                "Unsupported picture format: $previewFormat/$previewFormatString"
                            )
                        }
                        // Width and height are passed swapped because the data has already been
                        // rotated; the crop comes from the cached framing rectangle.
                        source = PlanarYUVLuminanceSource(
                            height,
                            width,
                            framingRect!!.left,
                            framingRect.top,
                            framingRect.width(),
                            framingRect.height(),
                            data
                        )
                    }

                    val bitmap = BinaryBitmap(HybridBinarizer(source))
                    try {
                        // A ReaderException, meaning no code was found, leaves result null. reset
                        // in finally keeps state from this attempt out of the next frame.
                        result = multiFormatReader.decodeWithState(bitmap)
                    } catch (re: ReaderException) {

                    } finally {
                        multiFormatReader.reset()
                    }


                    if (result != null) {
                        val end = System.currentTimeMillis()

                        var barcodeBitmap: Bitmap? = null
                        source?.let {
                            val width = it.width
                            val height = it.height
                            val pixels = IntArray(width * height)
                            val greyscaleData = it.yuvData
                            // Starts at the crop's top-left corner in the full frame and moves
                            // down one row per pass by dataWidth, copying only the cropped region.
                            var rowStart = it.top * it.dataWidth + it.left
                            for (yOffset in 0 until height) {
                                val outputOffset: Int = yOffset * width
                                for (x in 0 until width) {
                                    val grey: Int = greyscaleData[rowStart + x].toInt() and 0xFF
                                    // Copies the grey value into R, G and B with opaque alpha; for
                                    // example, a grey of 100 (0x64) gives 0xFF646464.
                                    pixels[outputOffset + x] = -0x1000000 or (grey * 0x00010101)
                                }
                                rowStart += it.dataWidth
                            }

                            barcodeBitmap = Bitmap.createBitmap(
                                width,
                                height,
                                Bitmap.Config.ARGB_8888
                            )
                            barcodeBitmap?.setPixels(pixels, 0, width, 0, 0, width, height)

                        }

                        // Posts the Result to the camera handler, with the cropped greyscale
                        // bitmap attached in the data bundle under "barcode_bitmap".
                        val msg = Message.obtain(
                            captureHandler,
                            R.id.decode_succeeded,
                            result
                        )
                        val bundle = Bundle()
                        bundle.putParcelable("barcode_bitmap", barcodeBitmap)
                        msg.setData(bundle)
                        msg.sendToTarget()


                    } else {
                        // Posts a failure so that the camera handler immediately requests the next
                        // frame.
                        val message =
                            Message.obtain(captureHandler, R.id.decode_failed)
                        message.sendToTarget()
                    }
                }

                // Stopping the looper ends Looper.loop, so DecodeThread.run returns and the join
                // in onPause completes.
                R.id.quit -> Looper.myLooper()!!.quit()
            }
        }
    }
}
