package app.textappearance;

import fontcallback.FontRequestCallback;

import fonts.FontLoader;

import styleable.Styleables;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

public final class TextAppearance {
    private static final String LOG_TAG = "TextAppearance";
    public float textSize;
    public Typeface font;
    @Nullable public final ColorStateList textColor;
    @Nullable public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;
    public final int fontResId;
    public final int typefaceIndex;
    @Nullable public final String fontFamily;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public boolean fontLoaded = false;

    /**
     * Builds a TextAppearance by reading the text appearance attributes of the given style.
     *
     * @param context the Context to access the resources
     * @param id the id of the TextAppearance style
     */
    public TextAppearance(@NonNull Context context, @StyleRes int id) {
        TypedArray a = context.obtainStyledAttributes(id, Styleables.TEXT_APPEARANCE);
        textSize = a.getDimension(0, 0);
        textColor = AttrResolver.getColorStateList(context, a, 3);
        AttrResolver.getColorStateList(context, a, 4);
        AttrResolver.getColorStateList(context, a, 5);
        textStyle = a.getInt(2, Typeface.NORMAL);
        typefaceIndex = a.getInt(1, 1);

        int fontFamilyId = a.hasValue(12) ? 12 : 10;
        fontResId = a.getResourceId(fontFamilyId, 0);
        fontFamily = a.getString(fontFamilyId);
        a.getBoolean(14, false);

        shadowColor = AttrResolver.getColorStateList(context, a, 6);
        shadowDx = a.getFloat(7, 0);
        shadowDy = a.getFloat(8, 0);
        shadowRadius = a.getFloat(9, 0);
        a.recycle();

        a = context.obtainStyledAttributes(id, Styleables.LETTER_SPACING);
        hasLetterSpacing = a.hasValue((0));
        letterSpacing = a.getFloat((0), 0);
        a.recycle();
    }

    public final void ensureTypeface() {
        if (font == null && fontFamily != null) {
            this.font = Typeface.create(fontFamily, textStyle);
        }

        if (font == null) {
            switch (typefaceIndex) {
                case 1: font = Typeface.SANS_SERIF; break;
                case 2: font = Typeface.SERIF; break;
                case 3: font = Typeface.MONOSPACE; break;
                default: font = Typeface.DEFAULT; break;
            }
            font = Typeface.create(font, textStyle);
        }
    }

    /**
     * Loads the font file on demand if necessary, and calls back to the caller.
     *
     * @param context the Context
     * @param callback the object that should be notified of the font having been loaded
     */
    public final void fetchFont(@NonNull Context context, @NonNull FontRequestCallback callback) {
        if (isFontAvailable(context)) {
            getFont(context);
        } else {
            ensureTypeface();
        }

        if (fontResId == 0) {
            fontLoaded = true;
        }

        if (fontLoaded) {
            callback.onFontRetrieved(font, /* fontWasSynchronouslyRetrieved= */ true);
            return;
        }

        try {
            FontLoader.LoaderCallback callbackWrapper =
                    new FontLoader.LoaderCallback() {
                        @Override
                        public void onFailed(int resultCode) {
                            fontLoaded = true;
                            callback.onFailed(resultCode);
                        }

                        @Override
                        public void onFontRetrieved(@NonNull Typeface typeface) {
                            font = Typeface.create(typeface, textStyle);
                            fontLoaded = true;
                            callback.onFontRetrieved(font, /* fontWasSynchronouslyRetrieved= */ false);
                        }
                    };

            ThreadLocal<TypedValue> cache = FontLoader.typedValueCache;
            if (context.isRestricted()) {
                callbackWrapper.notifyFailure(-4);
            } else {
                FontLoader.requestFont(
                        context,
                        fontResId,
                        new TypedValue(),
                        0,
                        callbackWrapper,
                        false,
                        false);
            }

        } catch (Resources.NotFoundException e) {
            fontLoaded = true;
            callback.onFailed(1);
        } catch (Exception e) {
            Log.d(LOG_TAG, "Error loading font " + fontFamily, e);
            fontLoaded = true;
            callback.onFailed(-3);
        }
    }

    /**
     * Returns {@code true} if a font resource is set and its typeface could be retrieved
     * synchronously, {@code false} otherwise.
     */
    public final boolean isFontAvailable(Context context) {
        Typeface typeface = null;
        if (fontResId != 0) {
            @NonNull
            ThreadLocal<TypedValue> typedValueCache = FontLoader.typedValueCache;
            if (!context.isRestricted()) {
                typeface =
                        FontLoader.requestFont(
                                context,
                                fontResId,
                                new TypedValue(),
                                0,
                                null,
                                false,
                                true);
            }
        }
        return typeface != null;
    }

    /**
     * Applies the text appearance to the given paint.
     *
     * @param context the current context
     * @param textPaint the paint onto which this text appearance is to be applied
     * @param callback the object that should be notified of the font having been loaded
     */
    public final void applyToPaint(
            @NonNull Context context,
            @NonNull TextPaint textPaint,
            @NonNull FontRequestCallback callback) {
        applyFont(context, textPaint, callback);
        ColorStateList textColor = this.textColor;
        textPaint.setColor(
                textColor != null
                        ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor())
                        : Color.BLACK);

        float shadowRadius = this.shadowRadius;
        float shadowDx = this.shadowDx;
        float shadowDy = this.shadowDy;
        ColorStateList shadowColor = this.shadowColor;
        int shadowColorValue =
                shadowColor != null
                        ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor())
                        : 0;
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorValue);
    }

    /**
     * Applies the font described by the text appearance to the given paint.
     *
     * @param context the current context
     * @param textPaint the paint onto which the font is to be applied
     * @param callback the object that should be notified of the font having been loaded
     */
    public final void applyFont(
            @NonNull Context context, @NonNull TextPaint textPaint, @NonNull FontRequestCallback callback) {
        if (isFontAvailable(context)) {
            applyTypeface(context, textPaint, getFont(context));
        } else {
            ensureTypeface();
            applyTypeface(context, textPaint, font);
            fetchFont(context, new TextAppearanceCallback(this, context, textPaint, callback));
        }
    }

    /**
     * Loads the font file on demand if necessary, and returns the Typeface.
     *
     * @param context the Context
     * @return the Typeface
     */
    @NonNull
    public final Typeface getFont(@NonNull Context context) {
        if (fontLoaded) {
            return font;
        }

        if (!context.isRestricted()) {
            try {
                font = FontLoader.loadFont(context, fontResId);
                if (font != null) {
                    font = Typeface.create(font, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Expected if it is not a font resource.
            } catch (Exception e) {
                Log.d(LOG_TAG, "Error loading font " + fontFamily, e);
            }
        }

        ensureTypeface();
        fontLoaded = true;
        return font;
    }

    /**
     * Applies the given typeface to the given paint, adjusting it based on the text appearance (size,
     * letter spacing) and the configuration's font weight adjustment.
     *
     * @param context the current context
     * @param textPaint the paint onto which the font is to be applied
     * @param tf the typeface to apply to the paint
     */
    public final void applyTypeface(
            @NonNull Context context, @NonNull TextPaint textPaint, @NonNull Typeface tf) {
        Configuration configuration = context.getResources().getConfiguration();
        Typeface adjustedTf = FontWeightHelper.adjustTypefaceWeight(configuration, tf);
        if (adjustedTf != null) {
            tf = adjustedTf;
        }
        textPaint.setTypeface(tf);
        // Enable fake bold text if the text style needs it.
        int fakeStyle = textStyle & ~tf.getStyle();
        textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        // Text skew is performed by multiplying the X-axis to an affine skew matrix which uses tangent
        // of the slant angle in radian. Thus, multiplying -0.25f creates -14 degree text.
        textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);

        textPaint.setTextSize(textSize);

        if (hasLetterSpacing) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }
}
