package unnamed;

import androidx.media3.common.Player;

import java.util.concurrent.CopyOnWriteArrayList;

/** Media3's ListenerSet: a player's listeners (also added to the player, when there is one) or a bandwidth meter's. */
public final class ListenerSet {
    public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
    private final Player player;

    public ListenerSet(Player player) {
        this.player = player;
    }

    public void add(Object listener) {
        listeners.add(new ListenerEntry(listener));
        if (player != null) {
            player.addListener((Player.Listener) listener);
        }
    }

    public void remove(Object listener) {
        for (ListenerEntry entry : listeners) {
            if (entry.listener == listener) {
                entry.removed = true;
                listeners.remove(entry);
            }
        }
    }

    /** Sends the event (flag for the record) to each listener. */
    public void send(int eventFlag, ReleaseErrorEvent event) {
        for (ListenerEntry entry : listeners) {
            event.invoke((Player.Listener) entry.listener);
        }
    }

    public void release() {
        for (ListenerEntry entry : listeners) {
            entry.removed = true;
        }
        listeners.clear();
    }
}
