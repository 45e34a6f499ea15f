package app.dispatch

import android.graphics.Bitmap
import android.util.Log
import android.widget.ImageView
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityVipIntroduceBinding as VipIntroduceBinding
import app.util3.Logger2 as AppLog
import app.navigation.Checks as FragmentUtils
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import subscription.ProManager
import subscription.SkuConfig
import app.datastore.SaleConfig
import android.app.Activity
import app.util2.AppUtils
import app.toast.ToastUtils

class ActionRunnable2(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (type) {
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
        }
    }
}

/** The pro page's subscription fragment; this app shows none. */
private abstract class ProFragment : androidx.fragment.app.Fragment() {
    abstract fun setProduct(product: product.PhotoEditProject?)
}

/** The products, skus and purchases under the names used here. */
private val ProManager.productDetails get() = productDetailsMap
private val SkuConfig.subscriptionSku get() = productSkuDefault
private fun ProManager.subscribe(isAutoLoad: Boolean, activity: Activity) = purchase(isAutoLoad, activity)
private fun ProManager.purchase(activity: Activity, sku: String, autoLoad: Boolean) = launchPurchase(activity, sku, autoLoad)
private fun AppUtils.decode(data: String, name: String?) = decodeText(data, name)
private val VipIntroduceActivity.tag get() = VipIntroduceActivity.TAG
private val VipIntroduceBinding.checkOption get() = root.findViewById<android.widget.CheckBox>(R.id.check_option)
