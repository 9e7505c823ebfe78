package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The map Kotlin's buildMap fills: column name to TableColumn. */
public final class ColumnMapBuilder extends LinkedHashMap<String, Object> {
    public Map<String, Object> build() {
        return this;
    }
}
