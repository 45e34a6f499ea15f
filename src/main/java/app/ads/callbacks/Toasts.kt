package app.ads.callbacks

import app.ads2.ToastEvent
import app.toast.ToastUtils

/** Shows the event's message. */
fun toast(event: ToastEvent) = ToastUtils.show(event.message)
