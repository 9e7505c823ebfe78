package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Media3's HandlerWrapper: a handler on a looper; a message sent on the looper's own thread is handled at once. */
public final class LooperHandler {
    public final Handler handler;

    public LooperHandler(Looper looper, Handler.Callback callback) {
        this.handler = new Handler(looper, callback);
    }

    public Message obtain(int what, Object obj) {
        return new Message(handler.obtainMessage(what, obj));
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public void clearPending() {
        handler.removeCallbacksAndMessages(null);
    }

    /** A message of a {@link LooperHandler}. */
    public static final class Message {
        private final android.os.Message message;

        Message(android.os.Message message) {
            this.message = message;
        }

        public void send() {
            Handler target = message.getTarget();
            if (Looper.myLooper() == target.getLooper()) {
                target.dispatchMessage(message);
            } else {
                message.sendToTarget();
            }
        }
    }
}
