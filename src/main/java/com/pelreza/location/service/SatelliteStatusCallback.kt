/*
 * Counts satellites each GNSS report marks as used in the fix and stores the count on the service
 * for its location updates.
 */
package com.pelreza.location.service

import android.location.GnssStatus
import logging.AppLogger

class SatelliteStatusCallback(
        private val service: SystemLocationService
): GnssStatus.Callback() {

    override fun onSatelliteStatusChanged(status: GnssStatus) {
        super.onSatelliteStatusChanged(status)

        var totalUsedGnssSatelliteCount = 0

        // E.g. 10 visible, 6 used in fix: count 6, logged as 6/10.
        for (i in 0 until status.satelliteCount) {
            if (status.usedInFix(i)) {
                ++totalUsedGnssSatelliteCount
            }
        }

        service.usedSatelliteCount = totalUsedGnssSatelliteCount

        AppLogger.debug(SystemLocationService.TAG, "satellite count changed:$totalUsedGnssSatelliteCount/${status.satelliteCount}", null)
    }
}
