package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** Clears a session's request on the main thread (MovieLoader's default body). */
public final class Sessions {
    private Sessions() {
    }

    public static Job create(Session session) {
        return Coroutines.launch(Scopes.of(Dispatchers.getMain().getImmediate()), null, new MovieLoader(session, null, 5), 1);
    }
}
