package app.textappearance;

import fontcallback.FontRequestCallback;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class TextAppearanceCallback extends FontRequestCallback {
    public final FontRequestCallback callback;
    public final Context context;
    public final TextAppearance appearance;
    public final TextPaint paint;

    public TextAppearanceCallback(
            TextAppearance appearance,
            Context context,
            TextPaint paint,
            FontRequestCallback callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(@NonNull Typeface typeface, boolean fontWasSynchronouslyRetrieved) {
        appearance.applyTypeface(context, paint, typeface);
        callback.onFontRetrieved(typeface, fontWasSynchronouslyRetrieved);
    }

    @Override
    public final void onFailed(int reason) {
        callback.onFailed(reason);
    }
}
