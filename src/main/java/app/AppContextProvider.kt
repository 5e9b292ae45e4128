/*
 * Keeps the Application object in a static instance, set in onCreate, so code without a Context
 * can reach the application context; reading it earlier throws.
 */
package app

import android.app.Application
import android.content.Context

/**
 * The application: holds the application context for code that has no Context of its own. Set
 * when the app starts, before any service runs.
 */
class AppContextProvider : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    fun getContext(): Context = applicationContext

    companion object {
        lateinit var instance: AppContextProvider
            private set
    }
}
