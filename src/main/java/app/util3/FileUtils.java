/*
 * Static helpers over java.io.File: time-stamped file names, existence and non-empty checks,
 * single and recursive deletes, whole-file byte reads and writes, and moves. The path-taking
 * checks and deletes return false for null or empty paths. I/O failures in reads, writes and moves
 * come back as null or false instead of being thrown.
 */
package app.util3;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * File helpers: names, existence, delete, move, bytes.
 */
public final class FileUtils {

    /** prefix + a time stamp to the millisecond + suffix, e.g. ".../Retouch_20240101_120000_123.png". */
    public static String createFileName(String prefix, String suffix) {
        // Locale.US keeps the digits ASCII whatever the device language. Two calls in the same
        // millisecond give the same name.
        return prefix + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + suffix;
    }

    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean pathExists(String path) {
        return exists(path);
    }

    /** An existing, non-empty file. */
    public static boolean isFileValid(String path) {
        if (!exists(path)) return false;
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    public static boolean deleteFile(String path) {
        return path != null && !path.isEmpty() && deleteFile(new File(path));
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    /** Deletes a file or a directory with everything in it. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) return false;
        // listFiles is null for a plain file, so that file is deleted directly. The results for
        // children are ignored, and a directory that still holds one fails its own delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    public static byte[] readBytes(String dir, String name) {
        File file = new File(dir, name);
        if (!file.isFile()) return null;
        // read may return fewer bytes than asked, so the loop keeps reading until the array is
        // full or the stream ends.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean writeBytes(String dir, String name, byte[] data) {
        // a name may hold folders of its own, as the search's cache names do
        File file = new File(dir, name);
        // For example, dir "cache" and name "a/b.png" give the folder "cache/a", which is created
        // when missing.
        File folder = file.getParentFile();
        if (!folder.exists() && !folder.mkdirs()) return false;
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Renames from to to, or copies it when a rename is not possible. */
    public static boolean moveFile(File from, File to) {
        if (from == null || to == null || !from.isFile()) return false;
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        // renameTo can fail, for instance across file systems. In that case the bytes are copied
        // and from is left in place.
        if (from.renameTo(to)) return true;
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
