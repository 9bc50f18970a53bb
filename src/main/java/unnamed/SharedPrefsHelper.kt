/*
 * Reads and writes string values in one private preferences file. Each call reopens the file from
 * the given context and keeps the handle in prefs, so neither method depends on an earlier call.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

object SharedPrefsHelper {

    private val prefFileName = "Plexo_SharedPreferenceFile"
    lateinit var prefs: SharedPreferences
    lateinit var prefsEditor: SharedPreferences.Editor

    fun saveString(context: Context, keyName : String, keyValue : String) {
        prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
        prefsEditor = prefs.edit()
        prefsEditor.putString(keyName, keyValue)
        // commit writes to storage before it returns, which blocks the calling thread until the
        // write is done.
        prefsEditor.commit()
    }

    fun getString (context: Context, keyName : String, defaultValue : String) : String?{
        prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
        return prefs.getString(keyName, defaultValue)
    }
}
