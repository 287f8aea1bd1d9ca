/*
 * Creates a connection pool that delegates all work to one RealConnectionPool, built with fixed
 * settings and the shared task runner.
 */
package httpclient;

import java.util.concurrent.TimeUnit;

import httpclient.internal.connection.RealConnectionPool;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.concurrent.TaskRunner;

public final class ConnectionPool {
    public final RealConnectionPool delegate;

    public ConnectionPool() {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // The 5L value is read in the minutes unit passed beside it; callers cannot change either
        // setting.
        RealConnectionPool realConnectionPool = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, timeUnit);
        Intrinsics.checkNotNullParameter(realConnectionPool, "delegate");
        this.delegate = realConnectionPool;
    }
}
