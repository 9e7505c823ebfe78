package unnamed;

import org.jsoup.Connection;

/** jsoup's Connection.Request: headers and the limits the request runs with. */
public final class RequestConfig extends RequestBase {
    public int maxBodySize;
    public int timeout;
    public boolean ignoreContentType;
    public boolean ignoreHttpErrors;

    public RequestConfig(Connection.Request request) {
        super(request);
    }
}
