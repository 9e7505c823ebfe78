/*
 * A DataSource.Factory configured through its public fields. Each createDataSource() call builds a
 * new Media3 DefaultHttpDataSource from the current user agent, redirect and timeout values, so a
 * field change affects only sources made afterwards.
 */
package http;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

/** ExoPlayer 2's DefaultHttpDataSource.Factory: Media3's, with these settings. */
public final class HttpFactory implements DataSource.Factory {
    public String userAgent;
    public boolean allowCrossProtocolRedirects;
    /**
     * Both timeouts start at Media3's defaults, so only fields a caller sets differ from the
     * defaults.
     */
    public int connectTimeoutMs = DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS;
    public int readTimeoutMs = DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS;

    public HttpFactory(int kind) {
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setAllowCrossProtocolRedirects(allowCrossProtocolRedirects)
                .setConnectTimeoutMs(connectTimeoutMs).setReadTimeoutMs(readTimeoutMs).createDataSource();
    }
}
