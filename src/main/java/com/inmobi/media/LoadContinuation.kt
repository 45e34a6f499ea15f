/*
 * Resumes AsyncLoader.load after a suspension: it keeps the resumed value and step label, then
 * re-enters load, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.inmobi.media

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** @noinspection all*/
class LoadContinuation(private val owner: AsyncLoader, c_: Continuation<Any?>?) :
    ContinuationImpl(c_) {
    var ref: kotlin.jvm.internal.s_2? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(p0: Any?): Any? {
        // Stored before re-entry so the resumed value travels with label into load.
        this.result = p0
        // sign bit marks the call as a resumption
        this.label = label or Int.MIN_VALUE
        return AsyncLoader.load(owner, null, this)
    }
}
