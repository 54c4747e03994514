/*
 * Wraps SharedPreferences with one cached helper per file name, handed out by getInstance. The
 * name "novel" maps to the app's default preferences file, and any other name maps to a private
 * file of that name. put and get choose the storage type from the runtime type of the value or
 * default passed in. Anything other than String, Integer, Boolean, Float or Long is stored as a
 * Gson JSON string. Every put and clear commits synchronously through the single editor the
 * instance keeps for its lifetime.
 */
package fs.songs.guess.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import fs.songs.guess.App;

import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>SharedPreferences封装类
 * <p>
 * <br>目前支持{@link String}、{@link Integer}、{@link Boolean}、{@link Float}、{@link Long}、复杂对象的存取
 * <br>复杂对象以JSON字符串形式存取。
 * <br>存储方法会立即提交。
 *
 * @see SharedPreferences#getAll()
 */
@SuppressWarnings({"unused", "unchecked", "WeakerAccess"})
public class PreferenceHelper {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    // Keyed by file name; entries are added and never removed, so each name yields the same helper
    // for the life of the process.
    private static volatile ConcurrentHashMap<String, PreferenceHelper> instances = new ConcurrentHashMap<>();
    private Gson gson;

    /**
     * 单例
     */
    private PreferenceHelper(String name) {
        preferences = "novel".equals(name)? PreferenceManager.getDefaultSharedPreferences(App.instance) :
                App.instance.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static PreferenceHelper getInstance(String name) {
        // The unlocked get is a fast path; the second check under the class lock keeps two threads
        // from each creating a helper for the same name.
        if (instances.get(name) == null) {
            synchronized (PreferenceHelper.class) {
                if (instances.get(name) == null) {
                    instances.put(name, new PreferenceHelper(name));
                }
            }
        }
        return instances.get(name);
    }

    /**
     * <br>提交事务
     */
    private void commit() {
        editor.commit();
    }

    /**
     * <p>获取存储的的数据
     * <br>复杂对象解析失败时抛出{@link ClassCastException}。
     * @param key 键
     * @param defaultValue 默认值
     * @return Object 返回对象，需造型。
     */
    public Object get(String key, Object defaultValue) {
        // The type of defaultValue, not of the stored value, selects the getter; reading a key
        // with a default of a different type makes SharedPreferences throw ClassCastException.
        if (defaultValue instanceof String) {
            return preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue != null) {
            try {
                if (gson==null){
                    gson = new Gson();
                }
                String value = preferences.getString(key, "");
                if (!value.equals("")&&value.length()>0){
                    return gson.fromJson(value, defaultValue.getClass());
                }
            }catch (Exception e){
                throw new ClassCastException("SharedPreferences取值类型异常:key:".concat(key));
            }
        }
        // Also reached when defaultValue is null or when the stored string is missing or empty, so
        // an object default is never returned as the fallback.
        return null;
    }

    /**
     * <br>删除所有键值对
     */
    public void clear() {
        editor.clear();
        this.commit();
    }

    /**
     * <br>存储数据
     *
     * @param key    键
     * @param object 存储的数据
     * @return 当前实例
     */
    public PreferenceHelper put(String key, Object object) {

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object != null) {
            if (gson==null){
                gson = new Gson();
            }
            editor.putString(key, gson.toJson(object));
        } else {
            // A null value fits no branch, so nothing is written or committed and the call throws.
            throw new ClassCastException("SharedPreferences存储类型异常key：".concat(key));
        }
        this.commit();
        // Returning this lets puts be chained, and each one commits on its own.
        return this;
    }

}
