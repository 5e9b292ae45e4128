/*
 * Checks that VehicleStatusData, for both a success and an error value, equals itself after a
 * Parcel round trip. Also checks which Result values count as gearbox park mode, including one
 * parsed from JSON with Gson.
 */
package com.pelreza.datastore.data.vehicle

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleStatusDataTest {
    @Test
    fun dataSurvivesParcelRoundTrip() {
        for (data in listOf(
            VehicleStatusData.createSuccessData("{\"EPBStatus\":0}"),
            VehicleStatusData.createErrorData("", "gearbox unavailable")
        )) {
            val parcel = Parcel.obtain()
            data.writeToParcel(parcel, 0)
            // Rewinds to the first written byte; otherwise createFromParcel would start reading at
            // the end of the data.
            parcel.setDataPosition(0)
            assertEquals(data, VehicleStatusData.CREATOR.createFromParcel(parcel))
            // Recycled only after the comparison, since the read value must be complete first.
            parcel.recycle()
        }
    }

    @Test
    fun parkModeOnlyForAutomaticGearboxInAutoModeOneWithoutEpbThree() {
        val json = "{\"EPBStatus\":0,\"gearboxType\":1,\"gearboxAutoModelStatus\":1," +
            "\"gearboxManualModelStatus\":0,\"gearboxParkBrakeStatus\":0}"
        val parked = Gson().fromJson(json, VehicleStatusData.Result::class.java)
        assertEquals(VehicleStatusData.Result(0, 1, 1, 0, 0), parked)
        assertTrue(parked.isGearboxParkMode())
        // With EPB status 3, park is refused even with gearbox type 1 and auto mode 1; gearbox
        // type 0 and the empty result are not park either.
        assertFalse(VehicleStatusData.Result(3, 1, 1, 0, 0).isGearboxParkMode())
        assertFalse(VehicleStatusData.Result(0, 0, 1, 0, 0).isGearboxParkMode())
        assertFalse(VehicleStatusData.Result.createEmpty().isGearboxParkMode())
    }
}
