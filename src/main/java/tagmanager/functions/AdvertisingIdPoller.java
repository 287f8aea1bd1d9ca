/*
 * Runs forever on a background-priority thread, refreshing the advertising ID info held in a
 * shared AdvertisingIdState. Each pass fetches fresh info only when the state is enabled, stores
 * it with a timestamp, and wakes any thread waiting on the state object. It then waits on the
 * state's separate lock for up to 15 minutes, so a notify on that lock triggers an early refresh.
 */
package tagmanager.functions;

import android.os.Process;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Objects;

public final class AdvertisingIdPoller implements Runnable {

    public final AdvertisingIdState iface;

    public AdvertisingIdPoller(AdvertisingIdState convertidor) {
        this.iface = convertidor;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(this.iface);
        // The value 10 is Android's THREAD_PRIORITY_BACKGROUND level, which keeps this polling
        // loop from competing with foreground work.
        Process.setThreadPriority(10);
        while (true) {
            AdvertisingIdClient.Info info = this.iface.isEnabled ? this.iface.client.fetchAdvertisingIdInfo() : null;
            // When the state is disabled or the fetch returns null, the previous info and
            // timestamp stay as they were.
            if (info != null) {
                this.iface.info = info;
                this.iface.lastUpdated = System.currentTimeMillis();
                Logger.log("Obtained fresh AdvertisingId info from GmsCore.");
            }
            // Waiters are woken even when nothing changed, so callers blocked on the state object
            // never wait out a full 15-minute cycle.
            synchronized (this.iface) {
                this.iface.notifyAll();
            }
            try {
                // Poll again after 15 minutes unless woken earlier
                synchronized (this.iface.lock) {
                    this.iface.lock.wait(900000);
                }
            } catch (InterruptedException unused) {
                Logger.log("sleep interrupted in AdvertiserDataPoller thread; continuing");
            }
        }
    }
}
