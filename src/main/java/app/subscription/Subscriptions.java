/*
 * Shared no-op Subscription that always reports itself unsubscribed. Callers treat it as already
 * finished, and unsubscribing it has no effect.
 */
package app.subscription;

import rx.Subscription;

public final class Subscriptions {

  public static final EmptySubscription EMPTY = new EmptySubscription();

  public static final class EmptySubscription implements Subscription {

    @Override
    public boolean isUnsubscribed() {
      return true;
    }

    @Override
    public void unsubscribe() {}
  }
}
