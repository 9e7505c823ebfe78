package unnamed;

import java.util.List;

/** An index of a table, as schema validation compares it. */
public record TableIndex(String name, boolean unique, List<String> columns, List<String> orders) {
}
