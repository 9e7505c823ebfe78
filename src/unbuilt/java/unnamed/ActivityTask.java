/*
 * Records an activity resume (kind 0) or pause (any other kind) at a given time in a Tracker2. The
 * pause path logs the time, stores a Deferred in the scheduler and posts it on the owner's handler
 * 2000 ms later. The resume path removes that stored Deferred if it is set, so a resume arriving
 * while it is still pending cancels it. Resume may also send and restart the timer window; it
 * clears the resume toggle and the paused flag, and ticks the ticker when measurement is active.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class ActivityTask implements Runnable {
    public final long time;

    public final int kind;
    
    public final Tracker2 tracker;

    /**
     * Both branches store the same fields, and a null tracker fails here with NullPointerException
     * rather than when the task runs.
     */
    public ActivityTask(Tracker2 tracker2, long j, int i) {
        kind = i;
        
        switch (kind) {
            default:
                time = j;
        
                Objects.requireNonNull(tracker2);
                tracker = tracker2;
                return;
            case 1:
                time = j;
                
                Objects.requireNonNull(tracker2);
                tracker = tracker2;
                return;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                Tracker2 target = tracker;

                target.flush();

                target.checkInit();

                Measurement measurement = (Measurement) target.measurement;

                Session2 session = measurement.session;

                Measurement.attachSession(session);

                session.logger.logTimed(time, "Activity paused, time");

                Scheduler scheduler = target.scheduler;

                Tracker2 owner = (Tracker2) scheduler.owner;

                ((Measurement) owner.measurement).clock.getClass();

                long currentTimeMillis = System.currentTimeMillis();

                // The Deferred holds the wall-clock time of this run and the pause time, and it is
                // kept in scheduler.deferred so a later resume can remove it.
                Deferred deferred = new Deferred(scheduler, currentTimeMillis, time);

                scheduler.deferred = deferred;

                owner.handler.postDelayed(deferred, 2000L);

                // On pause, the timer is sent only when settings report enabled.
                if (measurement.settings.isEnabled())
                    ((TimerSender) target.timer.sender).send();
                return;
            }
            case 0: {
                Tracker2 target = tracker;
                
                Timer timer = target.timer;
                target.flush();
                target.checkInit();
                
                Measurement measurement = (Measurement) target.measurement;
                
                Session2 session = measurement.session;
                Measurement.attachSession(session);
                
                Logger2 logger = session.logger;
                long resumeTime = time;
                logger.logTimed(resumeTime, "Activity resumed, time");
                
                Settings settings = measurement.settings;

                // With RESUME_FEATURE on, the timer restarts if settings are enabled or the
                // tracker was paused; otherwise it restarts if settings are enabled or
                // resumeToggle is true. A restart sends the timer and sets firstTime and lastTime
                // to the resume time.
                if (settings.getFlag(null, ExperimentFlags.RESUME_FEATURE)) {
                    if (settings.isEnabled() || target.paused) {
                        ((Tracker2) timer.tracker).flush();
                        ((TimerSender) timer.sender).send();
                        timer.firstTime = resumeTime;
                        timer.lastTime = resumeTime;
                    }
                } else {
                    boolean resetTimer = settings.isEnabled();
                    if (!resetTimer) {
                        Config config = measurement.config;
                        Measurement.checkConfig(config);
                        resetTimer = config.resumeToggle.get();
                    }
                    if (resetTimer) {
                        ((Tracker2) timer.tracker).flush();
                        ((TimerSender) timer.sender).send();
                        timer.firstTime = resumeTime;
                        timer.lastTime = resumeTime;
                    }
                }
                
                Scheduler scheduler = target.scheduler;

                Tracker2 owner = (Tracker2) scheduler.owner;
                owner.flush();

                Deferred deferred = (Deferred) scheduler.deferred;
                if (deferred != null) 
                    owner.handler.removeCallbacks(deferred);

                Config config = ((Measurement) owner.measurement).config;
                Measurement.checkConfig(config);
                
                // The toggle is cleared on every resume, after the restart check above may have
                // read it.
                config.resumeToggle.set(false);

                owner.flush();
                owner.paused = false;

                Ticker ticker = target.ticker;
                
                Tracker2 tickerOwner = (Tracker2) ticker.owner;
                tickerOwner.flush();
                
                Measurement measurement2 = (Measurement) tickerOwner.measurement;

                boolean active = measurement2.isActive();

                Clock clock = measurement2.clock;

                if (active) {
                    clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
    
                    // elapsedRealtime is passed as 0 when ELAPSED_FEATURE is off.
                    long elapsedRealtime = measurement2.settings.getFlag(null, ExperimentFlags.ELAPSED_FEATURE) ? SystemClock.elapsedRealtime() : 0L;
                    
                    ticker.tick(currentTimeMillis, elapsedRealtime);
                }
                return;
            }
        }
    }
}
