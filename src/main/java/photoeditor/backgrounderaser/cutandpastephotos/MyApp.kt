package photoeditor.backgrounderaser.cutandpastephotos

import app.util.CallbackAdapter
import app.ads2.ActivityLifecycleTracker
import app.ads2.AdConfig2
import app.ads2.AdUtils
import app.ads2.AppForegroundObserver
import app.ads2.InstallReferrerHandler
import app.ads2.startupEventCoroutine
import app.analytics2.AnalyticsSender as ActivityTracker
import app.analytics2.ActivityTracker as ActivityTrackerCallbacks
import app.analytics2.AnalyticsBridge
import app.analytics2.LifecycleListener
import app.analytics2.MethodCallHandler
import app.analytics2.SplashActivityLocator
import attribution.AttributionConfig
import attribution.AttributionManager
import attribution.DefaultReferrerListener
import attribution.ReferrerTask
import attribution.TrackedReferrerListener
import app.bean.AnalyticsEvent
import app.ads.callbacks.IntegrityWarmUpAction
import app.ads.callbacks.ReferrerCallback
import app.ads.callbacks.SessionState
import app.checkpro.CheckProManager
import app.checkpro.PurchaseStore
import app.codec.EventCodec
import concurrent.ListenerAction
import app.concurrent.MultiCodec
import crash.CrashReporter
import datastore.SessionCounters
import app.datastore.SettingsStore
import app.decode.BitmapDecoderBridge
import app.dispatch.AppHelper
import app.analytics.EventLogger
import app.callbacks.ResultCallback
import hash.BoolHashCombiner
import integrity.IntegrityChecker
import app.lifecycle.LifecycleScopeHelper
import lifecycle.PromoterRegistry
import app.logger.Logger
import math.MathUtil
import misc.MiscHandler
import app.promo.PromoterInitCallback
import referrer.ReferrerClient
import app.registry.PluginHandler
import app.remoteconfig.RolloutConfigAdapter
import app.tasks2.Json
import app.tasks2.MultiAdapter
import app.toast.CustomToast
import app.toast.ToastContainer
import app.toast.ToastQueueHandler
import app.toast.ToastUtils
import tracking.RunTracker
import util.AppUtils
import androidx.multidex.MultiDex as MultiDexInstaller
import java.lang.Thread as WorkerThread
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import bin.ghost.ShellApplication
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BasicMessageChannel
import java.util.concurrent.ArrayBlockingQueue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class MyApp : ShellApplication(0) {
    @JvmField
    var createReported = false

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        val processName = getProcessName()
        Logger.log("MyApp", "processName = $processName")
        if (getPackageName() != processName) {
            WebView.setDataDirectorySuffix(processName)
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (getResources() == null) {
            android.os.Process.killProcess(android.os.Process.myPid())
        }
        appContext = getApplicationContext()
        var promoterInit = PromoterInitCallback()

        var firstRun: Boolean
        var scopeHelper = synchronized(LifecycleScopeHelper::class.java) {
            if (LifecycleScopeHelper.instance == null) {
                LifecycleScopeHelper.instance = LifecycleScopeHelper()
            }
            LifecycleScopeHelper.instance!!
        }
        try {
            firstRun = if (RunTracker.get().state().launchTime != -1L && RunTracker.get().state().launchCount != 0) {
                false
            } else {
                true
            }
        } catch (th2: Throwable) {
            th2.printStackTrace()
            firstRun = false
        }

        PromoterRegistry.register(promoterInit)
        if (firstRun) {
            MultiDexInstaller.install(this)
        }
        val settingsStore = SettingsStore
        settingsStore.appContext = this
        settingsStore.setValue(SettingsStore.Keys.startupResetKey.value, 0L)

        if (ToastUtils.options == null) {
            ToastUtils.options = CrashReporter()
        }
        if (ToastUtils.handler == null) {
            val queueHandler = ToastQueueHandler(Looper.getMainLooper())
            queueHandler.messageQueue = ArrayBlockingQueue<CharSequence>(3)
            ToastUtils.handler = queueHandler
            val existingToast = ToastUtils.toast
            if (existingToast != null) {
                queueHandler.attachToast(existingToast)
            }
        }

        val customToastViewCompat: CustomToast
        if (Build.VERSION.SDK_INT >= 30) {
            customToastViewCompat = ToastContainer(this)
        } else if (Build.VERSION.SDK_INT < 29 &&
            !getSystemService(NotificationManager::class.java).areNotificationsEnabled()
        ) {
            val lowercase = android.os.Build.MANUFACTURER.lowercase()
            customToastViewCompat = if ("" != lowercase) {
                ToastContainer(this)
            } else {
                CustomToast(this)
            }
        } else {
            customToastViewCompat = CustomToast(this)
        }
        val currentToast = ToastUtils.toast
        if (currentToast != null && customToastViewCompat.getView() == null) {
            customToastViewCompat.setView(currentToast.getView())
            customToastViewCompat.setGravity(currentToast.getGravity(), currentToast.getXOffset(), currentToast.getYOffset())
            customToastViewCompat.setMargin(currentToast.getHorizontalMargin(), currentToast.getVerticalMargin())
        }
        ToastUtils.toast = customToastViewCompat
        val handler = ToastUtils.handler
        handler?.attachToast(customToastViewCompat)

        val textView = TextView(this)
        textView.setId(android.R.id.message)
        textView.setTextColor(-1157627904)
        textView.setTextSize(0, TypedValue.applyDimension(2, 14f, getResources().getDisplayMetrics()).toInt().toFloat())
        textView.setPaddingRelative(TypedValue.applyDimension(1, 24f, getResources().getDisplayMetrics()).toInt(),
            TypedValue.applyDimension(1, 16f, getResources().getDisplayMetrics()).toInt(),
            TypedValue.applyDimension(1, 24f, getResources().getDisplayMetrics()).toInt(),
            TypedValue.applyDimension(1, 16f, getResources().getDisplayMetrics()).toInt()
        )
        textView.setLayoutParams(ViewGroup.LayoutParams(-2, -2))
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(-1)
        gradientDrawable.setCornerRadius(TypedValue.applyDimension(1, 100f, getResources().getDisplayMetrics()).toInt().toFloat())
        textView.setBackground(gradientDrawable)
        if (Build.VERSION.SDK_INT < 34) {
            textView.setZ(30.0f)
        } else {
            textView.setZ(8f)
        }

        textView.setMaxLines(5)
        ToastUtils.ensureInitialized()
        val contextWrapper = textView.getContext()
        if (contextWrapper is Activity || contextWrapper is Service) {
            throw IllegalArgumentException("The view must be initialized using the context of the application")
        }
        val toast = ToastUtils.toast
        if (toast != null) {
            toast.cancel()
            ToastUtils.toast?.setView(textView)
        }

        val dimensionPixelOffset = getResources().getDimensionPixelOffset(2131165772)
        ToastUtils.ensureInitialized()
        ToastUtils.ensureInitialized()
        val absoluteGravity =
            Gravity.getAbsoluteGravity(80, ToastUtils.toast!!.getView().getContext().getResources()
                    .getConfiguration().getLayoutDirection())
        ToastUtils.toast!!.setGravity(absoluteGravity, 0, dimensionPixelOffset)

        if (AppUtils.hasNumericVersionSuffix(this)) {
            Logger.debugEnabled = true
            Logger.suppressed = false
        } else {
            Logger.suppressed = true
        }
        mainHandler = Handler(Looper.getMainLooper())
        mainThreadId = android.os.Process.myTid()
        try {
            if (CallbackAdapter.instance == null) {
                CallbackAdapter.instance = CallbackAdapter()
            }
            CallbackAdapter.instance!!.context = appContext
        } catch (th3: Throwable) {
            th3.printStackTrace()
        }
        val args = AdConfig2.excludedNames
        val entrypointCallback = AdConfig2.Companion
        AnalyticsBridge.app = this
        val flutterEngine = FlutterEngine(this, null, true, false)
        val dartEntrypoint = DartExecutor.DartEntrypoint(
            FlutterInjector.instance().flutterLoader().findAppBundlePath(),
            app.util2.AppUtils.decodeText("", "")
        )

        try {
            val context = getApplicationContext()
            val application = context as Application
            AttributionManager.storedId = AttributionManager.prefs(context).getInt(app.util2.AppUtils.decodeText("", ""), -1)
            val string = AttributionManager.prefs(context).getString(app.util2.AppUtils.decodeText("", ""), "")
            AttributionManager.storedKey = string ?: ""
            val string1 = AttributionManager.prefs(context).getString(app.util2.AppUtils.decodeText("", ""), "")
            AttributionManager.storedValue = string1 ?: ""
            AttributionConfig.update(AttributionManager.storedKey, AttributionManager.storedValue)
            AttributionManager.load(context)
            val storedId = AttributionManager.storedId
            val token = AttributionManager.pendingToken
            if (storedId != -1 && AttributionManager.storedKey.length > 0) {
                val reporter = AttributionManager.reporter.value
                val client = ReferrerClient(context)
                client.connect(TrackedReferrerListener(client, reporter, token, context))
            } else {
                if (token.length > 0) {
                    try {
                        var saved = ""
                        val string2 = AttributionManager.prefs(context).getString(app.util2.AppUtils.decodeText("", ""), "")
                        if (string2 != null) {
                            saved = string2
                        }
                        if (saved.length > 0) {
                            AnalyticsBridge.setUserProperty(context, app.util2.AppUtils.decodeText("", ""), saved)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    WorkerThread(ReferrerTask(context, 0)).start()
                }
                val client = ReferrerClient(context)
                client.connect(DefaultReferrerListener(client, context))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AttributionConfig.listener = ListenerAction(8)

        // The entrypoint arguments end with the hash of the first signing certificate
        val entrypointArgs = args.toMutableList()
        val signatureHash: String = run {
            try {
                val signatures = getPackageManager().getPackageInfo(getPackageName(), 64).signatures
                if (signatures != null) {
                    val iterator = signatures.iterator()
                    if (iterator.hasNext()) {
                        return@run iterator.next().hashCode().toString()
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            app.util2.AppUtils.decodeText("", "")
        }
        entrypointArgs.add(signatureHash)
        val dartExecutor = flutterEngine.dartExecutor
        dartExecutor.executeDartEntrypoint(dartEntrypoint, entrypointArgs)

        AnalyticsBridge.engine = flutterEngine
        AnalyticsBridge.config = entrypointCallback
        val activityTracker = ActivityTracker(dartExecutor)
        AnalyticsBridge.reporter = activityTracker
        registerActivityLifecycleCallbacks(ActivityTrackerCallbacks(activityTracker))
        val engine = AnalyticsBridge.engine
        val messenger = engine?.dartExecutor
        if (messenger != null) {
            BasicMessageChannel(messenger, app.util2.AppUtils.decodeText("", ""),
                MethodCallHandler.codec, null).setMessageHandler(AppHelper(4))
            BasicMessageChannel(messenger, app.util2.AppUtils.decodeText("", ""),
                MethodCallHandler.codec, null).setMessageHandler(ResultCallback(6))
            BasicMessageChannel(messenger, app.util2.AppUtils.decodeText("", ""),
                MethodCallHandler.codec, null).setMessageHandler(BoolHashCombiner(7))
            BasicMessageChannel(messenger, app.util2.AppUtils.decodeText("", ""),
                MethodCallHandler.codec, null).setMessageHandler(MultiCodec(7))
            BasicMessageChannel(messenger, app.util2.AppUtils.decodeText("", ""),
                MethodCallHandler.codec, null).setMessageHandler(RolloutConfigAdapter(6))
            BasicMessageChannel(messenger, app.util2.AppUtils.decodeText("", ""),
                MethodCallHandler.codec, null).setMessageHandler(EventCodec(4))

            BasicMessageChannel(messenger, app.util2.AppUtils.decodeText("", ""),
                SplashActivityLocator.codec, null).setMessageHandler(BitmapDecoderBridge(10))
            BasicMessageChannel(messenger, app.util2.AppUtils.decodeText("", ""),
                SplashActivityLocator.codec, null).setMessageHandler(PluginHandler(4))
            BasicMessageChannel(messenger, app.util2.AppUtils.decodeText("", ""),
                SplashActivityLocator.codec, null).setMessageHandler(MathUtil(6))
            BasicMessageChannel(messenger, app.util2.AppUtils.decodeText("", ""),
                SplashActivityLocator.codec, null).setMessageHandler(Json(3))

            BasicMessageChannel(messenger, app.util2.AppUtils.decodeText("", ""),
                LifecycleListener.codec, null).setMessageHandler(MultiAdapter(5))
            BasicMessageChannel(messenger, app.util2.AppUtils.decodeText("", ""),
                LifecycleListener.codec, null).setMessageHandler(MiscHandler(3))
        }
        if (getResources().getInteger(R.integer.config_debug) > 1) {
            var referrerHandler = InstallReferrerHandler(this)
            val it = SettingsStore.Keys.installReferrerKey.value
            if (!SettingsStore.getBoolean(it, false)) {
                var referrerCallback = ReferrerCallback(referrerHandler)
                referrerHandler.client.startConnection(referrerCallback)
            }
            AdUtils.scope.launch { startupEventCoroutine(this@MyApp) }
        }

        var isFirstLaunch = Ref.BooleanRef()
        var lifecycleTracker = ProcessLifecycleOwner.get()
        lifecycleTracker.lifecycle.addObserver(AppForegroundObserver())
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(isFirstLaunch))

        var analyticsEnabled = AppUtils.hasNumericVersionSuffix(this)
        val checkProContext = getApplicationContext()
        CheckProManager.appContext = checkProContext
        CheckProManager.store = PurchaseStore(checkProContext)
        CheckProManager.serverUrl = "https://service.example/api/v1/android/query"
        CheckProManager.firebaseAnalyticsEnabled = analyticsEnabled

        val checkObserver = object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                val app = this@MyApp
                if (!app.createReported) {
                    app.createReported = true
                    // reading appContext fails fast if it was never set
                    appContext
                    EventLogger.logEvent(SessionCounters.createCount, AnalyticsEvent.CreateCount)
                }
                appContext
                EventLogger.logEvent(SessionCounters.createCountOneTime, AnalyticsEvent.CreateCount_OneTime)
                SessionCounters.createCountOneTime = 0
            }
        }
        lifecycleTracker.lifecycle.addObserver(checkObserver)
        val applicationContext = getApplicationContext()
        val integrityChecker = runCatching {
            val cloudProjectId = getString(R.string.project_number).toLong()
            IntegrityChecker.init(applicationContext, cloudProjectId)
        }.onFailure { t -> Logger.log("IntegrityHelper", "init failed: ${t.message}") }

        if (integrityChecker.isSuccess) {
            SessionState.scope.launch { IntegrityWarmUpAction(applicationContext).warmUp() }
        }
    }

    companion object {
        /** appContext as the function callers use. */
        @JvmName("appContextOf")
        fun getAppContext(): Context = appContext

        lateinit var appContext: Context

        lateinit var mainHandler: Handler

        @JvmField
        var mainThreadId = 0

        /** appContext under the other names callers use. */
        @get:JvmName("context")
        val context: Context
            get() = appContext

        fun getContext(): Context = appContext

        fun getInstance(): MyApp = appContext as MyApp
    }

    /** Reads appContext for callers that name it so. */
    object AppContext {
        @JvmStatic
        fun getAppContext(): Context = appContext
    }
}
