package app.util3;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reading text files and writing streams to files.
 */
public final class FileUtils2 {

    /** The whole file as text in the given charset, or null when it cannot be read. */
    public static String readFile(File file, String charset) {
        if (file == null || !file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(charset);
        } catch (IOException e) {
            return null;
        }
    }

    public static String readText(File file, String charset) {
        return readFile(file, charset);
    }

    /** Writes the stream to file and closes it; false when nothing could be written. */
    public static boolean copyStream(File file, InputStream in) {
        if (file == null || in == null) return false;
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyStreamToFile(File file, InputStream in) {
        return copyStream(file, in);
    }
}
