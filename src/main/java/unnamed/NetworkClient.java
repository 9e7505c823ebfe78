/*
 * Sets up a shared network client. The constructor installs the Cronet provider, builds an engine
 * with HTTP/2 and QUIC, and creates a single-thread executor. Companion.init creates the one
 * instance lazily under a lock and returns the same object on later calls. The static fetchUrl
 * uses HttpURLConnection rather than the engine. It sends a browser-like GET with ten-second
 * timeouts, follows redirects by recursion and returns the body decoded as UTF-8.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.net.CronetProviderInstaller;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.chromium.net.CronetEngine;

public final class NetworkClient {
   public final CronetEngine cronetEngine;
   /**
    * Volatile so that the read at the end of init, which happens outside the lock, sees an
    * instance written by another thread.
    */
   public static volatile NetworkClient instance;
   public static final Companion companion = new Companion(0);
   public final ExecutorService executor;

   public NetworkClient(Context context) {
      super();
      this.executor = Executors.newSingleThreadExecutor();

      CronetEngine engine;
      try {
         CronetProviderInstaller.installProvider(context);
         engine = new CronetEngine.Builder(context).enableHttp2(true).enableQuic(true).build();
      } catch (Exception e) {
         String message = "Cronet failed to load (using fallback): " + e.getMessage();
         // A failure in either the install or the build lands here, so any code that reads
         // cronetEngine must handle null.
         engine = null;
      }

      this.cronetEngine = engine;
   }

   // Fetches the body at the given URL, following at most five redirects;
   // on a read failure the error stream's body is returned instead.
   public static String fetchUrl(int redirects, String url) {
      try {
         // Callers start redirects at 0, and the check runs before connecting. A chain of 0, 1, …
         // 5 therefore makes six requests, and a sixth redirect throws.
         if (redirects > 5) {
            throw new Exception("Too many redirects");
         }

         URLConnection urlConnection = new URL(url).openConnection();
         HttpURLConnection connection = (HttpURLConnection)urlConnection;
         connection.setConnectTimeout(10000);
         connection.setReadTimeout(10000);
         connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) Chrome/120.0.0.0 Safari/537.36");
         connection.setRequestProperty("X-Requested-With", "XMLHttpRequest");
         connection.setInstanceFollowRedirects(true);
         int responseCode = connection.getResponseCode();
         // These codes still arrive when the connection did not follow the redirect itself. With a
         // missing or empty Location, the 3xx response body is read below instead.
         if (responseCode == 301 || responseCode == 302 || responseCode == 307 || responseCode == 308) {
            String location = connection.getHeaderField("Location");
            if (location != null && location.length() != 0) {
               connection.disconnect();
               String redirectUrl = new URL(new URL(url), location).toString();
               return fetchUrl(redirects + 1, redirectUrl);
            }
         }

         try {
            InputStream inputStream = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, DefaultCharsets.UTF_8), 8192);
            String text;
            try {
               text = BitmapConfigs.readText(reader);
            } catch (Throwable cause) {
               ViewUtils.closeFinally(reader, cause);
               throw cause;
            }

            reader.close();
            return text;
         } catch (Exception e) {
            InputStream errorStream = connection.getErrorStream();
            if (errorStream == null) {
               throw e;
            }

            BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, DefaultCharsets.UTF_8), 8192);
            String text;
            try {
               text = BitmapConfigs.readText(reader);
            } catch (Throwable cause) {
               ViewUtils.closeFinally(reader, cause);
               throw cause;
            }

            reader.close();
            return text;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /** ScraperClient.init(context): makes the one instance, once, where the program starts. */
   public static final class Companion {
      Companion(int unused) {
      }

      public NetworkClient init(Context context) {
         synchronized (this) {
            if (instance == null) {
               // The application context keeps this long-lived instance from holding on to the
               // caller's Activity or Service.
               instance = new NetworkClient(context.getApplicationContext());
            }
         }
         return instance;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at run time. The RuntimeException return
      // type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
