package app.viewmodel

import androidx.fragment.app.Fragment
import com.inmobi.media.xa

/**
 * One Runnable serves several unrelated callbacks, chosen by type. p1 to p3 are cast per branch,
 * and a mismatch throws ClassCastException. Unlike TaskRunnable, type comes last here.
 */
class DispatchRunnable(val p1: Any?, val p2: Any?, val p3: Any?, val type: Int) :
    Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val thiz = (p1 as ModelDownloadVM)
                val url = p2 as String
                val download = (DownloadFileResult(url, true))
                // Posts a result with result=true for url, then an error pair with code 100 and p3
                // as the message.
                thiz.downloadState.setValue(download)

                val code = 100
                val message = p3 as String
                val errorPair = Pair(code, message)
                thiz.errorEvent.setValue(errorPair)
            }
            1 -> {
                val transport = (p1 as xa)
                val event = p2 as String
                val message = p3 as String
                xa.b(transport, event, message)
            }
            2 -> {
                val transaction = p3 as androidx.fragment.app.d_2.g_2
                val p1Adapter = (p1 as androidx.fragment.app.S_2.c_2)
                val p2Adapter = (p2 as androidx.fragment.app.S_2.c_2)
                val firstFragment: Fragment = p1Adapter.c
                val secondFragment: Fragment = p2Adapter.c
                val sharedElements = transaction.n
                androidx.fragment.app.I_2.a(firstFragment, secondFragment, transaction.o, sharedElements)
            }
            3 -> {
                val registrar = (p1 as com.google.firebase.storage.r_2)
                val target = p2
                val event = p3 as com.google.firebase.storage.p_2.a_2
                registrar.e.d(target, event)
            }
            else -> {
                val thiz = (p1 as com.mbridge.msdk.config.dynamic.binddata.wrapper.d_2)
                val url = p2 as String
                val rawReqArr = p3
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.a(thiz, url, rawReqArr)
            }
        }
    }
}
