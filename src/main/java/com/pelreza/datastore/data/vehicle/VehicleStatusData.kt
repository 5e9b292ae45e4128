/*
 * Carries a vehicle-status reply as a code, a result string and a message, and passes it between
 * components as a Parcelable. The factory methods set the code to 200 or 400, and on success they
 * leave the message empty. Result is the Gson-mapped status payload, and its isGearboxParkMode
 * decides the park state from the gearbox type and mode fields.
 */
package com.pelreza.datastore.data.vehicle

import android.os.Parcel
import android.os.Parcelable
import android.provider.CarSettings
import app.AppContextProvider
import com.google.gson.annotations.SerializedName

data class VehicleStatusData(
    val code:Int,
    val result:String,
    val message:String
):Parcelable {
    companion object{
        const val CODE_SUCCESS = 200
        const val CODE_ERROR = 400
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleStatusData> = Creator()
        fun createSuccessData(result:String) =
            VehicleStatusData(CODE_SUCCESS,result,"");
        fun createErrorData(result: String,message:String) =
            VehicleStatusData(CODE_ERROR,result,message);

    }
    override fun describeContents() = 0
    /**
     * Fields are written in the order code, result, message, and Creator.createFromParcel must
     * read them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeString(result)
        dest.writeString(message)
    }

    /**
     * 当前汽车的状态实体类
     */
    data class Result(
        @SerializedName("EPBStatus") val ePBStatus: Int,
        @SerializedName("gearboxType") private val gearboxTypeStatus: Int,
        @SerializedName("gearboxAutoModelStatus") val gearboxAutoModeStatus: Int,
        @SerializedName("gearboxManualModelStatus") val gearboxManualModeStatus: Int,
        @SerializedName("gearboxParkBrakeStatus") val gearboxParkBrakeStatus: Int
    ) {
        //是否存在电子手刹
        private fun isEPBExist(): Int {
            return runCatching {
                CarSettings.UserTableData.getSystemInt(
                    AppContextProvider.instance.getContext().contentResolver,
                    "parking_brake_type"
                )
            }.getOrDefault(0)
        }

        //是否处于停车模式
        fun isGearboxParkMode(): Boolean {
            isEPBExist()
            // This is true only for an automatic gearbox whose auto-mode status is 1 and whose EPB
            // status is not 3; an empty Result (all -1) maps to automatic but fails the mode
            // check, so it yields false.
            val parkMode = when {
                getGearboxType() == GEARBOX_AUTO -> gearboxAutoModeStatus == 1 && ePBStatus != 3
                //默认
                else -> false
            }
            return parkMode
        }

        // gearboxTypeStatus 为 0 时对应手动档
        private fun getGearboxType(): Int {
            // Only 0 maps to manual; any other value, including -1 from createEmpty, counts as
            // automatic.
            return if (gearboxTypeStatus == 0) {
                GEARBOX_MANUAL
            } else GEARBOX_AUTO
        }
        companion object{
            fun createEmpty() = Result(-1, -1, -1, -1, -1)
            private const val GEARBOX_MODE_N: Int = 0x00
            private const val GEARBOX_MODE_R: Int = 0x01
            private const val GEARBOX_MODE_D: Int = 0x02

            const val GEARBOX_AUTO: Int = 0x00
            const val GEARBOX_MANUAL: Int = 0x01
            private const val GEARBOX_MODE_P: Int = 0x03
            private const val GEARBOX_MODE_BRAKE: Int = 0x04
        }
    }



    class Creator : Parcelable.Creator<VehicleStatusData> {
        /**
         * The non-null assertions throw if a string was written as null; writeToParcel only writes
         * the non-null properties, so a parcel it produced reads back without error.
         */
        override fun createFromParcel(parcel: Parcel) = VehicleStatusData(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<VehicleStatusData?> = arrayOfNulls(size)
    }
}
