package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import com.android.movies.db.MovieDatabase_Impl;

import org.jsoup.Jsoup;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/** Library helpers: bitmap configs, running a DAO query, reading text, jsoup requests. */
public final class BitmapConfigs {
    private BitmapConfigs() {
    }

    public static boolean isHardware(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE;
    }

    /** Runs the query on the database's connection, in a transaction if asked; one connection serves reads and writes. */
    public static Object performQuery(MovieDatabase_Impl database, boolean readOnly, boolean inTransaction, DaoQuery query) {
        SqlConnection connection = database.connection();
        if (!inTransaction) {
            return query.invoke(connection);
        }
        connection.db.beginTransaction();
        try {
            Object result = query.invoke(connection);
            connection.db.setTransactionSuccessful();
            return result;
        } finally {
            connection.db.endTransaction();
        }
    }

    /** Kotlin's Reader.readText(): the rest of the reader as one string. */
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** jsoup's connect. */
    public static RequestBuilder newRequest(String url) {
        return new RequestBuilder(Jsoup.connect(url));
    }
}
