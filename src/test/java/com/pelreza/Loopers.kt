/*
 * Alternates draining every Robolectric looper with moving the main looper's clock 100 ms on,
 * sleeping 20 ms between rounds so threads outside the loopers can run, until done() holds or
 * millis pass.
 */
package com.pelreza

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * Runs every looper, moving the clock on, with CameraX's own threads running beside them, until
 * done or the time is up.
 */
fun runLoopers(millis: Long, done: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < end) {
        ShadowLooper.getAllLoopers().forEach { shadowOf(it).idle() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
