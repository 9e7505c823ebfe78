package unnamed;

import org.jsoup.Connection;

import java.io.IOException;

/** jsoup's Connection: a request whose headers and limits are set in data, run by build. */
public final class RequestBuilder {
    public final Connection connection;
    public final RequestConfig data;

    public RequestBuilder(Connection connection) {
        this.connection = connection;
        this.data = new RequestConfig(connection.request());
    }

    public PageResponse build() throws IOException {
        return new PageResponse(connection.maxBodySize(data.maxBodySize).timeout(data.timeout)
                .ignoreContentType(data.ignoreContentType).ignoreHttpErrors(data.ignoreHttpErrors).execute());
    }
}
