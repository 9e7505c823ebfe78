package unnamed;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/** Media3's DefaultMediaSourceFactory under the app's names: makes a media item's source through its delegate. */
public final class SourceFactory {
    public DataSource.Factory dataSourceFactory;
    public final SourceFactoryDelegate delegate;

    /** The data sources default to the context's (DbFactory's owner). */
    public SourceFactory(DbFactory context, ExtractorSet extractors) {
        this.dataSourceFactory = new DefaultDataSource.Factory((Context) context.owner);
        this.delegate = new SourceFactoryDelegate(dataSourceFactory, extractors);
    }

    public MediaSourceBase create(MediaEntry entry) {
        return delegate.create(entry);
    }
}
