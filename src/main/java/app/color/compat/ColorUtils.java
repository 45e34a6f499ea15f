package app.color.compat;

import android.graphics.Color;

public final class ColorUtils {

    public static final ThreadLocal<double[]> xyzCache = new ThreadLocal();

    // Converts CIE XYZ values to an sRGB color, clamping each channel to 0..255.
    public static int xyzToColor(double x, double y, double z) {
        double m11 = 3.2406;
        double m12 = -1.5372;
        double m13 = -0.4986;
        double m21 = -0.9689;
        double m22 = 1.8758;
        double m23 = 0.0415;
        double m31 = 0.0557;
        double m32 = -0.204;
        double m33 = 1.057;

        double r = (m11*x + m12*y + m13*z) / 100D;
        double g = (m21*x + m22*y + m23*z) / 100D;
        double b = (m31*x + m32*y + m33*z) / 100D;

        r = r > 0.0031308 ? (1.055 * Math.pow(r, 1 / 2.4) - 0.055) : 12.92 * r;
        g = g > 0.0031308 ? (1.055 * Math.pow(g, 1 / 2.4) - 0.055) : 12.92 * g;
        b = b > 0.0031308 ? (1.055 * Math.pow(b, 1 / 2.4) - 0.055) : 12.92 * b;

        int red = (int) Math.round(r * 255);
        int green = (int) Math.round(g * 255);
        int blue = (int) Math.round(b * 255);

        return Color.rgb(
                red < 0 ? 0 : Math.min(red, 255),
                green < 0 ? 0 : Math.min(green, 255),
                blue < 0 ? 0 : Math.min(blue, 255)
        );
    }

    // Fills the cached XYZ array for the color and returns its relative luminance.
    public static double colorToXyz(int color) {
        double[] result = xyzCache.get();
        if (result == null) {
            result = new double[3];
            xyzCache.set(result);
        }

        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        if (result.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        double sr = r / 255.0;
        sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
        double sg = g / 255.0;
        sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
        double sb = b / 255.0;
        sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);

        result[0] = 100 * (sr * 0.4124 + sg * 0.3576 + sb * 0.1805);
        result[1] = 100 * (sr * 0.2126 + sg * 0.7152 + sb * 0.0722);
        result[2] = 100 * (sr * 0.0193 + sg * 0.1192 + sb * 0.9505);
        return result[1] / 100;
    }

    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int a = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);

        int r = blendComponent(Color.red(foreground), fgAlpha,
                Color.red(background), bgAlpha, a);
        int g = blendComponent(Color.green(foreground), fgAlpha,
                Color.green(background), bgAlpha, a);
        int b = blendComponent(Color.blue(foreground), fgAlpha,
                Color.blue(background), bgAlpha, a);

        return Color.argb(a, r, g, b);
    }

    public static int blendComponent(int src, int srcAlpha, int dst, int dstAlpha, int finalAlpha) {
        if (finalAlpha == 0) {
            return 0;
        }
        int s = src * 0xFF * srcAlpha;
        int d = dst * dstAlpha * (0xFF - srcAlpha);
        return (s + d) / (finalAlpha * 0xFF);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
