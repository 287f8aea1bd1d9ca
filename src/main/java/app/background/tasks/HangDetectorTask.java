/*
 * Timer callback for one session: while holding the lock session.f it returns early if session.e
 * is FINISHED or WAITING_TO_FINISH; otherwise the age of session.j decides whether it times out.
 */
package app.background.tasks;

import app.util.AppHelpers;
import com.jalvolia.zoom.sdk.p_2;

import java.util.TimerTask;

// Reports a hang and times out processing when an unfinished session has been running too long
public final class HangDetectorTask extends TimerTask {
    public p_2 session;

    public HangDetectorTask(p_2 session) {
        super();
        this.session = session;
    }

    @Override
    public final void run() {
        final Object sessionLock = session.f;
        synchronized (sessionLock) {
            p_2.c state = session.e;
            if (state == p_2.c.FINISHED || state == p_2.c.WAITING_TO_FINISH) {
                return;
            }
        }

        // A null j skips the check. For example, if j was set 9,000 ms ago and r is 5,000, then
        // 9,000 > 5,000 and the timeout path runs.
        if (session.j != null && AppHelpers.currentTimeMillis() - session.j.getTime() > p_2.r) {
            ErrorLogger.reportThrowable(new Throwable("Phoenix hang was detected"));
            session.i(false);

            session.com5 = ZoomStatus.PROCESSING_COMPLETE_TIMED_OUT;
            session.b();
        }
    }
}
