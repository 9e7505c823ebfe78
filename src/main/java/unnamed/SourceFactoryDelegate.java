package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.HashMap;
import java.util.Map;

/**
 * The delegate of Media3's DefaultMediaSourceFactory: keeps the factory made with its data source
 * factory until that changes (suppliers of factories by media type: none, Media3's own picks it).
 */
public final class SourceFactoryDelegate {
    public DataSource.Factory dataSourceFactory;
    public final Map<Integer, Object> suppliers = new HashMap<>();
    public final Map<Integer, MediaSource.Factory> factories = new HashMap<>();
    private final ExtractorSet extractors;

    public SourceFactoryDelegate(DataSource.Factory dataSourceFactory, ExtractorSet extractors) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractors = extractors;
    }

    public MediaSourceBase create(MediaEntry entry) {
        MediaSource.Factory factory = factories.get(0);
        if (factory == null) {
            factory = new DefaultMediaSourceFactory(dataSourceFactory, extractors);
            factories.put(0, factory);
        }
        return new MediaSourceBase(factory.createMediaSource(entry.item));
    }
}
