/*
 * Delivers an audio focus change code when run: kind 0 passes it to e2_2.a, and any other kind
 * drives the AudioFocusHandler behind the wrapped FocusListener, setting a numbered focus state
 * and sending player commands for each AudioManager code.
 */
package app.dispatch2;

import android.media.AudioManager;

import app.dispatch.AppHelper;

import audio.AudioFocusHandler;

import com.inmobi.media.e2_2;

/**
 * Delivers an audio focus change on a runnable:
 *
 *   kind 0 -> {@link com.inmobi.media.e2_2#a(com.inmobi.media.e2_2, int)}
 *   other  -> updates the focus handler that owns the listener
 */
public final class FocusChangeRunnable implements Runnable {
    public final int kind;
    public final Object holder;
    public final int focusChange;

    public FocusChangeRunnable(int focusChange, int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
        this.focusChange = focusChange;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: e2_2.a((e2_2) holder, focusChange); break;
            default: {
                AudioFocusHandler.FocusListener wrapper = (AudioFocusHandler.FocusListener) holder;
                AudioFocusHandler manager = wrapper.outer;
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        manager.setFocusState(2);
                        manager.dispatchPlayerCommand(1);
                        break;
                    // On permanent loss the player command goes out before focus is abandoned and
                    // the state is set to 1.
                    case AudioManager.AUDIOFOCUS_LOSS:
                        manager.dispatchPlayerCommand(-1);
                        manager.abandonFocus();
                        manager.setFocusState(1);
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // Both transient codes share this case; only plain transient loss sends
                    // command 0, while the duck variant just sets state 4 without a player
                    // command.
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                            manager.dispatchPlayerCommand(0);
                            manager.setFocusState(3);
                        } else {
                            manager.setFocusState(4);
                        }
                        break;
                    // Codes not listed, such as AUDIOFOCUS_GAIN_TRANSIENT, end here and go to
                    // AppHelper.storePreference with a message and tag.
                    default:
                        AppHelper.storePreference(focusChange,
                                "Unknown focus change type: ", "AudioFocusManager");
                        break;
                }
                break;
            }
        }
    }
}
