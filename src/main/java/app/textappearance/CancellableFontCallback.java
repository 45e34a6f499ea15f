package app.textappearance;

import fontcallback.FontRequestCallback;

import holder.ValueHolder;

import texthelper.TypefaceOwner;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

/**
 * A simple callback implementation that ignores calls once it has been cancelled.
 */
public final class CancellableFontCallback extends FontRequestCallback {
    public final Typeface typeface;
    public boolean cancelled;
    public final ValueHolder owner;


    public CancellableFontCallback(ValueHolder owner, Typeface typeface) {
        this.typeface = typeface;
        this.owner = owner;
    }

    @Override
    public final void onFontRetrieved(@NonNull Typeface typeface, boolean fontWasSynchronouslyRetrieved) {
        if (cancelled) return;
        TypefaceOwner owner = (TypefaceOwner) this.owner.value;
        if (owner.updateTypeface(typeface)) {
            owner.refresh(false);
        }
    }

    @Override
    public final void onFailed(int reason) {
        if (cancelled) return;
        TypefaceOwner owner = (TypefaceOwner) this.owner.value;
        if (owner.updateTypeface(this.typeface)) {
            owner.refresh(false);
        }
    }
}
