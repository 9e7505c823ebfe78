package unnamed;

import java.util.List;

/**
 * Holds the connection over the open helper's database (listener), made once per database; for
 * the list page it holds a parsed page (value) for parse, which reads its items.
 */
public final class DbCallback {
    public static final DbCallback INSTANCE = new DbCallback();
    public Object listener;
    public Object value;

    public List<ListItem> parse(ItemParser parser) {
        return parser.parse((PageBody) value);
    }
}
