/*
 * Daily job run by IdManager's scheduler that clears the stored entries once the saved time is
 * past its expiry.
 */
package app.installation;

import com.google.android.gms.common.util.DefaultClock;

final class IdRotationTask implements Runnable {
    final IdManager manager;

    /**
     * Periodically clears the stored ID if it has expired.
     */
    @Override
    public final void run() {
        long expiryTime = manager.getExpiryTime();
        // -1 means no time is saved, so there is nothing to expire.
        if (expiryTime != -1) {
            if (DefaultClock.getInstance().currentTimeMillis() > expiryTime) {
                // clearStoredId only logs failed commits, so nothing is thrown here that would
                // stop later scheduled runs.
                IdManager.clearStoredId(IdManager.contextOf(manager));
            }
        }
    }

    IdRotationTask(IdManager manager, AccessMarker marker) {
        this.manager = manager;
    }
}
