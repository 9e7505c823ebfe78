/*
 * Multi-role task object: kind decides which interface method is meaningful and what payload
 * holds, and each method casts payload to the type its kind expects. It drives a URL request's
 * start, the setup of upload output and the response-started callback, sends remote calls by
 * parcel, opens latches on success or failure, creates or transforms futures, routes log events to
 * a session's writers, keeps a per-type consent map with its string form, and writes nested
 * messages. Calling a method whose cast does not match the stored payload fails with
 * ClassCastException.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Parcel;
import android.os.SystemClock;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.Channels;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ObjectTask implements Runner, ValueSupplier, CompletionListener, ResultHandler, Responder, MessageReader, OutputSink, Failure {

   /**
    * Selects behaviour in run, accept, call, onFailure and toString, and which payload the
    * one-argument constructor builds.
    */
   public final int kind;
   public final Object payload;

   public ObjectTask(int kind) {
      this.kind = kind;
      // Kind 8 gets an empty consent map and kind 20 a zero AtomicInteger; every other kind gets a
      // latch with count 1, which release, onSuccess or a kind 6 onFailure opens.
      switch(kind) {
        default:
            payload = new CountDownLatch(1);
            return;
        case 8:
            payload = new EnumMap(ConsentType.class);
            return;
        case 20:
            payload = new AtomicInteger();
            return;
      }
   }

   public ObjectTask(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   public ObjectTask(AppMeasurementSdk sdk, DbFactory payload) {
      super();
      this.kind = 13;
      this.payload = payload;
      // The SDK receives a Registration wrapping this task before the constructor returns.
      sdk.a(new Registration(1, this));
   }

   public ObjectTask(CodedWriter payload) {
      super();
      this.kind = 7;
      this.payload = payload;
      // The writer's owner becomes this task, the same object writeMessage later passes to the
      // serializer.
      payload.owner = this;
   }

   public ObjectTask(EnumMap consent) {
      super();
      this.kind = 8;
      // The entries are copied into a new map, so later changes to the argument do not reach this
      // task.
      this.payload =new EnumMap(ConsentType.class);
      ((EnumMap)this.payload).putAll(consent);
   }

   public ObjectTask(RemoteCallback payload, byte[] params) {
      this.kind = 15;
      // Only params is kept as payload.
      this.payload = params;
   }

   public ObjectTask(ChannelHolder channel, ChannelOptions options) {
      super();
      this.kind = 3;
      this.payload = channel;
   }

   @Override
   public void run() throws IOException {
      switch (this.kind) {
         case 10:
            Sender sender = (Sender)this.payload;
            UploadConnection connection = (UploadConnection) sender;
            // The output connection and channel are created only on the first run and reused after
            // that; request.state is 10 during connect and 12 once the output stream is obtained.
            if (connection.outputChannel == null) {
               JavaUrlRequest request = connection.request;
               request.state = 10;
               URLConnection urlConnection = connection.urlConnection;
               urlConnection.setDoOutput(true);
               urlConnection.connect();
               request.state = 12;
               connection.outputStream = urlConnection.getOutputStream();
               connection.outputChannel = Channels.newChannel(connection.outputStream);
            }

            // Attempts are reset to 0 each time a read is submitted under the name
            // readFromProvider.
            sender.attempts.set(0);
            sender.submit(new ProviderTask(4, sender), "readFromProvider");
            break;
         case 11:
            JavaUrlRequest tracker = (JavaUrlRequest)this.payload;
            // When status is 8, the run does nothing.
            if (tracker.status.get() == 8) {
               return;
            } else {
               URL url = new URL(tracker.currentUrl);
               // A connection left from an earlier run is disconnected and cleared before a new
               // one is opened.
               HttpURLConnection previous = tracker.connection;
               if (previous != null) {
                  previous.disconnect();
                  tracker.connection = null;
               }

               long handle = tracker.networkHandle;
               // A handle of -1 uses the default route; any other handle must match a currently
               // listed network or MissingNetworkException is thrown. For example, handle 42 with
               // networks whose handles are 7 and 42 opens the connection on the second.
               if (handle != -1L) {
                  NetworkState networkState = tracker.networkState;
                  ConnectivityManager connectivityManager = (ConnectivityManager)networkState.context.getSystemService("connectivity");
                  Network[] networks = connectivityManager.getAllNetworks();
                  Network network = null;
                  int length = networks.length;

                  for(int index = 0; index < length; ++index) {
                     Network candidate = networks[index];
                     if (candidate.getNetworkHandle() == handle) {
                        network = candidate;
                        break;
                     }
                  }

                  if (network == null) {
                     throw new MissingNetworkException();
                  }

                  tracker.connection = (HttpURLConnection)network.openConnection(url);
               } else {
                  tracker.connection = (HttpURLConnection)url.openConnection();
               }

               // The connection itself does not follow redirects.
               tracker.connection.setInstanceFollowRedirects(false);
               boolean singleUrl;
               TreeMap headers = tracker.headers;
               // tracker.userAgent is added only when headers has no exact User-Agent key, and all
               // headers are then applied in the TreeMap's key order.
               if (!headers.containsKey("User-Agent")) {
                  headers.put("User-Agent", tracker.userAgent);
               }

               Iterator iterator = headers.entrySet().iterator();

               while(iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  tracker.connection.setRequestProperty((String)entry.getKey(), (String)entry.getValue());
               }

               tracker.connection.setRequestMethod(tracker.method);
               UploadProvider provider = tracker.uploadProvider;
               // With an upload provider, connecting is left to an UploadConnection started by a
               // StartTask; singleUrl is true only when urlChain holds exactly one entry.
               if (provider != null) {
                  Executor executor = tracker.executor;
                  RequestExecutor requestExecutor = tracker.requestExecutor;
                  UploadConnection uploadConnection = new UploadConnection(tracker, executor, requestExecutor, tracker.connection, provider);
                  tracker.uploadConnection = uploadConnection;
                  if (tracker.urlChain.size() == 1) {
                     singleUrl = true;
                  } else {
                     singleUrl = false;
                  }

                  uploadConnection.submit(new StartTask(uploadConnection, singleUrl, 5), "start");
               } else {
                  // Without a provider, state is 10 while connecting and 13 afterwards, and the
                  // header callback is then scheduled as fireGetHeaders.
                  tracker.state = 10;
                  tracker.connection.connect();
                  tracker.state = 13;
                  ProviderTask headersTask = new ProviderTask(6, tracker);
                  tracker.execute(new HeaderTask(tracker, headersTask, 0), "fireGetHeaders");
               }
            }
            break;
         default:
            ResponseNotifier notifier = (ResponseNotifier)this.payload;
            JavaUrlRequest started = notifier.request;
            // The compare-and-set from 1 to 4 lets onResponseStarted fire at most once, and only
            // while the status is 1.
            if (started.status.compareAndSet(1, 4)) {
               notifier.callback.onResponseStarted(started, started.responseInfo);
            }
            break;
      }
   }

   @Override
   public void accept(Object o, Object o1) {
      try {
        // For both paths, o1 must be a Completer and o is the client whose service is called.
        Completer completer = (Completer) o1;
        switch(kind) {
        default:
         // Default kind: the RemoteRequest payload and the completer go into a RemoteCallback,
         // which is written into a parcel from the stub and sent with transaction code 27.
         Transport remote = (RemoteStub) ((RemoteClient) o).getService();
         RemoteCallback callback = new RemoteCallback(((RemoteRequest)payload), completer);
         Parcel parcel = remote.obtainParcel();
         Writers.writeInterface(parcel, callback);
         remote.transact(parcel, 27);
            break;
            case 5:
                Transport transport = (StubTransport) ((ServiceClient) o).getService();
                Payload value = (Payload) payload;
                Parcel parcel1 = Parcel.obtain();
                parcel1.writeInterfaceToken(transport.descriptor);
                int flags = ParcelHelper.flags;
                // Marks whether a parcelable value follows
                if (value == null) {
                    parcel1.writeInt(0);
                } else {
                    parcel1.writeInt(1);
                    value.writeToParcel(parcel1, 0);
                }
                try {
                    // Sent with code 1, no reply parcel and flags 1; the parcel is recycled even
                    // when transact throws, and the completer gets null only after transact
                    // returns.
                    transport.remote.transact(1, parcel1, (Parcel) null, 1);
                } finally {
                    parcel1.recycle();
                }

                completer.setResult(null);
                break;
        }
      } catch (Throwable undeclared) {
         // Checked exceptions, including those from transact, leave accept without being wrapped.
         throw rethrow(undeclared);
      }
    }

   /**
    * Requires the latch payload made by the one-argument constructor.
    */
   @Override
   public void release() {
      ((CountDownLatch)this.payload).countDown();
   }

   @Override
   public void onStatus(ConnectionStatus state) {
      ((StatusListener)this.payload).onStatus(state);
   }

   @Override
   public ListenableFuture call() {
      switch (this.kind) {
        default:
            // Default kind: the holder's future is transformed on holder.executor by a Transform
            // wrapped with the CallContext current at call time, and the result goes through
            // FutureUtils.immediate.
            FutureHolder holder = (FutureHolder)this.payload;
            Transform transform = new Transform(holder, 3);
            int flags = ExecutorFlags.flags;
            CallContext context = CallContexts.get();
            Wrapper wrapper = new Wrapper(context, 4, transform);
            TaskScheduler scheduler = (TaskScheduler) holder.executor;
            return FutureUtils.immediate(FutureUtils.transform((ListenableFuture)holder.future, wrapper, scheduler));
        case 17:
            // Kind 17 returns the same ListenableTask that Background is given to execute.
            Callable callable = (Callable)this.payload;
            ListenableTask task = new ListenableTask(callable);
            Background.INSTANCE.execute(task);
            return task;
        }
   }

   @Override
   public void onSuccess(Object o) {
      ((CountDownLatch)this.payload).countDown();
   }

   public ConfigRequest createRequest(String s, boolean b) {
        // payload must be a Config; s and b pass straight into the ConfigRequest.
        Config config = (Config)payload;
        return new ConfigRequest (s, config, b);
   }

  public void logEvent(int i, String s, List list, boolean z, boolean z1) {
      EventLogger logger = (EventLogger)this.payload;
      // i counts from 1: 1 verbose, 2 error, 4 debug, 5 warn, and any other value, 3 included,
      // info. For error and warn, z picks the monitored writer; otherwise z1 false picks the
      // service writer and z1 true the plain one. For example, i 5 with z false and z1 true gives
      // warnLog.
      int i1 = i - 1;
      LogWriter writer;
      if (i1 != 0) {
         if (i1 != 1) {
            if (i1 != 3) {
               if (i1 != 4) {
                  LogCenter logs = ((Measurement)logger.owner).session;
                  // Each branch checks the session with requireSession before it takes a writer.
                  Measurement.requireSession(logs);
                  writer = logs.infoLog;
               } else if (z) {
                  LogCenter logs = ((Measurement)logger.owner).session;
                  Measurement.requireSession(logs);
                  writer = logs.warnLogMonitored;
               } else if (!z1) {
                  LogCenter logs = ((Measurement)logger.owner).session;
                  Measurement.requireSession(logs);
                  writer = logs.warnLogService;
               } else {
                  LogCenter logs = ((Measurement)logger.owner).session;
                  Measurement.requireSession(logs);
                  writer = logs.warnLog;
               }
            } else {
               LogCenter logs = ((Measurement)logger.owner).session;
               Measurement.requireSession(logs);
               writer = logs.debugLog;
            }
         } else if (z) {
            LogCenter logs = ((Measurement)logger.owner).session;
            Measurement.requireSession(logs);
            writer = logs.errorLogMonitored;
         } else if (!z1) {
            LogCenter logs = ((Measurement)logger.owner).session;
            Measurement.requireSession(logs);
            writer = logs.errorLogService;
         } else {
            LogCenter logs = ((Measurement)logger.owner).session;
            Measurement.requireSession(logs);
            writer = logs.errorLog;
         }
      } else {
         LogCenter logs = ((Measurement)logger.owner).session;
         Measurement.requireSession(logs);
         writer = logs.verboseLog;
      }

      // At most three list items are passed on; an empty list or one longer than three logs s
      // alone. In logTwo the two items come before s, unlike the other forms.
      int size = list.size();
      if (size != 1) {
         if (size != 2) {
            if (size != 3) {
               writer.log(s);
            } else {
               writer.logThree(s, list.get(0), list.get(1), list.get(2));
            }
         } else {
            writer.logTwo(list.get(0), list.get(1), s);
         }
      } else {
         writer.logOne(s, list.get(0));
      }
   }

   public void setConsent(ConsentType type, int i) {
      ConsentStatus status;
      // -20 and 0 both map to API, and any value not listed, such as 10, maps to UNSET.
      switch (i) {
         case -30:
            status = ConsentStatus.TCF;
            break;
         case -20:
         case 0:
            status = ConsentStatus.API;
            break;
         case -10:
            status = ConsentStatus.MANIFEST;
            break;
         case 30:
            status = ConsentStatus.INITIALIZATION;
            break;
         default:
            status = ConsentStatus.UNSET;
            break;
      }

      ((EnumMap)this.payload).put(type, status);
   }

   /**
    * Stores status as given with no mapping; a null stored here is read back as UNSET by toString.
    */
   public void putConsent(ConsentType type, ConsentStatus status) {
      ((EnumMap)this.payload).put(type, status);
   }

   public void writeMessage(int i, Object o, Serializer serializer) throws IOException {
      // Writes field i with wire type 2, then the bytes returned by instance.encode(serializer),
      // then has serializer write instance through this task.
      CodedWriter writer = (CodedWriter)this.payload;
      DefaultInstance instance = (DefaultInstance)o;
      writer.writeTag(i, 2);
      writer.writeBytes(instance.encode(serializer));
      serializer.serialize(instance, this);
   }

   @Override
   public void onFailure(Exception e) {
      switch (this.kind) {
        default:
            // Other exception types and other status codes are ignored.
            if (e instanceof RemoteApiException) {
                ConnectionStatus status = ((RemoteApiException) e).status.connectionStatus;
                // Code 24 records the time of the rejected request
                if (status != null && status.code == 24) {
                    ((AtomicLong) ((DbFactory) this.payload).lastRequest).set(SystemClock.elapsedRealtime());
                }
            }
            break;
        // Kind 6 only opens its latch, whatever the exception.
        case 6:
            ((CountDownLatch)this.payload).countDown();
      }
   }

   @Override
   public String toString() {
      switch (kind) {
        default:
            return super.toString();
        case 8:
            // Kind 8 renders "1" followed by one status value per ConsentType in declaration
            // order, using UNSET for types that have no entry.
            StringBuilder sb = new StringBuilder("1");
            ConsentType[] valuesList = ConsentType.values();
            int len = valuesList.length;

            for (int i = 0; i < len; ++i) {
                ConsentType consentType = valuesList[i];
                ConsentStatus status = (ConsentStatus) ((EnumMap) this.payload).get(consentType);
                if (status == null) {
                    status = ConsentStatus.UNSET;
                }

                sb.append(status.value);
            }

            return sb.toString();
        }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException, so the original throwable is thrown unchanged and no
      // return value is ever produced.
      throw (T) thrown;
   }
}
