package ads

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import persistence.EventStore
import scheduling.PersistTask
import transport.LogEvent
import transport.TransportContext
import metrics.DroppedEvent
import guard.SyncGuard
import priority.PriorityMapper

class PaidEventRecorder(
    val target: Any,
    val payload: Any,
    val extra: Any
) : OnPaidEventListener, SyncGuard.DatabaseFunction, EventStore.CursorMapper {

    /**
     * Inserts the event, splitting payloads larger than the blob limit into chunks,
     * unless the store is already full.
     */
    override fun apply(input: Any?): Any? {
        val database = input as SQLiteDatabase
        val store = target as EventStore
        val pageCount =
            store.writableDatabase().compileStatement("PRAGMA page_count")
                .simpleQueryForLong()
        val pageSize =
            store.writableDatabase().compileStatement("PRAGMA page_size")
                .simpleQueryForLong()
        val dbSize = pageCount * pageSize
        if (dbSize >= store.limits.maxStorageSize()) {
            store.recordDrop(1L, DroppedEvent.DropReason.CACHE_FULL, (payload as LogEvent).transportName())
            return -1L
        }

        val logEvent = payload as LogEvent
        val transportContext = extra as TransportContext
        val existingContextId = EventStore.findContextId(database, transportContext)
        val contextId = existingContextId ?: run {
            val contentValues = ContentValues()
            contentValues.put("backend_name", transportContext.backendName)
            contentValues.put("priority", PriorityMapper.map(transportContext.priority))
            contentValues.put("next_request_ms", 0)
            if (transportContext.extras != null) {
                contentValues.put(
                    "extras",
                    Base64.encodeToString(transportContext.extras, 0)
                )
            }
            database.insert("transport_contexts", null, contentValues)
        }

        val maxBlobSize = store.limits.maxBlobSize()
        val encodedPayload = logEvent.encodedPayload()
        val payloadBytes = encodedPayload.bytes
        val isInline = payloadBytes.size <= maxBlobSize

        val eventValues = ContentValues()
        eventValues.put("context_id", contextId)
        eventValues.put("transport_name", logEvent.transportName())
        eventValues.put("timestamp_ms", logEvent.timestampMs())
        eventValues.put("uptime_ms", logEvent.uptimeMs())
        eventValues.put("payload_encoding", encodedPayload.encoding.name)
        eventValues.put("code", logEvent.code())
        eventValues.put("num_attempts", 0)
        eventValues.put("inline", isInline)
        eventValues.put("payload", if (isInline) payloadBytes else ByteArray(0))
        eventValues.put("product_id", logEvent.productId())
        eventValues.put("pseudonymous_id", logEvent.pseudonymousId())
        eventValues.put("experiment_ids_clear_blob", logEvent.experimentIdsClear())
        eventValues.put("experiment_ids_encrypted_blob", logEvent.experimentIdsEncrypted())

        val eventId = database.insert("events", null, eventValues)
        if (!isInline) {
            val chunkCount = Math.ceil(
                payloadBytes.size.toDouble() / maxBlobSize
            ).toInt()
            for (sequence in 1..chunkCount) {
                val start = (sequence - 1) * maxBlobSize
                val end = Math.min(sequence * maxBlobSize, payloadBytes.size)
                val chunk =
                    java.util.Arrays.copyOfRange(payloadBytes, start, end)
                val payloadValues = ContentValues()
                payloadValues.put("event_id", eventId)
                payloadValues.put("sequence_num", sequence)
                payloadValues.put("bytes", chunk)
                database.insert("event_payloads", null, payloadValues)
            }
        }

        val metadata = logEvent.metadata()
        for (entry in java.util.Collections.unmodifiableMap(metadata).entries) {
            val metadataValues = ContentValues()
            metadataValues.put("event_id", eventId)
            metadataValues.put("name", entry.key as String)
            metadataValues.put("value", entry.value as String)
            database.insert("event_metadata", null, metadataValues)
        }
        return eventId
    }

    /**
     * Stores the event, then schedules its transport context.
     */
    override fun execute(): Any? {
        val persistTask = target as PersistTask
        val repository = persistTask.repository
        val transportContext = payload as TransportContext
        repository.persist(transportContext, extra as LogEvent)
        persistTask.scheduler.schedule(transportContext, 1)
        return null
    }

    override fun onPaidEvent(adValue: AdValue) {
        val context = payload as Context
        val manager = target as InterstitialAdManager
        val adUnitId = manager.getAdUnitId(context)
        val interstitialAd = extra as InterstitialAd
        val responseInfo = interstitialAd.getResponseInfo()
        val adapterClassName = responseInfo.getMediationAdapterClassName()
        manager.reportPaidEvent(context, adValue, adUnitId, adapterClassName, "INTERSTITIAL")
    }
}
