package app.util3;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;

/**
 * Conversions between file paths, path strings and Uris.
 */
public final class UriUtils {
    private static final String TAG = "UriUtils";

    public static boolean isContentUri(String path) {
        return path != null && path.startsWith("content://");
    }

    public static boolean isFileUri(String path) {
        return path != null && path.startsWith("file://");
    }

    public static boolean isHttpUri(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    public static boolean isNetworkUrl(String path) {
        return isHttpUri(path);
    }

    /** Any string with a scheme. */
    public static boolean isUri(String path) {
        return path != null && path.contains("://");
    }

    /** A MediaStore item path, i.e. a content:// string. */
    public static boolean isPath(String path) {
        return isContentUri(path);
    }

    /** An existing file on disk. */
    public static boolean isFilePath(String path) {
        return path != null && !path.isEmpty() && new File(path).isFile();
    }

    /** A string with a scheme is parsed, a plain path becomes a file Uri; null stays null. */
    public static Uri fromPath(String path) {
        if (path == null) return null;
        return isUri(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    public static Uri pathToUri(String path) {
        return fromPath(path);
    }

    public static Uri toUri(String path) {
        return fromPath(path);
    }

    public static Uri getImageUri(String path) {
        return fromPath(path);
    }

    public static Uri getUriFromPath(String path) {
        return fromPath(path);
    }

    public static Uri parse(String uri) {
        return fromPath(uri);
    }

    public static Uri parseUri(String uri) {
        return parse(uri);
    }

    /**
     * The file path behind a Uri: the path of a file Uri, the MediaStore data column of a content
     * Uri; otherwise the Uri string itself.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return "";
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = uri.getPath();
            return path == null ? "" : path;
        }
        if ("content".equals(scheme) && context != null) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (path != null && !path.isEmpty()) return path;
                }
            } catch (Exception e) {
                Log.w(TAG, "getPath: " + uri, e);
            }
        }
        return uri.toString();
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String getRealPath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String getRealPathFromURI(Context context, Uri uri) {
        return getPath(context, uri);
    }

    /** The display name of a content Uri, or the last path segment. */
    public static String getDisplayName(Context context, Uri uri) {
        if (uri == null) return null;
        if ("content".equals(uri.getScheme()) && context != null) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    if (name != null) return name;
                }
            } catch (Exception e) {
                Log.w(TAG, "getDisplayName: " + uri, e);
            }
        }
        return uri.getLastPathSegment();
    }

    /** The MediaStore Uri of a file Uri when the file is in the media store; otherwise the Uri itself. */
    public static Uri toContentUri(Context context, Uri uri) {
        if (uri == null || context == null || !"file".equals(uri.getScheme())) return uri;
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=?",
                new String[]{uri.getPath()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            }
        } catch (Exception e) {
            Log.w(TAG, "toContentUri: " + uri, e);
        }
        return uri;
    }
}
