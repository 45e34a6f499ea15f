package app.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.bean.AnalyticsEvent
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityVipIntroduceBinding as BannerScreenBinding
import app.datastore.SaleConfig
import app.datastore.SettingsStore
import dialog.ControllerDialogFragment
import app.filestore.ViewActionHandler
import app.util2.AppUtils
import app.viewmodel.BaseViewModel
import app.viewmodel.ExtraFaceSwapVM
import app.analytics.EventLogger
import java.util.concurrent.ConcurrentHashMap
import product.PhotoEditProject
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import subscription.ProManager

// Mode 0 handles a purchase result on the VIP screen.
internal class PurchaseUiTask : Runnable {


    private val mode: Int


    private val restoring: Boolean


    private val payload: Any?


    private val extra: Any?


    constructor(restoring: Boolean, manager: ProManager, activity: VipIntroduceActivity) : super() {


        this.mode = 0


        this.restoring = restoring


        this.payload = manager


        this.extra = activity
    }


    override fun run() {


        val extraValue = this.extra


        val flag = this.restoring


        val payloadValue = this.payload


        when (this.mode) {


            0 -> {


                val activity = extraValue as VipIntroduceActivity


                if (flag) {


                    val manager = payloadValue as ProManager


                    val selected = manager.selectedDetails


                    val detailsMap: ConcurrentHashMap<String, PhotoEditProject> = manager.productDetailsMap


                    if (selected == detailsMap.get(AppUtils.decodeText("", "")) && manager.selectedDetails != null) {


                        if (SaleConfig.proVariant == AppUtils.decodeText("", "")) {


                            EventLogger.logEvent(AnalyticsEvent.Pro_Success, AppUtils.decodeText("", ""))


                        } else {


                            EventLogger.logEvent(AnalyticsEvent.Pro_Success, AppUtils.decodeText("", ""))


                        }


                    } else if (manager.selectedDetails == detailsMap.get(AppUtils.decodeText("", "")) && manager.selectedDetails != null) {


                        EventLogger.logEvent(AnalyticsEvent.Pro_Success, AppUtils.decodeText("", ""))


                    }

                    SettingsStore.setValue(SettingsStore.Keys.proKey, true)


                    VipIntroduceActivity.TAG


                    if ((activity.getVb() as BannerScreenBinding).linear2.getVisibility() == 0) {


                        if ((activity.getVb() as BannerScreenBinding).checkBox.isChecked()) {


                            EventLogger.logEvent(AnalyticsEvent.ProPay_Success, AppUtils.decodeText("", ""))


                        } else {


                            EventLogger.logEvent(AnalyticsEvent.ProPay_Success, AppUtils.decodeText("", ""))


                        }


                    }


                    val details = detailsMap.get(AppUtils.decodeText("", ""))


                    if (details != null) {


                        if (details.trialDays != 0) {


                            if (SaleConfig.payVariant != AppUtils.decodeText("", "")) {


                                EventLogger.logEvent(AnalyticsEvent.ProPay_Success, AppUtils.decodeText("", ""))


                            }


                        }


                    }


                    val salesFragment: Fragment? = activity.salesFragment


                    if (salesFragment != null && salesFragment.isAdded()) {


                        val s = activity.getSource()


                        when (s.hashCode()) {


                            -1799305708 -> {


                                if (s != AppUtils.decodeText("", "")) {


                                    EventLogger.logEvent(AnalyticsEvent.ProSales_Success, AppUtils.decodeText("", ""))


                                } else {


                                    EventLogger.logEvent(AnalyticsEvent.ProSales_Success, AppUtils.decodeText("", ""))


                                }


                            }


                            -1537622738 -> {


                                if (s != AppUtils.decodeText("", "")) {


                                    EventLogger.logEvent(AnalyticsEvent.ProSales_Success, AppUtils.decodeText("", ""))


                                } else {


                                    EventLogger.logEvent(AnalyticsEvent.ProSales_Success, activity.getSource())


                                }


                            }


                            -1173684531 -> {


                                if (s != AppUtils.decodeText("", "")) {


                                    EventLogger.logEvent(AnalyticsEvent.ProSales_Success, AppUtils.decodeText("", ""))


                                } else {


                                    EventLogger.logEvent(AnalyticsEvent.ProSales_Success, activity.getSource())


                                }


                            }


                            1521656407 -> {


                                if (s != AppUtils.decodeText("", "")) {


                                    EventLogger.logEvent(AnalyticsEvent.ProSales_Success, AppUtils.decodeText("", ""))


                                } else {


                                    EventLogger.logEvent(AnalyticsEvent.ProSales_Success, activity.getSource())


                                }


                            }


                            1607543860 -> {


                                if (s != AppUtils.decodeText("", "")) {


                                    EventLogger.logEvent(AnalyticsEvent.ProSales_Success, AppUtils.decodeText("", ""))


                                } else {


                                    EventLogger.logEvent(AnalyticsEvent.ProSales_Success, activity.getSource())


                                }


                            }


                            1693431313 -> {


                                if (s != AppUtils.decodeText("", "")) {


                                    EventLogger.logEvent(AnalyticsEvent.ProSales_Success, AppUtils.decodeText("", ""))


                                } else {


                                    EventLogger.logEvent(AnalyticsEvent.ProSales_Success, activity.getSource())


                                }


                            }


                            else -> {


                                EventLogger.logEvent(AnalyticsEvent.ProSales_Success, AppUtils.decodeText("", ""))


                            }


                        }


                    } else {


                        if (activity.getSource() == AppUtils.decodeText("", "")) {


                            val count = SettingsStore.getInt(SettingsStore.Keys.visitCountKey, 0)


                            if (count != 2) {


                                if (count == 4) {


                                    EventLogger.logEvent(AnalyticsEvent.Pro_Success, AppUtils.decodeText("", ""))


                                }


                            } else {


                                EventLogger.logEvent(AnalyticsEvent.Pro_Success, AppUtils.decodeText("", ""))


                            }


                        } else {


                            EventLogger.logEvent(AnalyticsEvent.Pro_Success, activity.getSource())


                        }


                        EventLogger.logEvent(AnalyticsEvent.ProSales_xmas_Success, AppUtils.decodeText("", ""))


                    }


                    activity.refreshViews()


                    if (activity.successDialog == null) {


                        val view = LayoutInflater.from(activity).inflate(2131492928, null as ViewGroup?)


                        val supportFragmentManager = activity.getSupportFragmentManager()


                        val builder = ControllerDialogFragment.Builder(supportFragmentManager)


                        val params = builder.params


                        params.dimAmount = 0.5f


                        params.customView = view


                        params.useDefaultWidth = false


                        params.cancelOnTouchOutside = true


                        params.clickableIds = intArrayOf(R.id.btn_get_started)


                        builder.applyStatusBarOffset()


                        params.keyListener = VipIntroKeyListener()


                        params.viewBinder = VipIntroBinder(activity)


                        params.extraCallback = ViewActionHandler(activity)


                        params.dismissListener = VipIntroDismissListener(activity, 0)


                        params.tag = java.lang.String.format(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))


                        val dialog = builder.build()


                        activity.successDialog = dialog


                        if (!dialog.isAdded()) {


                            val shownDialog = activity.successDialog


                            if (shownDialog != null) {


                                shownDialog.showInManager()


                            }


                        }


                        view.setVisibility(0)


                    }


                } else {


                    activity.refreshViews()


                    val countKeyLazy = SettingsStore.Keys.proDialogCountKey


                    val value = countKeyLazy.value


                    val count = SettingsStore.getInt(value, 0)


                    val details = ProManager.get(activity).productDetailsMap.get(AppUtils.decodeText("", ""))


                    val otherDetails = ProManager.get(activity).productDetailsMap.get(AppUtils.decodeText("", ""))


                    if (details != null && details.offerText.length != 0 && (otherDetails == null || !otherDetails.isActive())) {


                        val promoFragment: Fragment? = activity.promoFragment


                        if ((promoFragment == null || !promoFragment.isAdded()) && count < 3 && activity.getSupportFragmentManager().findFragmentById(R.id.fl_ifs_container) == null) {


                            (activity.getVb() as BannerScreenBinding).bannerPager.stop()


                            EventLogger.logEvent(AnalyticsEvent.Pro_PV, AppUtils.decodeText("", ""))


                            val key = countKeyLazy.value


                            val nextCount = count + 1


                            SettingsStore.setValue(key, nextCount)


                            BaseViewModel.showCommonDialog((activity.getVm() as ExtraFaceSwapVM), activity, 2131492950, 0, R.id.close, true, VipIntroduceProCallbacks(activity), 228)


                        }


                    }


                }


            }




        }


    }


}

// The two sale_config variants ProManager reads into SaleConfig.
private val SaleConfig.proVariant get() = saleConfigPrimary
private val SaleConfig.payVariant get() = saleConfigSecondary
