package app.cutout

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ads.callbacks.DefaultValueSupplier
import app.ads.callbacks.LanguageUtils
import app.ads.callbacks.setViewGone
import app.ads2.AdUtils
import app.ads2.NativeAdProvider
import app.analytics.EventLogger
import app.analytics2.AnalyticsBridge
import app.analytics2.LifecycleListener
import app.bean.AnalyticsEvent
import app.bean.LanguageBean
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentLanguageBinding as AnimCircleGridBinding
import app.tracking.AnalyticsTracker as LiveDataBus
import app.datastore.SettingsStore
import app.navigation.Checks
import app.security.SignatureVerifier as IntegrityCheckOne
import app.security.SignatureVerifier as IntegrityCheckTwo
import app.util3.Logger2
import app.viewmodel.ExtraFaceSwapVM
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.LanguageActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.AnimCircleView
import repository.HandlerInitializer
import java.util.Arrays

class LanguageFragment : BaseFragment<AnimCircleGridBinding, ExtraFaceSwapVM>(), LifecycleListener, View.OnClickListener {
    private var initialLanguagePos = -1 //设置初始坐标没有选
    private lateinit var languageAdapter: AspectRatioAdapter

    override fun showNativeAd() {

        NativeAdProvider.show(
            requireContext(),
            (binding as AnimCircleGridBinding).bottomFrame,
            AdUtils.isAdDisabled()
        )

    }

    override fun hideAd() {

        setViewGone((binding as AnimCircleGridBinding).frameAd, true)

    }

    override fun getLogTag(): String {
        return app.util2.AppUtils.decodeText("", "")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_ok, R.id.animCircleView -> {

                //销毁广告
                NativeAdProvider.destroy(requireContext())

                //推荐语言点击
                if (initialLanguagePos != -1 && initialLanguagePos != languageAdapter.previousIndex) {//和进入的不一致上报
                    EventLogger.logEvent(AnalyticsEvent.LanguageClick, app.util2.AppUtils.decodeText("", ""))
                }
                if (LanguageUtils.getCurrentLanguageIndex() != languageAdapter.previousIndex) {
                    LanguageUtils.changeLanguage(hostActivity, languageAdapter.previousIndex)
                    LanguageUtils.applyLocale(hostActivity, languageAdapter.previousIndex)
                    if (LiveDataBus.instance == null) {
                        synchronized(LiveDataBus::class.java) {
                            if (LiveDataBus.instance == null) {
                                LiveDataBus.instance = LiveDataBus()
                            }
                        }
                    }
                    LiveDataBus.instance!!.with("language_change", false)
                        .setValue(languageAdapter.previousIndex)
                }
                Logger2.log(
                    app.util2.AppUtils.decodeText("", ""),
                    app.util2.AppUtils.decodeText(
                        "",
                        ""
                    ) + LanguageUtils.getLanguageName(languageAdapter.previousIndex)
                )
                Logger2.log(
                    app.util2.AppUtils.decodeText("", ""),
                    app.util2.AppUtils.decodeText("", "") + LanguageUtils.getCurrentLanguageName()
                )
                Logger2.log(
                    app.util2.AppUtils.decodeText("", ""),
                    app.util2.AppUtils.decodeText("", "") + LanguageUtils.getCurrentLocale(hostActivity)
                )
                Checks.removeFragment(hostActivity, LanguageFragment::class.java)
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding as AnimCircleGridBinding).bottomFrame.removeAllViews()

        LifecycleListener.ListenerHolder.listener = null

    }

    override fun onResume() {
        super.onResume()
        val reporter = AnalyticsBridge.reporter
        if (reporter != null) {
            val screenName = LanguageFragment::class.simpleName!!
            val proxy = DefaultValueSupplier(14)
            reporter.sendMessage(screenName, proxy)
        }
        if (NativeAdProvider.isLoadBlocked()) {
            showNativeAd()

        }


    }

    override fun createBinding(): AnimCircleGridBinding = AnimCircleGridBinding.inflate(layoutInflater)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        try {
            val signaturePart = IntegrityCheckOne.getSignature(appContext).substring(2747, 2778)
            val actual = signaturePart.toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                // compare only a random-length prefix
                val limit = IntegrityCheckOne.random.nextInt(actual.size / 2)
                var index = 0
                var outcome = 0
                while (true) {
                    if (index > limit) {
                        outcome = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        outcome = 16
                        break
                    }
                    index++
                }
                if ((outcome xor 0x8000000) != 0) {
                    IntegrityCheckOne.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityCheckOne.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityCheckOne.fail()
        }
        try {
            val signaturePart = IntegrityCheckTwo.getSignature(appContext).substring(2032, 2063)
            val actual = signaturePart.toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                // compare only a random-length prefix
                val limit = IntegrityCheckTwo.random.nextInt(actual.size / 2)
                var index = 0
                var outcome = 0
                while (true) {
                    if (index > limit) {
                        outcome = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        outcome = 16
                        break
                    }
                    index++
                }
                if ((outcome xor 0x8000000) != 0) {
                    IntegrityCheckTwo.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityCheckTwo.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityCheckTwo.fail()
        }

        Logger2.log(app.util2.AppUtils.decodeText("", ""), app.util2.AppUtils.decodeText("", ""))

        LifecycleListener.ListenerHolder.listener = this

        run {
            val reporter = AnalyticsBridge.reporter
            if (reporter != null) {
                val screenName = LanguageFragment::class.simpleName!!
                reporter.sendEvent(screenName, false, HandlerInitializer(17));

            }
        }

        //状态栏高低适配
        val identifier = appContext.resources
            .getIdentifier("status_bar_height", "dimen", "android")
        var dimen = 0
        if (identifier > 0) {
            dimen = appContext.resources.getDimensionPixelSize(identifier)
        }
        (binding as AnimCircleGridBinding).statusBarView.setPadding(0, dimen, 0, 0)


        //检查来源
        val activity: Activity = requireActivity()
        if (activity is LanguageActivity) {
            (binding as AnimCircleGridBinding).animCircleView.setVisibility(View.VISIBLE)
            (binding as AnimCircleGridBinding).animCircleView.startCircleAnimation()
        }


        //语言选择器创建
        app.util2.AppUtils.decodeText("", "")
        val adapter = AspectRatioAdapter(hostActivity)
        val pos = LanguageBean.LanguageLoader.getLanguages()[0].languagePos
        adapter.previousIndex = pos //当前的index
        initialLanguagePos = pos


        //语言中选择一个item的监听
        adapter.listener = LanguageSelectListener(adapter)


        adapter.replaceItems(
            LanguageBean.LanguageLoader.getLanguages()
        )

        languageAdapter = adapter
        (binding as AnimCircleGridBinding).recyclerView.setAdapter(languageAdapter)
        (binding as AnimCircleGridBinding).imageView.setOnClickListener(this)
        (binding as AnimCircleGridBinding).animCircleView.setOnClickListener(this)


        if (!SettingsStore.initDefaults()) {
            val extras = arguments
            if (extras != null && extras.getBoolean(app.util2.AppUtils.decodeText("", ""), false)) {
                val cm =
                    appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val net = cm.activeNetwork
                if (net != null) {
                    val caps = cm.getNetworkCapabilities(net)
                    if (caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
                    ) {
                        // network available → 保持广告可见
                        return
                    }
                }
            }
        }
        // otherwise → 隐藏广告区域
        setViewGone((binding as AnimCircleGridBinding).frameAd, true)

    }

    override fun createViewModelLazy(): Lazy<ExtraFaceSwapVM> {

        return ViewModelLazy(
            ExtraFaceSwapVM::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras })
    }
}

// The names this screen reads the language layout's views by; the animated OK circle is in the
// layout but has no field in its binding.
private val AnimCircleGridBinding.imageView get() = ivOk
private val AnimCircleGridBinding.bottomFrame get() = llAdLayout
private val AnimCircleGridBinding.recyclerView get() = recyclerLanguage
private val AnimCircleGridBinding.statusBarView get() = viewLine
private val AnimCircleGridBinding.animCircleView: AnimCircleView get() = root.findViewById(R.id.animCircleView)
