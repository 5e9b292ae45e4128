/*
 * Stand-in for the car head unit's own framework class android.provider.CarSettings, which no
 * registry serves. It reads the named integer setting through the given ContentResolver.
 */
package android.provider

import android.content.ContentResolver

object CarSettings {
    object UserTableData {
        /** Throws Settings.SettingNotFoundException when the setting is absent. */
        fun getSystemInt(resolver: ContentResolver, name: String): Int =
            Settings.System.getInt(resolver, name)
    }
}
