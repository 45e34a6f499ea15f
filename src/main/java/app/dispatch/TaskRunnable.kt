package app.dispatch

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.DisplayMetrics
import android.view.WindowManager
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import app.ads2.AdUtils
import app.callbacks.CallbackAdapter
import app.config.RemoteConfigHelper
import app.coroutines.Coroutines
import app.cutout.ImageCutoutFragment as CutoutEditFragment
import app.cutout.contentLayout
import app.cutout.editView
import app.cutout.imageOpt
import app.cutout.innerBinding
import app.cutout.lazyUnused
import photoeditor.backgrounderaser.cutandpastephotos.activity.tvTitle
import app.tasks2.Json
import app.lifecycle.ViewModelScopes
import app.math.MathUtils
import app.paths.PathJoiner
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.tasks.CompletionTask as ActionHolder
import app.ads.callbacks.ChooserValueProvider
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.ConfigUtils
import app.ads.callbacks.LayerValueProvider
import app.ads.callbacks.ResetFlagOrShowAction
import app.ads.callbacks.ResetFlagAction as Scheduler
import app.viewmodel.CutoutLoadTask
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity

class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val target1 = target as CloudResourceManager
                val materialJsonDir = StoragePaths.joinPath(
                    CloudResourceManager.getCacheRoot(MyApp.Companion.getContext()), "cloudResJson")
                val materialJsonFile = File(materialJsonDir, "banner_data.json")

                val cm1 = MyApp.Companion.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network1 = cm1.activeNetwork
                val caps1 = if (network1 != null) cm1.getNetworkCapabilities(network1) else null
                val hasNet1 =
                    (network1 != null && caps1 != null &&
                        (caps1.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps1.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps1.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            caps1.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                            caps1.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)))

                if ((hasNet1 || materialJsonFile.exists())) {
                    if (target1.templateRunning.value.compareAndSet(false, true)) {
                        val counter = AtomicInteger(1)
                        val scheduler = Scheduler(counter, target1)

                        val storedTs = SettingsStore.getString(SettingsStore.Keys.bannerEtag.value, "")
                        if (!materialJsonFile.exists() || storedTs != RemoteConfigHelper.getCommonRemoteConfigString(
                                ConfigUtils.getContext(), null, "banner_json", "")) {
                            counter.incrementAndGet()
                            val base = Json.toUrl(StoragePaths.getEditImgResUrl())
                            val endpoint = PathJoiner.join(base, "", "")
                            target1.requestFile(
                                endpoint,
                                "banner_data.json",
                                "cloudResJson",
                                LayerValueProvider(scheduler, 0)
                            )
                        } else {
                            target1.getHandler().obtainMessage(0, "banner_data.json")
                                .sendToTarget()
                        }
                        scheduler.invoke()
                    }
                } else {
                    target1.getHandler().obtainMessage(2, "banner_data.json")
                        .sendToTarget()
                }

                val faceDir = StoragePaths.joinPath(
                    CloudResourceManager.getCacheRoot(MyApp.Companion.getContext()), "cloudResJson")
                val faceJsonFile = File(faceDir, "face_swap_models.json")

                val cm2 = MyApp.Companion.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network2 = cm2.activeNetwork
                val caps2 = if (network2 != null) cm2.getNetworkCapabilities(network2) else null
                val hasNet2 =
                    (network2 != null && caps2 != null &&
                        (caps2.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps2.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps2.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            caps2.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                            caps2.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)))

                if ((hasNet2 || faceJsonFile.exists())) {
                    if (target1.emojiRunning.value.compareAndSet(false, true)) {
                        val counter = AtomicInteger(1)
                        val scheduler = ActionHolder(0, counter, target1)

                        val storedEtag = SettingsStore.getString(SettingsStore.Keys.faceEtag.value, "")
                        if (!faceJsonFile.exists() || storedEtag != RemoteConfigHelper.getCommonRemoteConfigString(
                                ConfigUtils.getContext(), null, "face_swap_json", "")) {
                            counter.incrementAndGet()
                            val base = Json.toUrl(StoragePaths.getEditImgResUrl())
                            val endpoint = PathJoiner.join(base, "", "")
                            target1.requestFile(
                                endpoint,
                                "face_swap_models.json",
                                "cloudResJson",
                                CallbackAdapter(scheduler, 1)
                            )
                        } else {
                            target1.getHandler().obtainMessage(0, "face_swap_models.json")
                                .sendToTarget()
                        }
                        scheduler.invoke()
                    }
                } else {
                    target1.getHandler().obtainMessage(2, "face_swap_models.json")
                        .sendToTarget()
                }

                val templateDir = StoragePaths.joinPath(
                    CloudResourceManager.getCacheRoot(MyApp.Companion.getContext()), "cloudResJson")
                val templateJsonFile = File(templateDir, "template_model_data.json")

                val cm3 = MyApp.Companion.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network3 = cm3.activeNetwork
                val caps3 = if (network3 != null) cm3.getNetworkCapabilities(network3) else null
                val hasNet3 =
                    (network3 != null && caps3 != null &&
                        (caps3.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps3.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps3.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            caps3.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                            caps3.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)))

                if ((hasNet3 || templateJsonFile.exists())) {
                    if (target1.materialRunning.value.compareAndSet(false, true)) {
                        val counter = AtomicInteger(1)
                        val scheduler = ResetFlagOrShowAction(0, counter, target1)

                        val storedTs2 = SettingsStore.getString(SettingsStore.Keys.templateEtag.value, "")
                        if (!templateJsonFile.exists() || storedTs2 != RemoteConfigHelper.getCommonRemoteConfigString(
                                ConfigUtils.getContext(), null, "template_json", "")) {
                            counter.incrementAndGet()
                            val base = Json.toUrl(StoragePaths.getEditImgResUrl())
                            val endpoint = PathJoiner.join(base, "", "")
                            target1.requestFile(
                                endpoint,
                                "template_model_data.json",
                                "cloudResJson",
                                ChooserValueProvider(scheduler, 0)
                            )
                        } else {
                            target1.getHandler().obtainMessage(0, "template_model_data.json")
                                .sendToTarget()
                        }
                        scheduler.invoke()
                    }
                } else {
                    target1.getHandler().obtainMessage(2, "template_model_data.json")
                        .sendToTarget()
                }

                target1.syncExtraResources()
                target1.syncLocalCache()
                target1.syncPendingTasks()
            }
            5 -> {
                val target5 = target as SaveResultActivity

                val progressView = target5.getVb().tvTitle.getPaint()
                val startY = target5.getVb().tvTitle.getHeight() / 2.0f
                val endX = target5.getVb().tvTitle.getWidth().toFloat()
                val endY = target5.getVb().tvTitle.getHeight() / 2.0f

                val colorStart = MyApp.Companion.getContext().getColor(2131099726)
                val colorEnd = MyApp.Companion.getContext().getColor(2131099738)

                progressView.setShader(LinearGradient(
                    0.0f,
                    startY,
                    endX,
                    endY,
                    colorStart,
                    colorEnd,
                    Shader.TileMode.CLAMP
                ))
                target5.getVb().tvTitle.invalidate()
            }
            else -> {
                val target11 = target as CutoutEditFragment
                if (target11.isAdded) {
                    val binding = target11.getBinding()
                    val layoutParams = binding.editView.getLayoutParams()
                    val context = target11.appContext

                    var topOffset = 0
                    if (binding.innerBinding.root.height != 0) {
                        topOffset = binding.innerBinding.root.height
                    } else {
                        val density = target11.resources.getDimension(R.dimen.common_card_view_height)
                        topOffset = MathUtils.roundToInt(density)
                        val resId = context.resources.getIdentifier(
                            "status_bar_height",
                            "dimen",
                            "android"
                        )
                        if (resId > 0) {
                            topOffset += context.resources.getDimensionPixelSize(resId)
                        }
                    }

                    val toolbarHeight = binding.imageOpt.getOptViewHeight() +
                        binding.contentLayout.height

                    var contentHeight: Int
                    if (toolbarHeight == 0) {
                        contentHeight = MathUtils.roundToInt(
                            target11.resources.getDimension(R.dimen.text_icon_size)
                        )
                        if (AdUtils.getAdaptiveBannerHeight(target11.getHostActivity()) == 0) {
                            contentHeight += MathUtils.roundToInt(
                                target11.resources.getDimension(
                                    R.dimen.common_card_view_height
                                )
                            )
                        } else {
                            contentHeight += AdUtils.getAdaptiveBannerHeight(
                                target11.getHostActivity()
                            )
                        }
                    } else {
                        contentHeight = toolbarHeight
                    }

                    val metrics = DisplayMetrics()
                    val wm = context.applicationContext.getSystemService(
                        Context.WINDOW_SERVICE
                    ) as WindowManager
                    wm.defaultDisplay.getMetrics(metrics)
                    val availableHeight = metrics.heightPixels - topOffset - contentHeight
                    layoutParams.height = availableHeight

                    binding.editView.setLayoutParams(layoutParams)

                    val w = binding.editView.getWidth()
                    binding.editView.bgBitmapWidth = (
                        if (w != 0) w else ConfigUtils.getScreenWidth()
                    )
                    binding.editView.bgBitmapHeight = availableHeight

                    val sessionBottom = target11.resources.getDimension(
                        R.dimen.upsell_card_padding
                    )
                    binding.editView.bottomOffset = sessionBottom
                    val viewModel = target11.getViewModel()
                    val editConfig = target11.lazyUnused.value
                    Coroutines.launchDefault(
                        ViewModelScopes.scopeOf(viewModel),
                        null,
                        null,
                        CutoutLoadTask(binding.editView, editConfig, null),
                        3
                    )
                }
            }
        }
    }
}
