/*
 * Passes header changes straight to the wrapped jsoup request. Removing a name and then adding it
 * replaces its value, since addHeader alone adds another value.
 */
package unnamed;

import org.jsoup.Connection;

/** jsoup's Connection.Base: the headers of a request. */
public class RequestBase {
    public final Connection.Request request;

    public RequestBase(Connection.Request request) {
        this.request = request;
    }

    public void removeHeader(String name) {
        request.removeHeader(name);
    }

    public void addHeader(String name, String value) {
        request.addHeader(name, value);
    }
}
