/*
 * Runs one hit on a background thread: on first use it sets up the shared TagManagerStore
 * singleton (context, config, local store, periodic scheduler and broadcast receivers), then
 * caches that store on the tracker and passes the hit to it. Both setup blocks lock the singleton,
 * so concurrent tasks build each part only once.
 */
package tagmanager.functions;

import android.content.Context;
import android.content.IntentFilter;

import com.google.android.gms.internal.gtm.zzej;
import com.google.android.gms.internal.gtm.zzem;

import java.util.Map;

public final class DispatchTask implements Runnable {
  public final Tracker tracker;
  public final zzej config;
  public final long timeMillis;
  public final String path;
  public final String clientId;
  public final String trackingId;
  public final Map params;
  public final String userAgent;

  public DispatchTask(Tracker tracker, zzej config, long timeMillis, String path,
      String clientId, String trackingId, Map params, String userAgent) {
    this.tracker = tracker;
    this.config = config;
    this.timeMillis = timeMillis;
    this.path = path;
    this.clientId = clientId;
    this.trackingId = trackingId;
    this.params = params;
    this.userAgent = userAgent;
  }

  @Override
  public final void run() {
    if (tracker.hitStore == null) {
      TagManagerStore store = TagManagerStore.getInstance();
      Context context = this.tracker.context;

      zzem parseStore = null;
      zzej config = this.config;

      // set the context and config once
      synchronized (store) {
        // Config is only adopted when the store's context was still unset, so the first task's
        // context and config win.
        if (store.context == null) {
          store.context = context.getApplicationContext();
          if (store.config == null) {
            store.config = config;
          }
        }
      }

      // create the store, scheduler and receivers as needed
      synchronized (store) {
        if (store.hitStore == null) {
          if (store.context == null) {
            throw new IllegalStateException("Cant get a store unless we have a context");
          }

          // The local store needs the application context set in the block above, which is why the
          // two blocks run in this order.
          store.hitStore = new LocalStore(store.storeCallback, store.context);
        }

        if (store.scheduler == null) {
          DispatchScheduler scheduler = new DispatchScheduler(store, null);
          store.scheduler = scheduler;
          // The scheduler is started as soon as it is created; later tasks find it non-null and do
          // not start a second one.
          scheduler.schedule(1800000);
        }

        store.storeReady = true;
        // A dispatch requested before the store was ready was deferred; it runs now and the flag
        // is cleared.
        if (store.pendingDispatch) {
          store.dispatch();
          store.pendingDispatch = false;
        }

        // register the connectivity receiver
        if (store.connectivityReceiver == null) {
          ConnectivityReceiver receiver = new ConnectivityReceiver(store);
          store.connectivityReceiver = receiver;
          Context ctx = store.context;
          IntentFilter intentFilter = new IntentFilter();
          intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
          ctx.registerReceiver(receiver, intentFilter);
          IntentFilter intentFilter2 = new IntentFilter();
          intentFilter2.addAction("com.google.analytics.RADIO_POWERED");
          intentFilter2.addCategory(ctx.getPackageName());
          // The second filter carries the app's package name as a category, so it only matches
          // broadcasts sent with that category.
          ctx.registerReceiver(receiver, intentFilter2);
        }

        parseStore = store.hitStore;
      }

      // Caching the store on the tracker lets later tasks skip all the setup above.
      tracker.hitStore = parseStore;
    }
    tracker.hitStore.zza(timeMillis, path, clientId, trackingId, params, userAgent);
  }
}
