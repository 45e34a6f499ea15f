/*
 * In the listener role, each paid event of a rewarded ad is reported with its ad unit, its
 * mediation adapter class name and the label "REWARDED". In the mapper role, apply walks a cursor
 * of event rows and rebuilds each payload, either from an inline column or from ordered chunks in
 * event_payloads. It then copies the optional columns into a builder and appends the result to the
 * list held in context.
 */
package ads

import android.content.Context
import android.database.Cursor
import app.ads2.ExitAdProvider
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import java.util.Objects

// Serves both as the rewarded ad's paid-event listener and as a cursor mapper of the event store;
// the meaning of the three fields depends on which role the instance was created for.
class RewardedPaidEventHandler(
    val manager: Any,
    val context: Any,
    val rewardedAd: Any
) : OnPaidEventListener, P3.k_2.a_2 {
    override fun onPaidEvent(adValue: AdValue) {
        val adContext = context as Context
        val adManager = manager as ExitAdProvider
        adManager.reportPaidEvent(
            adContext,
            adValue,
            adManager.getAdUnitId(adContext),
            (rewardedAd as RewardedAd).responseInfo.mediationAdapterClassName,
            "REWARDED"
        )
    }

    /**
     * Reads rows from the cursor's current position to its end and returns null. Results go only
     * into the list held in context, and the cursor is left open for the caller.
     */
    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        val eventStore = manager as P3.k_2
        while (cursor.moveToNext()) {
            val eventId: Long = cursor.getLong(0)
            // A nonzero column 7 means the payload bytes are in column 5; otherwise they are
            // stored in event_payloads rows keyed by event_id.
            val isInline: Boolean = cursor.getInt(7) != 0
            val builder = I3.h_2.a_2()
            builder.f = HashMap()
            val transportName: String? = cursor.getString(1)
            // A null column 1 throws a NullPointerException with the message "Null transportName",
            // which ends the whole mapping.
            Objects.requireNonNull<String?>(transportName, "Null transportName")
            builder.a = transportName
            builder.d = cursor.getLong(2)
            builder.e = cursor.getLong(3)
            if (isInline) {
                val encodingName: String? = cursor.getString(4)
                // A null column 4 falls back to P3.k_2.f.
                val encoding = if (encodingName == null) {
                    P3.k_2.f
                } else {
                    F3.b(encodingName)
                }
                builder.c = I3.m_2(encoding, (cursor.getBlob(5)))
            } else {
                val encodingName: String? = cursor.getString(4)
                val encoding = if (encodingName == null) {
                    P3.k_2.f
                } else {
                    F3.b(encodingName)
                }
                // Chunks come back in sequence_num order, so joining them in the order read
                // rebuilds the payload.
                val query: Cursor = eventStore.k().query(
                    "event_payloads", arrayOf<String?>("bytes"),
                    "event_id = ?", arrayOf<String?>(eventId.toString()), null, null, "sequence_num"
                )
                try {
                    val chunks: MutableList<ByteArray> = ArrayList<ByteArray>()
                    var totalSize: Int = 0
                    while (query.moveToNext()) {
                        val blob: ByteArray = query.getBlob(0)
                        chunks.add(blob)
                        totalSize += blob.size
                    }
                    // Example: chunks of 3, 5 and 2 bytes give totalSize 10 and are copied to
                    // offsets 0, 3 and 8.
                    val payload: ByteArray = ByteArray(totalSize)
                    var offset: Int = 0
                    var index: Int = 0
                    while (index < chunks.size) {
                        val chunk: ByteArray = chunks.get(index)
                        System.arraycopy(chunk, 0, payload, offset, chunk.size)
                        offset += chunk.size
                        index++
                    }
                    builder.c = I3.m_2(encoding, payload)
                } finally {
                    // The chunk query is closed even when reading or copying throws.
                    query.close()
                }
            }
            // Columns 6 and 8 to 11 are optional; each is copied only when it is not SQL NULL, and
            // otherwise that builder field is left unset.
            if (!cursor.isNull(6)) {
                builder.b = Integer.valueOf(cursor.getInt(6))
            }
            if (!cursor.isNull(8)) {
                builder.g = Integer.valueOf(cursor.getInt(8))
            }
            if (!cursor.isNull(9)) {
                builder.h = cursor.getString(9)
            }
            if (!cursor.isNull(10)) {
                builder.i = cursor.getBlob(10)
            }
            if (!cursor.isNull(11)) {
                builder.j = cursor.getBlob(11)
            }
            @Suppress("UNCHECKED_CAST")
            (context as ArrayList<Any?>).add(
                P3.b(
                    eventId,
                    (rewardedAd as I3.j_2),
                    builder.b()
                )
            )
        }
        return null;
    }
}
