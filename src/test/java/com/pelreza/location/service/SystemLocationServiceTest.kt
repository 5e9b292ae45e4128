/*
 * Runs SystemLocationService against Robolectric's LocationManager, feeding it GNSS statuses and
 * GPS fixes, and records what the bound listener receives. Each fix must carry the used-satellite
 * count of the latest status heard while GPS was enabled. A status sent while the provider is off
 * doesn't count. Destroying the service must leave no update listeners. With coarse location
 * missing, the service must stop itself before it requests anything.
 */
package com.pelreza.location.service

import android.Manifest
import android.content.Intent
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SystemLocationServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))

    /**
     * Builds a status of total GPS satellites, with svids 1 to used flagged as used in the fix;
     * satellites(3, 5) gives 3 used out of 5.
     */
    private fun satellites(used: Int, total: Int): GnssStatus = GnssStatus.Builder().apply {
        for (svid in 1..total) {
            addSatellite(GnssStatus.CONSTELLATION_GPS, svid, 30f, 45f, 90f, true, true, svid <= used, false, 0f, false, 0f)
        }
    }.build()

    /** Lets the service's handler thread deliver what was simulated. */
    private fun idle() = ShadowLooper.getAllLoopers().forEach { shadowOf(it).idle() }

    /** A fix a second after the one before, as GPS gives them at most once per 1000 ms. */
    private fun fix(latitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Read after the advance, so the fix's elapsed-realtime stamp is one second later than the
        // previous fix's.
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        this.latitude = latitude
        longitude = 121.47
        time = System.currentTimeMillis()
    }

    @Test
    fun fixesArriveWithTheLatestUsedSatelliteCount() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val controller = Robolectric.buildService(SystemLocationService::class.java).create().startCommand(0, 1)
        val binder = controller.get().onBind(Intent(app, SystemLocationService::class.java)) as SystemLocationService.LocalBinder
        val received = mutableListOf<Pair<Double, Int>>()
        binder.setListener(object : SystemLocationService.LocationCallback {
            override fun onLocationUpdated(location: Location, satelliteCount: Int) {
                received += location.latitude to satelliteCount
            }
        })

        locationManager.simulateGnssStatus(satellites(used = 3, total = 5))
        // Only the later status counts, so the first fix carries 2, not 3.
        locationManager.simulateGnssStatus(satellites(used = 2, total = 4))
        idle()
        locationManager.simulateLocation(fix(31.1))
        idle()
        // GPS off: status no longer counted; on again: counted again.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        idle()
        // Sent while GPS is off, so this count of 6 is dropped and the fix at 31.2 still reports 2
        // from before.
        locationManager.simulateGnssStatus(satellites(used = 6, total = 6))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        idle()
        locationManager.simulateLocation(fix(31.2))
        idle()
        // Heard with GPS on, so it replaces the count and the fix at 31.3 reports 4.
        locationManager.simulateGnssStatus(satellites(used = 4, total = 7))
        idle()
        locationManager.simulateLocation(fix(31.3))
        idle()

        assertEquals(listOf(31.1 to 2, 31.2 to 2, 31.3 to 4), received)
        controller.destroy()
        // Destroy must remove every location update listener the service registered.
        assertTrue(locationManager.getLocationUpdateListeners().isEmpty())
    }

    @Test
    fun missingPermissionStopsTheServiceBeforeAnyRequest() {
        // Only fine location is granted; the missing coarse permission is what makes the service
        // stop itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val service = Robolectric.buildService(SystemLocationService::class.java).create().startCommand(0, 1).get()

        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(locationManager.getLocationUpdateListeners().isEmpty())
    }
}
