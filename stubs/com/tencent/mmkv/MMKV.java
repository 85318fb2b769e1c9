/*
 * Stand-in for MMKV: the served library keeps its store through its Android native library, which
 * the JVM cannot load. This keeps the default store in the app's private SharedPreferences file
 * ("mmkv"), so that every reader of the app's process sees one store, as on a device. Numbers read
 * back under any number type; doubles, byte arrays and Parcelables (written to a Parcel) are kept
 * as their bits. Before initialize, defaultMMKV throws IllegalStateException, as the library does.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashSet;
import java.util.Set;

public class MMKV {
    private static MMKV defaultStore;
    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static String initialize(Context context) {
        defaultStore = new MMKV(context.getSharedPreferences("mmkv", Context.MODE_PRIVATE));
        return context.getFilesDir() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (defaultStore == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return defaultStore;
    }

    private Object value(String key) {
        return preferences.getAll().get(key);
    }

    private boolean put(SharedPreferences.Editor edit) {
        return edit.commit();
    }

    public boolean encode(String key, boolean value) { return put(preferences.edit().putBoolean(key, value)); }
    public boolean encode(String key, int value) { return put(preferences.edit().putInt(key, value)); }
    public boolean encode(String key, long value) { return put(preferences.edit().putLong(key, value)); }
    public boolean encode(String key, float value) { return put(preferences.edit().putFloat(key, value)); }
    public boolean encode(String key, double value) { return encode(key, Double.doubleToLongBits(value)); }
    public boolean encode(String key, String value) { return put(preferences.edit().putString(key, value)); }
    public boolean encode(String key, Set<String> value) { return put(preferences.edit().putStringSet(key, value)); }
    public boolean encode(String key, byte[] value) { return encode(key, Base64.encodeToString(value, Base64.NO_WRAP)); }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, value.describeContents());
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Returns nothing in this stub. In the library, MMKV implements SharedPreferences.Editor, so
     * putStringSet returns the store for chaining.
     */
    public void putStringSet(String key, Set<String> value) {
        encode(key, value);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = value(key);
        if (value instanceof Boolean) return (Boolean) value;
        return value instanceof Number ? ((Number) value).longValue() != 0 : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = value(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = value(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object value = value(key);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = value(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = value(key);
        return value instanceof Set ? new HashSet<>((Set<String>) value) : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
        String text = decodeString(key);
        if (text == null) return null;
        byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) type.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type + " has no Parcelable CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        put(preferences.edit().remove(key));
    }

    public void clearAll() {
        put(preferences.edit().clear());
    }
}
