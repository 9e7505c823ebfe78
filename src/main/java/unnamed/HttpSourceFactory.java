/*
 * Builds HTTP data sources for Media3 from four mutable fields.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

/** Media3's DefaultHttpDataSource.Factory with its user agent, timeouts and redirects as fields. */
public final class HttpSourceFactory implements DataSource.Factory {
    public String userAgent;
    public int connectTimeoutMs;
    public int readTimeoutMs;
    public boolean allowRedirects;

    public HttpSourceFactory(int kind) {
    }

    @Override
    public DataSource createDataSource() {
        // A new Media3 factory is configured on each call, so field changes apply to sources
        // created afterwards but not to earlier ones.
        return new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setConnectTimeoutMs(connectTimeoutMs)
                .setReadTimeoutMs(readTimeoutMs).setAllowCrossProtocolRedirects(allowRedirects).createDataSource();
    }
}
