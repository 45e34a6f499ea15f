package app.ads.callbacks

class KeyboardState {
    var keyboardHeight = 0
    var listener: KeyboardVisibilityListener? = null
}
