package app.cutout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.KeyboardCallback
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import app.bean.SaveImageBean
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentAiCutBinding as CutViewBinding
import app.navigation.Checks
import app.cutout.anim.AiCutViewListener
import app.cutout.anim.loadImage
import app.cutout.anim.updateCutoutBitmap
import app.datastore.PhotoItem
import app.toast.ToastUtils
import app.tracking.AnalyticsTracker
import app.util3.UriUtils
import app.viewmodel.ImageCutoutVM
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.R

class AICutFragment : BaseFragment<CutViewBinding, ImageCutoutVM>(), View.OnClickListener,
    AiCutViewListener, KeyboardCallback {

    override fun getLogTag(): String = app.util2.AppUtils.decodeText("", "")

    override fun createViewModelLazy(): Lazy<ImageCutoutVM> = viewModels()

    private var argItem: PhotoItem? = null
    var imagePath = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iz -> {
                Checks.checkPermissions(hostActivity)
            }
        }
    }

    override fun createBinding(): CutViewBinding {
        return CutViewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            argItem = it.getParcelable(app.util2.AppUtils.decodeText("", ""))
        }
    }

    override fun onDestroyView() {
        binding.cutView.aiCutViewListener = null
        binding.cutView.aiAnimator.cancel()
        CloudResourceManager.getInstance().listeners.remove(this)
        super.onDestroyView()
        val fragment =
            hostActivity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        if (fragment != null) {
            (fragment as ImageChooseFragment).setBackVisible(true)
        }
    }

    override fun onResume() {
        super.onResume()
        val fragment =
            hostActivity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        if (fragment != null) {
            (fragment as ImageChooseFragment).setBackVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.logEvent(AnalyticsEvent.Paste_PV, app.util2.AppUtils.decodeText("", ""))
        CloudResourceManager.getInstance().addListener(this)
        binding.preview.setOnClickListener(this)
        // Push the button below the status bar
        val layoutParams = binding.preview.layoutParams as ConstraintLayout.LayoutParams
        var statusBarHeight = layoutParams.topMargin
        val resourceId = appContext.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        if (resourceId > 0) {
            statusBarHeight += appContext.resources.getDimensionPixelSize(resourceId)
        }
        layoutParams.topMargin = statusBarHeight
        binding.preview.layoutParams = layoutParams
        binding.cutView.aiCutViewListener = this

        val windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager //显示窗口管理器
        val display = windowManager.defaultDisplay //获取屏幕信息
        val dm = DisplayMetrics() //创建DisplayMetrixs对象
        display.getRealMetrics(dm)
        val screenHeight = dm.heightPixels

        val layoutParams1 = binding.container.layoutParams as ConstraintLayout.LayoutParams
        layoutParams1.height = (screenHeight * 13 / 20.0f).toInt()
        layoutParams1.topMargin = (screenHeight * 3 / 20.0f).toInt()
        binding.container.layoutParams = layoutParams1

        binding.cutView.post {
            argItem?.let { initViewCoroutine(it) }
        }
        viewModel.resultBitmap.observe(viewLifecycleOwner) { bitmap ->
            bitmap?.let { initObserverCoroutine(it) }
        }
        viewModel.resultState.observe(viewLifecycleOwner) { save ->
            save?.let {
                if (it.result) {
                    imagePath = it.path ?: ""
                    onCutFinished()
                }
            }
        }
    }

    // The cut view processes the new bitmap on the IO dispatcher
    private fun initObserverCoroutine(bitmap: Bitmap) {
        lifecycleScope.launch {
            binding.cutView.updateCutoutBitmap(bitmap)
        }
    }

    // Loads the picked image into the cut view, sized to the view, on the IO dispatcher
    private fun initViewCoroutine(item: PhotoItem) {
        lifecycleScope.launch {
            val cutView = binding.cutView
            val width = binding.cutView.width
            val height = binding.cutView.height
            cutView.loadImage(width, height, item)
        }
    }

    override fun onCutFinished() {
        val item = if (imagePath.isNotEmpty()) {
            PhotoItem(UriUtils.fromPath(imagePath), imagePath, 0)
        } else {
            argItem
        }
        AnalyticsTracker.instance.getLiveData("replace_image", false).setValue(item)
        hostActivity.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(app.util2.AppUtils.decodeText("", ""), item)
            putExtra(app.util2.AppUtils.decodeText("", ""), app.util2.AppUtils.decodeText("", ""))
        })
        hostActivity.finish()
    }

    override fun onResetStart() {
        val manager = CloudResourceManager.getInstance()
        AsyncTask.SERIAL_EXECUTOR.execute {
            manager.loadResources()
        }
    }

    override fun onResult(name: String, result: Boolean) {
        if (isDetached || !isAdded) {
            return
        }
        if (name == app.util2.AppUtils.decodeText("", "") && result) {
            lifecycleScope.launch { app.viewmodel.AiModeLoadCoroutine(viewModel, binding.cutView.mOrgBitmap).run() }
        } else if (name == app.util2.AppUtils.decodeText("", "") && !result && isAdded) {
            val connService = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connService.activeNetwork
            val connNetwork = if (networkInfo != null) connService.getNetworkCapabilities(networkInfo) else null
            if (connNetwork != null) {
                if (connNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || connNetwork.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || connNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || connNetwork.hasTransport(
                        NetworkCapabilities.TRANSPORT_VPN
                    ) || connNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                ) {
                    ToastUtils.show(getString(R.string.tips_service_busy))
                } else {
                    ToastUtils.show(getString(R.string.tips_weak_network))
                }
            } else {
                ToastUtils.show(getString(R.string.tips_weak_network))
            }
        }
    }

    override fun onBitmapUpdated(bitmap: Bitmap?) {
        if (bitmap == null || bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) {
            viewModel.resultState.postValue(SaveImageBean(false, ""))
            return
        }
        lifecycleScope.launch { app.viewmodel.SaveAiCutTmpJob(viewModel, bitmap).run() }
    }
}

private val CutViewBinding.cutView get() = aiCutView
private val CutViewBinding.container get() = frameLayout
private val CutViewBinding.preview get() = ivBack

/** Downloads the image matting model unless it is cached; listeners hear of it by its file name. */
private fun CloudResourceManager.loadResources() = app.tasks2.DelayedTask(this, 1).run()
