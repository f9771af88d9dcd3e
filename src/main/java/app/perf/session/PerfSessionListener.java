/*
 * Declares one callback, updateSession, which receives a Firebase Performance PerfSession.
 */
package app.perf.session;

import com.google.firebase.perf.session.PerfSession;

public interface PerfSessionListener {

    void updateSession(PerfSession session);
}
