package app.dispatch

import adsupport.AdResultCallback
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.widget.ImageView
import com.google.android.gms.common.internal.Preconditions
import com.inmobi.media.hh
import com.inmobi.media.ih
import databinding.VipIntroduceBinding
import lifecycle.LifecycleRegistry
import logging.AppLog
import navigation.FragmentUtils
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import playback.RendererCounters
import subscription.ProManager
import subscription.SkuConfig
import app.datastore.SaleConfig
import screens.ProFragment
import app.util2.AppUtils
import app.toast.ToastUtils

class ActionRunnable2(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val dispatcher = first as RendererEventDispatcher
                val msg = second as RendererCounters
                synchronized(msg) {}
                dispatcher.listener.player.analytics.onCountersReported(msg)
            }
            1 -> ih.a(first as AdResultCallback, second as hh)
            2 -> {
                val introduceActivity = first as VipIntroduceActivity
                val manager = second as ProManager
                val fragment = introduceActivity.currentFragment

                if (fragment is ProFragment && fragment != null && fragment.isAdded) {
                    if (manager.productDetails[SkuConfig.subscriptionSku] != null) {
                        (introduceActivity.currentFragment as ProFragment?)?.setProduct(manager.productDetails[SkuConfig.subscriptionSku])
                    } else {
                        AppLog.log(introduceActivity.tag, AppUtils.decode("", ""))
                        FragmentUtils.removeFragment(introduceActivity, ProFragment::class.java)
                    }
                }
                manager.productDetails[AppUtils.decode("", "")]?.let { introduceActivity.showProduct(it) }
                if (introduceActivity.isPurchasing) {
                    val f = introduceActivity.currentFragment
                    if (f != null && f.isAdded) {
                        if (manager.productDetails[SkuConfig.subscriptionSku] != null) {
                            if (ProManager.instance == null) {
                                synchronized(ProManager::class.java) {
                                    if (ProManager.instance == null) {
                                        ProManager.instance = ProManager(introduceActivity)
                                    }
                                }
                            }
                            ProManager.instance!!.subscribe(false, introduceActivity)
                        }
                        if (manager.productDetails[SkuConfig.subscriptionSku] == null && introduceActivity.isPurchasing) {
                            introduceActivity.hideLoading()
                            ToastUtils.show(introduceActivity.getString(R.string.buy_fail))
                        }
                    } else if (SaleConfig.selectedSku != AppUtils.decode("", "") || (introduceActivity.getVb() as VipIntroduceBinding).checkOption.isChecked) {
                        if (manager.productDetails[AppUtils.decode("", "")] != null) {
                            if (ProManager.instance == null) {
                                synchronized(ProManager::class.java) {
                                    if (ProManager.instance == null) {
                                        ProManager.instance = ProManager(introduceActivity)
                                    }
                                }
                            }
                            ProManager.instance!!.purchase(introduceActivity, AppUtils.decode("", ""), false)
                        }
                        if (manager.productDetails[AppUtils.decode("", "")] == null && introduceActivity.isPurchasing) {
                            introduceActivity.hideLoading()
                            ToastUtils.show(introduceActivity.getString(R.string.buy_fail))
                        }
                    } else {
                        if (manager.productDetails[AppUtils.decode("", "")] != null && introduceActivity.isPurchasing) {
                            if (ProManager.instance == null) {
                                synchronized(ProManager::class.java) {
                                    if (ProManager.instance == null) {
                                        ProManager.instance = ProManager(introduceActivity)
                                    }
                                }
                            }
                            ProManager.instance!!.purchase(introduceActivity, AppUtils.decode("", ""), false)
                        }
                        if (manager.productDetails[AppUtils.decode("", "")] == null && introduceActivity.isPurchasing) {
                            introduceActivity.hideLoading()
                            ToastUtils.show(introduceActivity.getString(R.string.buy_fail))
                        }
                    }
                }
                introduceActivity.refreshViews()
                introduceActivity.isPurchasing = false
            }
            3 -> {
                val animationInfo = first as androidx.fragment.app.S_2.c_2
                val toggleViewNonRepeating = second as androidx.fragment.app.d_2.g_2
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation $animationInfo has completed")
                }
                animationInfo.c(toggleViewNonRepeating)
            }
            4 -> {
                val queue = first as com.google.firebase.storage.r_2
                val key = second
                Preconditions.checkNotNull(key)
                val owner = queue.c
                synchronized(owner.a) {
                    queue.b.remove(key)
                    queue.a.remove(key)
                    LifecycleRegistry.instance.unregister(key)
                }
            }
            5 -> com.mbridge.msdk.config.dynamic.utils.image.b.f(first as Bitmap, second as ImageView)
            else -> com.vungle.ads.internal.ui.e_2.h(first as com.vungle.ads.internal.ui.e_2, second as WebView)
        }
    }
}
