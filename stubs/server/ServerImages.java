// Part of the stand-in for the app's servers (see ReplacementServer): the plain image work that
// replaces the AI cut and face-swap models, computed from the uploaded image.
package server;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class ServerImages {
    private ServerImages() {
    }

    static BufferedImage read(byte[] bytes) throws IOException {
        return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Grey mask: 255 where a pixel differs from the border colour (mean of the edge pixels), else 0. */
    static BufferedImage mask(BufferedImage img) {
        int w = img.getWidth();
        int h = img.getHeight();
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (x != 0 && y != 0 && x != w - 1 && y != h - 1) continue;
                int c = img.getRGB(x, y);
                r += (c >> 16) & 255;
                g += (c >> 8) & 255;
                b += c & 255;
                n++;
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        BufferedImage m = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = img.getRGB(x, y);
                int d = Math.abs(((c >> 16) & 255) - br) + Math.abs(((c >> 8) & 255) - bg) + Math.abs((c & 255) - bb);
                m.getRaster().setSample(x, y, 0, d > 60 ? 255 : 0);
            }
        }
        return m;
    }

    /** The style image with the face, cut from the upload by box (x1,y1,x2,y2 in the upload, clamped; else the whole upload), drawn scaled into a centred square. */
    static BufferedImage compose(BufferedImage style, BufferedImage face, String box) {
        int w = style.getWidth();
        int h = style.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(style, 0, 0, null);
        Rectangle r = box(box, face.getWidth(), face.getHeight());
        BufferedImage cut = r == null ? face : face.getSubimage(r.x, r.y, r.width, r.height);
        int side = Math.min(w, h) / 2;
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(cut, (w - side) / 2, (h - side) / 2, side, side, null);
        g.dispose();
        return out;
    }

    private static Rectangle box(String text, int w, int h) {
        if (text == null) return null;
        List<Double> v = new ArrayList<>();
        Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(text);
        while (m.find() && v.size() < 4) v.add(Double.parseDouble(m.group()));
        if (v.size() < 4) return null;
        int x1 = clamp(v.get(0), w), y1 = clamp(v.get(1), h), x2 = clamp(v.get(2), w), y2 = clamp(v.get(3), h);
        if (x2 - x1 < 2 || y2 - y1 < 2) return null;
        return new Rectangle(x1, y1, x2 - x1, y2 - y1);
    }

    private static int clamp(double d, int max) {
        return (int) Math.max(0, Math.min(max, Math.round(d)));
    }
}
