/*
 * Reads, writes and removes string, boolean and long preferences, with every method passing its
 * optional file name to prefs to pick the store. Writes go through apply, which updates the
 * in-memory copy at once and saves to disk in the background. A load right after an update
 * therefore sees the new value even before it reaches disk.
 */
package net.mirarel.connectnetwork.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The injected preferences wrapper. With no file named it works on the default preferences, the
 * same store PreferencesHelper reads and writes, so both see the same keys; a named file is opened
 * private to the app.
 */
@Singleton
class SharedPrefs @Inject constructor(@ApplicationContext private val context: Context) {

    private fun prefs(preferenceFile: String?): SharedPreferences =
        if (preferenceFile == null) PreferenceManager.getDefaultSharedPreferences(context)
        else context.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE)

    /**
     * getString is a platform call, so the elvis lets this overload return defaultValue instead of
     * a null.
     */
    fun loadPreferenceString(preferenceFile: String? = null, key: String, defaultValue: String): String =
        prefs(preferenceFile).getString(key, defaultValue) ?: defaultValue

    /**
     * Both overloads erase to the same JVM signature, so this one needs its own JVM name. Kotlin
     * picks it when defaultValue is null or typed String?.
     */
    @JvmName("loadPreferenceStringOrNull")
    fun loadPreferenceString(preferenceFile: String? = null, key: String, defaultValue: String?): String? =
        prefs(preferenceFile).getString(key, defaultValue)

    /**
     * The editor treats a null value as removing the key, the same result as
     * deletePreferenceString.
     */
    fun updatePreferenceString(preferenceFile: String? = null, key: String, value: String?) {
        prefs(preferenceFile).edit().putString(key, value).apply()
    }

    fun deletePreferenceString(preferenceFile: String? = null, key: String) {
        prefs(preferenceFile).edit().remove(key).apply()
    }

    /**
     * getBoolean, like getLong below, throws ClassCastException when the key holds a value of
     * another type.
     */
    fun loadPreferenceBoolean(preferenceFile: String? = null, key: String, defaultValue: Boolean): Boolean =
        prefs(preferenceFile).getBoolean(key, defaultValue)

    fun updatePreferenceBoolean(preferenceFile: String? = null, key: String, value: Boolean) {
        prefs(preferenceFile).edit().putBoolean(key, value).apply()
    }

    fun loadPreferenceLong(preferenceFile: String? = null, key: String, defaultValue: Long): Long =
        prefs(preferenceFile).getLong(key, defaultValue)

    fun updatePreferenceLong(preferenceFile: String? = null, key: String, value: Long) {
        prefs(preferenceFile).edit().putLong(key, value).apply()
    }

    /**
     * Clears every key in the chosen store, including keys written by other users of the default
     * store.
     */
    fun clearPreference(preferenceFile: String? = null) {
        prefs(preferenceFile).edit().clear().apply()
    }
}
