// Stand-in for Firebase Remote Config (firebase-config), which Maven Central does not serve. A value
// comes from the settings file the app ships (assets/remote_config.json, a flat JSON object of
// strings), then from the defaults the code sets, then the type's default. "${server}" in a value
// is replaced by the system property replacement.server.url (the replacement server's base URL,
// ending in "/"); while that property is unset, such a value counts as absent.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final String TAG = "FirebaseRemoteConfig";
    private static final String SETTINGS_FILE = "remote_config.json";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private Map<String, String> settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            Object value = entry.getValue();
            if (value == null) continue;
            defaults.put(entry.getKey(), value instanceof byte[]
                    ? new String((byte[]) value, StandardCharsets.UTF_8) : value.toString());
        }
        return Tasks.forResult(null);
    }

    /** Reads the settings file; true when it holds values. */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> map = settings();
        return Tasks.forResult(map != null && !map.isEmpty());
    }

    public String getString(String key) {
        String value = settingsValue(key);
        if (value != null) return value;
        value = defaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public long getLong(String key) {
        Long value = asLong(settingsValue(key));
        if (value == null) value = asLong(defaults.get(key));
        return value != null ? value : DEFAULT_VALUE_FOR_LONG;
    }

    public double getDouble(String key) {
        Double value = asDouble(settingsValue(key));
        if (value == null) value = asDouble(defaults.get(key));
        return value != null ? value : DEFAULT_VALUE_FOR_DOUBLE;
    }

    public boolean getBoolean(String key) {
        Boolean value = asBoolean(settingsValue(key));
        if (value == null) value = asBoolean(defaults.get(key));
        return value != null ? value : DEFAULT_VALUE_FOR_BOOLEAN;
    }

    /** The value from the settings file with "${server}" filled in, or null. */
    private String settingsValue(String key) {
        Map<String, String> map = settings();
        String value = map == null ? null : map.get(key);
        if (value == null || !value.contains("${server}")) return value;
        String server = System.getProperty("replacement.server.url");
        return server == null ? null : value.replace("${server}", server);
    }

    /** The settings file (empty when missing), read once the application exists; null before. */
    private synchronized Map<String, String> settings() {
        if (settings != null) return settings;
        Context context = currentApplication();
        if (context == null) return null;
        try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
            JSONObject json = new JSONObject(okio.Okio.buffer(okio.Okio.source(in)).readString(StandardCharsets.UTF_8));
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String k = keys.next();
                map.put(k, json.optString(k));
            }
            settings = map;
        } catch (Exception e) {
            Log.w(TAG, "no settings file " + SETTINGS_FILE + ": " + e);
            settings = Collections.emptyMap();
        }
        return settings;
    }

    /** The real SDK takes its Context from FirebaseApp; the stand-in asks the process for its Application. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static Long asLong(String value) {
        try {
            return value == null ? null : Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double asDouble(String value) {
        try {
            return value == null ? null : Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Boolean asBoolean(String value) {
        if (value == null) return null;
        if (TRUE.matcher(value).matches()) return true;
        if (FALSE.matcher(value).matches()) return false;
        return null;
    }
}
