package unnamed;

import org.jsoup.nodes.Document;

/** jsoup's Document: a parsed page. */
public final class PageBody {
    public final Document document;

    public PageBody(Document document) {
        this.document = document;
    }
}
