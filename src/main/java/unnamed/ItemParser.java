package unnamed;

import org.jsoup.nodes.Element;

import java.util.ArrayList;

/** Reads the titles a list page shows: one per div.title, with its link, poster and texts. */
public final class ItemParser {
    public ArrayList<ListItem> parse(PageBody body) {
        ArrayList<ListItem> items = new ArrayList<>();
        for (Element item : body.document.select("div.title")) {
            items.add(new ListItem(item.select("a").attr("abs:href"), item.select("h2").text(),
                    item.select("img").attr("abs:src"), item.select("span").text(), item.select("p").text()));
        }
        return items;
    }
}
