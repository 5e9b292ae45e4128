/*
 * Stand-in for the vehicle's gearbox service, a device of the car head unit that can't be had
 * here. It holds the gearbox readings of this process; whoever plays the vehicle (the example, a
 * test) sets them, and each change reaches the registered listeners as the car would report it.
 */
package gearbox

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

class GearboxManager(context: Context) {
    fun gearbox(): Gearbox = GEARBOX

    class Gearbox {
        val listeners = CopyOnWriteArrayList<Listener>()

        var gearboxState: Int = 0
            set(value) {
                field = value
                listeners.forEach { it.onEPBStateChanged(value) }
            }
        var gearboxMode: Int = 0
        var autoModeType: Int = 0
            set(value) {
                field = value
                listeners.forEach { it.onGearboxAutoModeTypeChanged(value) }
            }
        var manualModeLevel: Int = 0
            set(value) {
                field = value
                listeners.forEach { it.onGearboxManualModeLevelChanged(value) }
            }
        var parkBrakeSwitch: Int = 0
            set(value) {
                field = value
                listeners.forEach { it.onParkBrakeSwitchChanged(value) }
            }

        fun addListener(listener: Listener) {
            listeners.addIfAbsent(listener)
        }

        fun removeListener(listener: Listener) {
            listeners.remove(listener)
        }
    }

    open class Listener {
        open fun onEPBStateChanged(state: Int) {}
        open fun onGearboxAutoModeTypeChanged(level: Int) {}
        open fun onGearboxManualModeLevelChanged(level: Int) {}
        open fun onParkBrakeSwitchChanged(level: Int) {}
    }

    companion object {
        private val GEARBOX = Gearbox()
    }
}
