/*
 * Stores two one-way flags in one private preferences file: each getter returns true while its key
 * is absent, and the matching change method writes false; nothing here writes true again.
 */
package cache.cliner.too.shust.screens.jetpackcopose.utils

import android.content.Context
import android.content.SharedPreferences

import cache.cliner.too.shust.recoding_project.Keys.AllKeys

/**
 * Keeps the first-open flag and the first-run flow (voronka) flag. Both are true until changed.
 */
class UtilsFirstOpenVoronka(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(AllKeys.FIRST_OPEN_KEY, Context.MODE_PRIVATE)

    fun getIsFirstTimeOpen(): Boolean = preferences.getBoolean(AllKeys.FIRST_OPEN_KEY_ONE, true)

    fun changeStatusOpenFirstTime() {
        // apply() saves in the background but updates memory at once, so a getter called right
        // after reads false.
        preferences.edit().putBoolean(AllKeys.FIRST_OPEN_KEY_ONE, false).apply()
    }

    fun getStatusVoronka(): Boolean = preferences.getBoolean(AllKeys.FIRST_OPEN_EXTRA_ONE, true)

    fun changeStatuVoronka() {
        preferences.edit().putBoolean(AllKeys.FIRST_OPEN_EXTRA_ONE, false).apply()
    }
}
