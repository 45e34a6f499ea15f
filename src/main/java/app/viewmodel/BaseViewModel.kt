/*
 * Shared base for the app's view models: it holds the application context, two bounded request
 * queues and helpers that show the common overlay dialog, report errors, translate text and gate
 * features behind storage permission. Network work runs on viewModelScope through enqueueRequest,
 * with errorMsgChannel for error reports and translateChannel for translations, both using a
 * lazily created ApiService. startFunction either calls agreePermission straight away or falls
 * back to the permission flow, where showPermissionDeniedDialog hands a NoPermissionDialogCallback
 * to the activity. Every showCommonDialog form ends in the instance method, which packs its
 * arguments into a Bundle for Checks.show.
 */
package app.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.base.BaseActivity
import app.config.AdConfigHelper
import app.cutout.OverlayListener
import app.cutout.OverlayPanelFragment
import androidx.fragment.app.FragmentActivity
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.navigation.Checks
import app.queue.BoundedQueue
import app.viewmodel.SingleLiveEvent
import app.queue.enqueueRequest
import app.util3.Logger2
import app.util3.PermissionUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.R
import java.util.Locale

abstract class BaseViewModel(app: Application) : AndroidViewModel(app), DefaultLifecycleObserver {
    /**
     * Only the application context is kept, and it outlives any Activity, so the view model keeps
     * no screen alive.
     */
    @SuppressLint("StaticFieldLeak")
    val appContext: Context = app.applicationContext
    /**
     * Separate queues keep error reports and translation requests apart, and each is passed to its
     * own enqueueRequest calls.
     */
    val errorMsgChannel = BoundedQueue<String>(15, 0)
    val translateChannel = BoundedQueue<String>(15, 0)
    val stateLiveData: MutableLiveData<StateLiveData> = lazy { MutableLiveData<StateLiveData>() }.value
    /**
     * Created on first use by sendErrorMsg or translateText; it is typed nullable, so each call
     * goes through ?. and sends nothing when it is null.
     */
    private val apiService by lazy<ApiService?> { ApiService.create() }
    /**
     * Holds the coroutine of the most recent translateText call, and each new call overwrites it.
     */
    var job: Job? = null
    val messageLiveData = SingleLiveEvent<String>()

    fun showCommonDialog(
        activity: androidx.appcompat.app.AppCompatActivity,
        layoutRes: Int,
        tipContent: Int = 0,
        btnContent: Int = 0,
        btnIconRes: Int = 0,
        adUnitIndex: Int = 80,
        cancelable: Boolean = true,
        watchAdCallback: OverlayListener? = null,
        mustWatchAd: Boolean = false
    ) {
        // Parameter names differ from the keys: tipContent is stored as cancelRes, btnContent as
        // confirmRes, btnIconRes as closeRes and adUnitIndex as gravity_local, so a change on
        // either side must keep this mapping.
        val args = Bundle().apply {
            putInt("layoutRes", layoutRes)
            putInt("cancelRes", tipContent)
            putInt("confirmRes", btnContent)
            putInt("closeRes", btnIconRes)
            putBoolean("cancelableOutside", cancelable)
            putInt("gravity_local", adUnitIndex)
        }
        // Any exception from showing the panel is printed and dropped, so a failed dialog never
        // reaches the caller.
        try {
            Checks.show(activity, args, mustWatchAd, watchAdCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showPermissionDeniedDialog(activity: BaseActivity, functionType: Int) {
        val confirmContent = appContext.getString(R.string.app_setting)
        // Bit 4 of functionType picks the confirm action: when it is clear the button opens
        // settings, and when it is set it asks again. startFunction passes 6 (binary 110), so its
        // dialog requests the permission again.
        val goToSettings = (functionType and 4) == 0
        val action = NoPermissionDialogCallback(goToSettings, activity)

        activity.showNoPermissionDialog(
            action = action,
            confirmContent = confirmContent,
            tipsContent = appContext.getString(
                R.string.permission_storage_tips,
                appContext.getString(R.string.permission_storage)
            )
        )
    }

    fun sendErrorMsg(
        functionName: String?,
        imageName: String,
        resultName: String,
        otherContent: String
    ) {
        // other_content gets a fixed version prefix before it is sent, and a null functionName
        // goes into the map as it is.
        val params = mapOf(
            Pair("function_name", functionName),
            Pair("image_name", imageName),
            Pair("result_name", resultName),
            Pair("other_content", "version:  23100  $otherContent")
        )

        // The request runs in viewModelScope, so it is cancelled along with the view model.
        viewModelScope.launch {
            enqueueRequest(errorMsgChannel, appContext) {
                apiService?.submit("${StoragePaths.baseUrl()}/cutpaste/except/tel/v2/", params)
            }
        }
    }

    fun translateText(text: String?) {
        // The source language is the system locale's language. When that is empty it falls back to
        // the app's locale, or to the default locale, and any exception turns it into "auto".
        val fromLang = try {
            val systemLocale = Resources.getSystem().configuration.locale
            val langCode = systemLocale.language

            if (TextUtils.isEmpty(langCode)) {
                val locale = MyApp.appContext.resources?.configuration?.locale ?: Locale.getDefault()
                val code = locale.language
                // Chinese keeps the full locale text, such as zh_CN, so the region survives; other
                // codes are cut at the first '-', so "en-GB" becomes "en".
                if (code.startsWith("zh")) {
                    locale.toString() ?: ""
                } else {
                    val index = code.indexOf('-')
                    if (index != -1) code.substring(0, index) else code
                }
            } else {
                langCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.log("fail", "translateText fail   ${Unit}",)
            "auto"
        }

        // The target language is always English (tl=en), the source is fromLang, and q is the
        // text, which may be null.
        val params = linkedMapOf(
            "client" to "gtx",
            "dt" to "t",
            "q" to text,
            "tl" to "en",
            "sl" to fromLang
        )

        // The endpoint comes from remote config under translateApi and falls back to the public
        // Google Translate URL; the launched coroutine is stored in job.
        job = viewModelScope.launch {
            val answered = enqueueRequest(translateChannel, appContext) {
                apiService?.fetch(
                    AdConfigHelper.getRemoteConfigString(
                        "translateApi",
                        "https://translate.googleapis.com/translate_a/single"
                    ),
                    params
                )
            }
            if (!answered && isActive) translateFailed() // a search given up is no failure
        }
    }

    /** The translation gave no answer: no network, or the request failed. */
    open fun translateFailed() {}

    fun startFunction(activity: BaseActivity, funType: String) {
        // The function type is stored before either branch, so it is already set when
        // agreePermission runs.
        StoragePaths.storeSuffix = funType
        // Either full storage access or partial media access counts as granted.
        if ((PermissionUtils.hasStoragePermission(appContext) || PermissionUtils.hasPartialMediaAccess(appContext))) {
            viewModelScope.launch { agreePermission(funType) }
        } else {
            // SDK 33 and up asks for media images, 30–32 for read storage, and 29 and below for
            // write storage, as PermissionUtils does.
            val permissionBasic = if (Build.VERSION.SDK_INT > 32) {
                "android.permission.READ_MEDIA_IMAGES"
            } else if (Build.VERSION.SDK_INT > 29) {
                "android.permission.READ_EXTERNAL_STORAGE"
            } else {
                "android.permission.WRITE_EXTERNAL_STORAGE"
            }
            // A rationale is due only after the user has refused once, so in that case the denial
            // dialog explains first; otherwise the system request is made directly.
            if (activity.shouldShowRequestPermissionRationale(permissionBasic)) {
                showPermissionDeniedDialog(activity, 6)
            } else {
                PermissionUtils.requestStoragePermission(activity)
            }
        }
        // This flag is reset in every branch, whether or not the permission was granted.
        SettingsStore.setValue(SettingsStore.Keys.functionFlagKey, false)
    }

    /**
     * Both forms forward to the instance method with btnIconRes 0, adUnitIndex 80 and mustWatchAd
     * false.
     */
    companion object {
        /** showCommonDialog in the call form that passes the view model first. */
        fun showCommonDialog(
            vm: BaseViewModel,
            activity: androidx.appcompat.app.AppCompatActivity,
            layoutRes: Int,
            tipContent: Int,
            btnContent: Int,
            cancelable: Boolean,
            watchAdCallback: OverlayListener?,
            defaults: Int = 0
        ) = vm.showCommonDialog(activity, layoutRes, tipContent, btnContent, cancelable = cancelable, watchAdCallback = watchAdCallback)

        /** The same, reached as CommonDialog.show. */
        fun show(
            vm: BaseViewModel,
            activity: androidx.appcompat.app.AppCompatActivity,
            layoutRes: Int,
            tipContent: Int,
            btnContent: Int,
            cancelable: Boolean,
            watchAdCallback: OverlayListener?,
            defaults: Int = 0
        ) = showCommonDialog(vm, activity, layoutRes, tipContent, btnContent, cancelable, watchAdCallback, defaults)
    }
}

/** showCommonDialog in the call form that passes the view model first, as a top-level function. */
fun showCommonDialog(
    vm: BaseViewModel,
    activity: androidx.appcompat.app.AppCompatActivity,
    layoutRes: Int,
    tipContent: Int,
    btnContent: Int,
    cancelable: Boolean,
    watchAdCallback: OverlayListener?,
    defaults: Int = 0
) = BaseViewModel.showCommonDialog(vm, activity, layoutRes, tipContent, btnContent, cancelable, watchAdCallback, defaults)

/**
 * The common dialog: an OverlayPanelFragment over the whole screen, built from args, telling
 * listener about its buttons. With mustWatchAd it is shown even after the screen saved its state.
 */
fun Checks.show(activity: FragmentActivity, args: Bundle, mustWatchAd: Boolean, listener: OverlayListener?) {
    // the panel inflates the layout it reads under this key: with none there, it has nothing to show
    if (args.getInt(app.util2.AppUtils.decodeText("", "")) == 0) return
    // addFragment's result is cast to OverlayPanelFragment, so it must return the instance it
    // added for the listener to reach the panel.
    val panel = addFragment(activity, OverlayPanelFragment::class.java, args, android.R.id.content, false, mustWatchAd)
    (panel as OverlayPanelFragment).listener = listener
}
