/*
 * Runs one of six jobs chosen by caseId and its matching target: fetching a URL's text with a
 * fallback, loading a favorite flag into DetailsAct, opening and trimming a DiskCache, fetching
 * and parsing pages of items, returning an Outcome, and tearing down a Session's subscription.
 * invoke is the entry point: it makes a fresh instance through create, which copies caseId and
 * target, then runs invokeSuspend on that copy with UnitValue.INSTANCE as the resumed result.
 * Every body calls throwOnFailure on that result before its work, and any Throwable leaves through
 * rethrow unchanged.
 */
package unnamed;

import android.util.Log;

import com.android.movies.acts.DetailsAct;
import com.android.movies.acts.Drawer;
import com.android.movies.db.MovieDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one of six suspend bodies chosen by caseId. The type of target depends on the case: 0
 * Drawer, 1 DetailsAct, 2 DiskCache, 3 Bundler, 4 Outcome, and any other value Session.
 */
public final class MovieLoader extends SuspendLambdaBase implements TwoArgFunction {

   /**
    * Selects the body that invoke, create and invokeSuspend run; any value outside 0 to 4 runs the
    * Session teardown, and create turns it into 5.
    */
   public final int caseId;
   /**
    * Each body casts this to its own type, so a target that does not match caseId fails with
    * ClassCastException in create or invokeSuspend.
    */
   public final Object target;
   public MovieLoader(Object target, Continuation completion, int caseId) {
      super(2, completion);
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final Object invoke(Object owner, Object continuation) {
      int caseId =this.caseId;
      Object obj = UnitValue.INSTANCE;
      // Cases 1 and the default run the body but return UnitValue.INSTANCE whatever it produced;
      // the other cases return the body's result.
      switch (caseId) {
            case 0:
                CoroutineScope Ca = (CoroutineScope) owner;
                return ((MovieLoader) this.create((Continuation) continuation, Ca)).invokeSuspend(obj);
            case 1:
                CoroutineScope Ca1 = (CoroutineScope) owner;
                ((MovieLoader) this.create((Continuation) continuation, Ca1)).invokeSuspend(obj);
                return obj;
            case 2:
                CoroutineScope Ca2 = (CoroutineScope) owner;
                return ((MovieLoader) this.create((Continuation) continuation, Ca2)).invokeSuspend(obj);
            case 3:
                CoroutineScope Ca3 = (CoroutineScope) owner;
                return ((MovieLoader) this.create((Continuation) continuation, Ca3)).invokeSuspend(obj);
            case 4:
                // Only this case requires owner to be an Outcome rather than a CoroutineScope, and
                // the cast throws otherwise, although create never reads owner.
                owner =(Outcome) owner;
                return ((MovieLoader) this.create((Continuation) continuation, owner)).invokeSuspend(obj);
            default:
                CoroutineScope Ca4 = (CoroutineScope) owner;
                ((MovieLoader) this.create((Continuation) continuation, Ca4)).invokeSuspend(obj);
                return obj;
        }
   }

   @Override
   public final Continuation create(Continuation completion, Object owner) {
      int caseId = this.caseId;
      Object target = this.target;
      // owner is not used: the copy carries only caseId and target.
      switch (caseId) {
            case 0:
                return new MovieLoader((Drawer)target, completion, 0);
            case 1:
                return new MovieLoader((DetailsAct)target, completion, 1);
            case 2:
                return new MovieLoader((DiskCache)target, completion, 2);
            case 3:
                return new MovieLoader((Bundler)target, completion, 3);
            case 4:
                return new MovieLoader((Outcome) target, completion, 4);
            default:
                return new MovieLoader((Session) target, completion, 5);
        }
   }

   @Override
   public final Object invokeSuspend(Object result) {
    try {
      int caseId = this.caseId;
      switch (caseId) {
         case 0: {
            SharedUtils.throwOnFailure(result);
            String url=((Drawer)this.target).url;
            // The fallback is fixed before connecting, and it is what any Exception inside the
            // request block returns.
            String fallback = StringDecoder.decode(-279196987943983L);
            // new URL, openConnection and the cast to HttpURLConnection run outside the try below,
            // so a malformed URL or a non-HTTP connection propagates instead of giving the
            // fallback.
            URLConnection urlConnection = new URL(url).openConnection();
            StringDecoder.decode(-279201282911279L);
            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
            try {
                httpURLConnection.setRequestMethod(StringDecoder.decode(-279476160818223L));
                httpURLConnection.setDoInput(true);
                httpURLConnection.connect();
                InputStream inputStream = httpURLConnection.getInputStream();
                String readText;
                try {
                    Charset charset = TextCharsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                    try {
                        // The whole stream is read as UTF-8 text; on failure the reader and then
                        // the stream are passed to closeFinally with the failure, and on success
                        // both are closed before the text is returned.
                        readText = BitmapConfigs.readText(inputStreamReader);
                    } catch (Throwable th) {
                        CloseUtils.closeFinally(inputStreamReader, th);
                        throw th;
                    }
                    inputStreamReader.close();
                } catch (Throwable th2) {
                    CloseUtils.closeFinally(inputStream, th2);
                    throw th2;
                }
                inputStream.close();
                return readText;
            } catch (Exception e) {
                // Any failure while loading falls back to the default value
                return fallback;
            } finally {
                // Runs on every exit, including the fallback return.
                httpURLConnection.disconnect();
            }
          }
          case 1: {
          SharedUtils.throwOnFailure(result);
          DetailsAct da = (DetailsAct) this.target;
          // The database comes from a lazy delegate; DaoQuery(1, slug) runs through performQuery
          // and its Boolean result becomes the screen's favorite state.
          MovieDao dao = ((MovieDatabase) da.database$delegate.getValue()).movieDao();
          String slug = da.slug;
          da.setFavorite((Boolean) BitmapConfigs.performQuery(dao.database, true, false, new DaoQuery(1, slug)));
          return UnitValue.INSTANCE;
          }
          case 2: {
            SharedUtils.throwOnFailure(result);
            DiskCache diskCache = (DiskCache) this.target;
         // Holding diskCache's lock keeps the checks, open and trim together; an uninitialized or
         // closed cache is left untouched.
         synchronized (diskCache) {
            if (!diskCache.initialized || diskCache.closed) {
               return UnitValue.INSTANCE;
            }
             try {
                diskCache.open();
             } catch (Exception unused) {
                // Only an IOException from open is absorbed, recorded in journalFailed, and the
                // trim step still runs; any other exception propagates.
                if (!(unused instanceof IOException)) {
                   throw unused;
                }
                diskCache.journalFailed = true;
             }
             try {
                // Trim runs only when maxSize is at least 2000; an IOException from it marks the
                // cache failed and replaces its state with an ErrorState over a new MemoryBuffer.
                if (diskCache.maxSize >=2000) {
                   diskCache.trim();
             }
       } catch (Exception unused2) {
                if (!(unused2 instanceof IOException)) {
                   throw unused2;
                }
                diskCache.failed = true;
                MemoryBuffer buffer = new MemoryBuffer();
             diskCache.state = new ErrorState(buffer);
                return UnitValue.INSTANCE;
       }
             return UnitValue.INSTANCE;
    }
          }
    case 3: {
            // modeValue is taken before throwOnFailure, but its value is only requested inside the
            // loop, once for the log line and once for the URL.
            LazyValue modeValue = ((Bundler)this.target).modeValue;
            SharedUtils.throwOnFailure(result);
             String baseUrl=((Bundler)this.target).baseUrl;
             String query=((Bundler)this.target).query;
             String userAgent= ((Bundler)this.target).userAgent;
        ArrayList arrayList = new ArrayList();

        // Up to five attempts; the first non-empty result advances the page
        for (int i = 1; i < 6; i++) {
            try {
                // Each attempt logs the URL it is about to fetch under a decoded tag and prefix.
                Log.d(StringDecoder.decode(-243776392653871L),StringDecoder.decode(-243780687621167L)+baseUrl+"/"+((String) modeValue.getValue())+query+((Bundler)this.target).page);
                // The URL is baseUrl, "/", the modeValue value, query, then page. For example "a", "b",
                // "/c?p=" and page 3 give "a/b/c?p=3".
                String url = baseUrl+"/"+((String) modeValue.getValue())+query+((Bundler)this.target).page;
                RequestBuilder newRequest = BitmapConfigs.newRequest(url);
           // userAgent must be non-null; the header is removed and then added so the given value
           // replaces any earlier one.
           SharedUtils.checkParameter(userAgent, "userAgent");
           RequestBase agentHeaders = newRequest.data;
           SharedUtils.checkNotNull("User-Agent", "name");
           agentHeaders.removeHeader("User-Agent");
           agentHeaders.addHeader("User-Agent", userAgent);
           // A second fixed header, whose name and value come from decoded strings, is replaced
           // the same way.
           String headerName= StringDecoder.decode(-243604593962031L);
           String headerValue=StringDecoder.decode(-243677608406063L);
           
           RequestBase headers = newRequest.data;
           SharedUtils.checkNotNull(headerName, "name");
           headers.removeHeader(headerName);
           headers.addHeader(headerName, headerValue);
           RequestConfig requestConfig = newRequest.data;
           // Body size, timeout and both ignore flags are set on the shared request data before
           // build() executes the request.
           requestConfig.maxBodySize = 0;
           RequestConfig requestConfig2 = newRequest.data;
           requestConfig2.timeout = 60000;
           RequestConfig requestConfig3 = newRequest.data;
           requestConfig3.ignoreContentType = true;
           requestConfig3.ignoreHttpErrors = true;
           PageResponse execute = newRequest.build();
           StringDecoder.decode(-244016910822447L);
           Object companion = DbCallback.INSTANCE;
           PageBody body = execute.body();
           StringDecoder.decode(-243986846051375L);
           
           // The page body is wrapped in a DbCallback and parsed with an ItemParser; the items are
           // shuffled before being appended, so their order within a page is random.
           DbCallback callback = new DbCallback();
           callback.value = body;
           List asList = ListUtils.asList(callback.parse(new ItemParser()));
           Collections.shuffle(asList);
                arrayList.addAll(asList);
               
            } catch (Exception e) {
                // An Exception with nothing collected is swallowed, and the next attempt requests
                // the same page.
                if (!arrayList.isEmpty()) {
                    ((Bundler)this.target).page++;
                    return arrayList;
                }
            } catch (Throwable th) {
                // A non-Exception throwable is rethrown when nothing is collected; otherwise the
                // page is advanced and the collected items are returned.
                if (arrayList.isEmpty()) {
                    throw th;
                }
                
           ((Bundler)this.target).page++;
           
                return arrayList;
            }
            // A parse that yields zero items leaves the list empty, so the loop retries the same
            // page.
            if (!arrayList.isEmpty()) {
               
                ((Bundler)this.target).page++;
                
                return arrayList;
            }
            
            
        }
        // Reached only after five attempts gathered nothing; the empty list is returned and page
        // keeps its value.
        return arrayList;
    }
        
        case 4:
            SharedUtils.throwOnFailure(result);
                // The target itself is the body's result, so invoke hands back the same Outcome.
                return (Outcome) this.target;
         default: {
                    SharedUtils.throwOnFailure(result);
                    Session session = (Session) this.target;
                    // With no subscription, this step only writes null again.
                    Subscription subscription = session.subscription;
                    if (subscription != null) {
                        BaseComponent registry = subscription.registry;
                        // The job is cancelled before the listener handle and the subscription are
                        // removed from the registry; a null disposable skips only the first
                        // removal.
                        subscription.job.cancel(null);
                        
                        ListenerHandle disposable = subscription.disposable;
                        if (disposable != null) {
                            registry.remove(disposable);
                        }
                        registry.remove(subscription);
                    }
                    session.subscription = null;
                    return UnitValue.INSTANCE;
            }
        }
    } catch (Throwable undeclared) {
        // Checked exceptions from the HTTP and disk steps pass through here without being wrapped.
        throw rethrow(undeclared);
    }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call, so the cast cannot fail and the original
      // throwable is thrown; the return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
