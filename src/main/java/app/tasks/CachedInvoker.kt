package app.tasks

import android.widget.FrameLayout
import ads.AdRegistry
import app.ads.callbacks.UiExtensionsKt
import app.datastore.SettingsStore
import app.generate.misc.GeneralUtils
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import dialog.ViewHolderItem
import inject.Factory
import dialog.listener.ViewBinder
import photoeditor.backgrounderaser.cutandpastephotos.R
import provider.LazyValue
import schedule.ConfigModule
import schedule.EventStore
import schedule.ScheduleConfig
import schedule.ScheduledUploader
import ui.AppScope
import store.StoreProvider
import time.DefaultTimeSource
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import Q8.k0_2
import Q8.l0_2

/**
 * Holds two values whose meaning depends on which of the implemented callbacks is used.
 */
class CachedInvoker(@JvmField val first: Any?, @JvmField val second: Any?) :
    SuccessContinuation<Any?, Any?>, ViewBinder, Factory, l0_2 {

    /** Caches the results of [compute] per class and type arguments. */
    constructor(compute: (KClass<*>, ArrayList<*>) -> Any?) : this(compute, ConcurrentHashMap<Any?, Any?>())

    override fun then(value: Any?): Task<Any?> {
        val id = value as Long
        val context = second as RequestContext
        return Tasks.forResult(TaskResult((first as TaskOwner).target, context.payload, id, 0))
    }

    override fun bind(holder: ViewHolderItem) {
        val layout = holder.getView(R.id.native_ad_container) as FrameLayout
        (first as Ref.ObjectRef<FrameLayout>).element = layout
        if (!SettingsStore.initDefaults()) {
            val nativeAd = AdRegistry.nativeAd
            if (nativeAd.config.isEnabled()) {
                nativeAd.show(second as AppScope, layout)
                return
            }
        }
        UiExtensionsKt.setViewGone(layout, true)
    }

    override fun b(key: KClass<*>, types: ArrayList<*>): Result<M8.c_2?> {
        val cache = second as ConcurrentHashMap<Any?, Any?>
        val javaClass = ClassMapping.javaClassOf(key)
        var entry = cache[javaClass]
        if (entry == null) {
            entry = k0_2<Any?>()
            val existing = cache.putIfAbsent(javaClass, entry)
            if (existing != null) {
                entry = existing
            }
        }
        val results = (entry as k0_2<*>).a as ConcurrentHashMap<Any?, Any?>
        var result = results[types]
        if (result == null) {
            val computed: Result<M8.c_2?> = runCatching {
                (first as (KClass<*>, ArrayList<*>) -> Any?).invoke(key, types) as M8.c_2?
            }
            result = computed
            val existing = results.putIfAbsent(types, result)
            if (existing != null) {
                result = existing
            }
        }
        return result as Result<M8.c_2?>
    }

    override fun get(): Any? {
        val clock = GeneralUtils()
        val timeSource = DefaultTimeSource()
        val config = ConfigModule.InstanceHolder.INSTANCE.get()
        val store = (first as StoreProvider).get()
        return ScheduledUploader(clock, timeSource, config as ScheduleConfig, store as EventStore, second as LazyValue)
    }
}
