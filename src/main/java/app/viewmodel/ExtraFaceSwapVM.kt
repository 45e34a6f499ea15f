/*
 * An empty BaseViewModel subclass that adds no state or behaviour.
 */
package app.viewmodel

import android.app.Application

class ExtraFaceSwapVM(app: Application) : BaseViewModel(app)
