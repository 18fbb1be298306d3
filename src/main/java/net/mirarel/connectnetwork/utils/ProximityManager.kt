/*
 * Holds a proximity wake lock, which turns the screen off while something is near the proximity
 * sensor. acquire restarts the lock with a four-hour timeout on devices that support it, and
 * release drops it if held.
 */
package net.mirarel.connectnetwork.utils

import android.content.Context
import android.os.PowerManager
import net.mirarel.connectnetwork.application.CNLogger

class ProximityManager(context: Context) {
    private val powerManager: PowerManager by lazy {
        context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }
    /**
     * This initializer reads powerManager, so the power service is fetched when the object is
     * constructed.
     */
    private val wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "CNLock:proximity_screen_off")
    fun acquire() {
        if (powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
            // Releasing first keeps the lock from being held twice and restarts the timeout.
            if (wakeLock.isHeld) wakeLock.release()
            // Without release, the timeout frees the lock after 14,400,000 ms.
            wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS)
            CNLogger.logw("Proximity WakeLok acquired")
        } else {
            CNLogger.logw("Proximity WakeLok is not supported")
        }
    }

    fun release() {
        if (wakeLock.isHeld) {
            wakeLock.release()
            CNLogger.logw("Proximity WakeLok released")
        }
    }

    private companion object {
        private const val WAKE_LOCK_TIMEOUT_MS = 4 * 60 * 60 * 1000L // 4 hours
    }
}
