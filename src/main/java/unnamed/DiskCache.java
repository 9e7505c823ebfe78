package unnamed;

import java.io.IOException;

/** The image loader's disk cache (a journaled LRU cache): what its cleanup job uses. */
public abstract class DiskCache {
    public boolean initialized;
    public boolean closed;
    public boolean journalFailed;
    public boolean failed;
    public int maxSize;
    public Object state;

    public abstract void open() throws IOException;

    public abstract void trim() throws IOException;
}
