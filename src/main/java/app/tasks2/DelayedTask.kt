package app.tasks2

import android.content.Context
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.inputmethod.InputMethodManager

import com.airbnb.lottie.LottieAnimationView

import app.ads.callbacks.AppValueProvider
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.ImagePasteResultAction as DownloadCountdown

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity

import app.cutout.OnlineImageFragment as SearchFragment
import app.datastore.StoragePaths
import app.paths.PathJoiner
import app.util3.Logger2
import app.ads2.AdUtils
import app.cutout.LanguageTabAdapter
import app.viewmodel.SearchImageViewModel
import app.ads.callbacks.setViewGone
import android.graphics.Bitmap
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityGenerateBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityVipIntroduceBinding
import photoeditor.backgrounderaser.cutandpastephotos.widget.GenerateResultView

/**
 * 按类型分派执行的任务
 * @property target 任务操作的对象
 * @property kind 任务类型
 */
class DelayedTask(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val manager = target as CloudResourceManager
                if (manager.loadStarted.value.compareAndSet(false, true)) {
                    val count = AtomicInteger(1)
                    val callLater = DownloadCountdown(1, count, manager)
                    val modelDir = StoragePaths.joinPath(CloudResourceManager.getCacheRoot(MyApp.getAppContext()), "model")
                    val file = File(modelDir, "image_matting.model")
                    if (!file.exists()) {
                        val connectivityManager = MyApp.getAppContext().getSystemService("connectivity") as ConnectivityManager
                        val activeNetwork = connectivityManager.activeNetwork
                        if (activeNetwork != null) {
                            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                            // 仅在有可用网络时下载模型
                            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))) {
                                count.incrementAndGet()
                                val url = PathJoiner.join(Json.toUrl(StoragePaths.getStoreBaseUrl()), "", "")
                                manager.download(url, "image_matting.model", "model", AppValueProvider(callLater, 1))
                            } else {
                                manager.getHandler().obtainMessage(if (file.exists()) 0 else 2, "image_matting.model").sendToTarget()
                            }
                        } else {
                            manager.getHandler().obtainMessage(if (file.exists()) 0 else 2, "image_matting.model").sendToTarget()
                        }
                    } else {
                        manager.getHandler().obtainMessage(if (file.exists()) 0 else 2, "image_matting.model").sendToTarget()
                    }
                    callLater.invoke()
                }
            }
            3 -> {
                val caller = target as GenerateActivity
                caller.getVb().let {
                    val params = it.resultContainer.layoutParams
                    var width = it.contentLayout.width
                    var height = it.contentLayout.height - AdUtils.getAdaptiveBannerHeight(caller)
                    val wh = if (0.8F > width.toFloat() / height.toFloat()) Pair(width, (width.toFloat() / 0.8F).toInt()) else Pair((height.toFloat() * 0.8F).toInt(), height)

                    it.resultView.mInsanceWidth = wh.first
                    it.resultView.mInsanceHeight = wh.second
                    it.resultView.boundWidth.set(0F, 0F, it.resultView.mInsanceWidth.toFloat(), it.resultView.mInsanceHeight.toFloat())
                    try {
                        it.resultView.mBgBitmap = BitmapFactory.decodeResource(it.resultView.getResources(), R.drawable.generate_background1)
                    } catch (e: OutOfMemoryError) {
                        Logger2.log("GenerateResultView", "OutOfMemoryError")
                    }
                    it.resultView.postInvalidate()

                    it.resultView.setOriginBitmapUrl(StoragePaths.resolveUrl(caller.originImage?.path))
                    it.resultView.showBitmap(true)
                    width = wh.first
                    height = wh.second

                    params.width = width
                    params.height = height
                    it.resultContainer.layoutParams = params

                    if (caller.mergeUrl.length > 0) {
                        it.resultView.setMergeBitmapUrl(caller.mergeUrl)
                        it.resultView.showBitmap(false)
                    }
                }
            }
            4 -> {
                val activity = target as VipIntroduceActivity
                activity.getVb().let {
                    it.tvTips.setText(activity.getString(R.string.money_tips, app.util2.AppUtils.decodeText("", "")) + " ")
                    it.tvTips.append(activity.agreementText.value)
                }
            }
            5 -> {
                val imageView = target as LottieAnimationView
                imageView.getLayoutParams().width = (imageView.getHeight() * 3 / 4.0F).toInt()
                imageView.setAnimation(app.util2.AppUtils.decodeText("", ""))
                imageView.playAnimation()
            }
            else -> {
                val fragment = target as SearchFragment
                if (CloudResourceManager.instance == null) {
                    synchronized(CloudResourceManager::class.java) {
                        if (CloudResourceManager.instance == null) {
                            CloudResourceManager.instance = CloudResourceManager()
                        }
                    }
                }
                val manager = CloudResourceManager.instance!!
                manager.checkModel()
                if (fragment.getKeywordAdapter().selectedIndex != -1 && !fragment.getKeywordAdapter().items.isEmpty()) {
                    val viewModel = fragment.getViewModel()
                    val category = fragment.getCategory()
                    val keyword = fragment.getKeywordAdapter().items[fragment.getKeywordAdapter().selectedIndex][app.util2.AppUtils.decodeText("", "")]
                    viewModel.searchByKeyword(fragment.searchType, category, keyword ?: "")
                } else {
                    val text = fragment.getBinding().etSearch.text
                    if (text != null && text.length > 0) {
                        fragment.searchType = 1
                        fragment.page = 0
                        fragment.getViewModel().searchText(fragment.getBinding().etSearch.text.toString())
                        val activity = fragment.getHostActivity()
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        fragment.showResult()
                    }
                }
            }
        }
    }
}

/** The cloud manager's model check: the matting model download of kind 1, its running flag and its file request. */
private fun CloudResourceManager.checkModel() = DelayedTask(this, 1).run()
private val CloudResourceManager.loadStarted get() = frameRunning
private fun CloudResourceManager.download(url: String, name: String, dir: String, callback: () -> Any?) =
    requestFile(url, name, dir, callback)

/** The face-swap result area and the result view's size, rect, shown bitmap and origin switch. */
private val ActivityGenerateBinding.resultView get() = ivResult
private val ActivityGenerateBinding.resultContainer get() = flView
private val ActivityGenerateBinding.contentLayout get() = viewPlace
private var GenerateResultView.mInsanceWidth
    get() = viewWidth
    set(value) {
        viewWidth = value
    }
private var GenerateResultView.mInsanceHeight
    get() = viewHeight
    set(value) {
        viewHeight = value
    }
private val GenerateResultView.boundWidth get() = imageRect
private var GenerateResultView.mBgBitmap: Bitmap?
    get() = displayBitmap
    set(value) {
        displayBitmap = value
    }
private fun GenerateResultView.showBitmap(origin: Boolean) = setShowOrigin(origin)

/** The pro screen's price note. */
private val ActivityVipIntroduceBinding.tvTips get() = tvInfo

/** The online search page under the names the retry uses: its keyword tabs, category, host, page and result list. */
private fun SearchFragment.getKeywordAdapter() = tabAdapter()
private val LanguageTabAdapter.selectedIndex get() = selectedPosition
private fun SearchFragment.getCategory() = tagFileName()
private fun SearchFragment.getHostActivity() = hostActivity()
/** searchOffset, which a new search sets back to 0 with pageNumber 1 (as the search button does). */
private var SearchFragment.page by SearchFragment::searchOffset
private fun SearchFragment.showResult() {
    binding.flContainer.setViewGone(false)
    binding.rvSuggestion.setViewGone(true)
}

private fun SearchImageViewModel.searchByKeyword(type: Int, category: String, keyword: String) =
    getSearchImgData(type, category, keyword)

/** A typed search goes through the translation, as the search button's does. */
private fun SearchImageViewModel.searchText(text: String) = translateText(text)
