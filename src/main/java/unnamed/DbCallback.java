package unnamed;

import java.util.List;

/** Holds a parsed page (value) for parse, which reads its items. */
public final class DbCallback {
    public static final DbCallback INSTANCE = new DbCallback();
    public Object value;

    public List<ListItem> parse(ItemParser parser) {
        return parser.parse((PageBody) value);
    }
}
