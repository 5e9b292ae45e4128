/*
 * Runs GPS location updates on a dedicated handler thread and passes each fix, paired with the
 * latest used-satellite count, to one callback set through the bound LocalBinder. onCreate starts
 * the thread before onStartCommand requests updates, so the handler's looper is available for
 * them. onDestroy stops the thread and removes the GNSS callback and the location updates. The
 * satellite count is shared state that SatelliteStatusCallback writes and that is read as each
 * location arrives.
 */
package com.pelreza.location.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.location.GpsStatus
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import logging.AppLogger

@SuppressLint("MissingPermission")
class SystemLocationService: Service() {
    /**
     * Only one client callback is held; a later setListener replaces it, and locations that arrive
     * before any call are dropped.
     */
    private var listener: LocationCallback? = null
    private var handler: Handler? = null
    private val locationManager: LocationManager
        get() = getSystemService(LOCATION_SERVICE) as LocationManager
    /**
     * Last count of satellites used in the fix; it stays 0 until the first status report, and each
     * report overwrites it.
     */
    @Transient
    internal var usedSatelliteCount: Int = 0

    /**
     * Clients bind, cast the returned binder to this type and call setListener to receive updates.
     */
    inner class LocalBinder : Binder() {
        fun setListener(listener: LocationCallback) {
            this@SystemLocationService.listener = listener
        }
    }

    interface LocationCallback {
        fun onLocationUpdated(location: Location, satelliteCount: Int)
    }

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Pairs the fix with whatever count the most recent status report stored, which may
            // come from a report older than this fix.
            listener?.onLocationUpdated(location, usedSatelliteCount)
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
            AppLogger.debug(TAG, "LocationListener->onStatusChanged:$provider,$status", null)
        }

        override fun onProviderEnabled(provider: String) {
            AppLogger.debug(TAG, "$provider was enabled", null)
            if (provider == LocationManager.GPS_PROVIDER) {
                registerGnssCallback()
            }
        }

        override fun onProviderDisabled(provider: String) {
            AppLogger.debug(TAG, "$provider was disabeld", null)
            if (provider == LocationManager.GPS_PROVIDER) {
                unregisterGnssCallback()
            }
        }
    }

    /**
     * Created once on first use and then reused, so the same instance is passed to both register
     * and unregister.
     */
    private val gnssCallback by lazy {
        SatelliteStatusCallback(this)
    }

    private val gpsStatusListener: GpsStatus.Listener by lazy {
        GpsStatus.Listener { event ->
            onGpsStatusChanged(event)
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return LocalBinder()
    }

    override fun onCreate() {
        super.onCreate()
        startHandlerThread()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopHandlerThread()
        unregisterGnssCallback()
        locationManager.removeUpdates(locationListener)
    }


    /**
     * Each start command runs the permission check and the update request again, and returns
     * Service's default result unchanged.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val ret = super.onStartCommand(intent, flags, startId)

        startLocationUpdates()

        return ret
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        try {
            val permissions = requiredPermissions
            // Both fine and coarse permissions must be granted; if either is missing, the service
            // stops without requesting updates.
            if (permissions.isNotEmpty()) {
                for (permission in permissions) {
                    if (!hasPermission(permission)) {
                        stopSelf()
                        return
                    }
                }
            }

            // Asks for fixes about once per 1000 ms with a 0 m minimum distance, so the device
            // does not have to move to get updates.
            val minTime = 1000L
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, 0F, locationListener, handler?.looper)

            // Registers the GNSS callback now if GPS is already on; later toggles are handled by
            // onProviderEnabled and onProviderDisabled.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                registerGnssCallback()
            }
        } catch (ex: SecurityException) {
            // Either failure stops the service, because it can then deliver no updates.
            AppLogger.warn(TAG, "未授予定位权限，将导致服务异常" , ex)
            stopSelf()
        } catch(ex: IllegalArgumentException) {
            AppLogger.warn(TAG, "未发现可用的定位硬件，将导致服务异常" , ex)
            stopSelf()
        }
    }

    private fun registerGnssCallback() {
        // Status reports arrive on the service's handler thread, the same looper that location
        // updates use.
        locationManager.registerGnssStatusCallback(gnssCallback, handler)
    }

    private fun unregisterGnssCallback() {
        locationManager.unregisterGnssStatusCallback(gnssCallback)
    }

    @Suppress("DEPRECATION")
    private fun onGpsStatusChanged(event: Int) {
        // 卫星状态发生变化，重新统计已用于定位的卫星数
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            val gpsStatus = locationManager.getGpsStatus(null)
            var totalUsedGpsSatelliteCount = 0

            gpsStatus?.apply {
                val maxSatellites = this.maxSatellites

                // Satellites past maxSatellites are skipped by returning from the lambda for that
                // index only.
                this.satellites.forEachIndexed { index, satellite ->
                    if (index >= maxSatellites) {
                        return@forEachIndexed
                    }

                    if (satellite.usedInFix()) {
                        ++totalUsedGpsSatelliteCount
                    }
                }

                AppLogger.debug(TAG, "satellite count changed:$totalUsedGpsSatelliteCount/${this.satellites}", null)
            }
            // Runs even when getGpsStatus returns null, which resets the count to 0.
            usedSatelliteCount = totalUsedGpsSatelliteCount
        }
    }

    private fun startHandlerThread() {
        val handlerThread = HandlerThread(NAME_HANDLER_THREAD)
        handlerThread.start()

        handler = Handler(handlerThread.looper)
    }

    private fun stopHandlerThread() {
        // Drops pending messages first, then quits the looper and waits up to 5000 ms for the
        // thread to finish; an interrupt ends the wait early without error.
        handler?.apply {
            this.removeCallbacksAndMessages(null)

            val thread = looper.thread
            if (thread is HandlerThread) {
                thread.quit()
                try {
                    thread.join(5000)
                } catch (ignore: InterruptedException) {

                }
            }
        }

        handler = null
    }

    private fun hasPermission(permission: String): Boolean {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        internal const val TAG = "LocationService"
        private const val NAME_HANDLER_THREAD = "escort.datacollect.location.service.thread.name"

        val requiredPermissions = arrayListOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
