/*
 * Wraps a jsoup response; body parses the fetched content into a PageBody.
 */
package unnamed;

import org.jsoup.Connection;

import java.io.IOException;

/** jsoup's Connection.Response; body is the parsed page. */
public final class PageResponse {
    public final Connection.Response response;

    public PageResponse(Connection.Response response) {
        this.response = response;
    }

    /**
     * Each call parses again and can throw IOException.
     */
    public PageBody body() throws IOException {
        return new PageBody(response.parse());
    }
}
