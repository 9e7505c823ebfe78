/*
 * Sends feedback by a direct HTTP POST instead of through the web view. It blocks the calling
 * thread until the whole reply is read, so it must run off the main thread.
 */
package unnamed

import com.android.movies.Site
import com.android.movies.acts.FdbckAct
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Posts the message and the app's version to the site's feedback form; yields the answer page. */
class FeedbackSendCall(val activity: FdbckAct, val message: String, val version: String, completion: Continuation<*>?) : SuspendFunction {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val connection = URL(Site.base() + "/feedback/sent").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Both values are URL-encoded as UTF-8, so characters such as & or = in the message cannot
        // break the form.
        val form = "message=" + URLEncoder.encode(message, "UTF-8") + "&version=" + URLEncoder.encode(version, "UTF-8")
        // Writing the body sends the request; use closes the stream even when writing throws.
        connection.outputStream.use { it.write(form.toByteArray()) }
        // The whole reply body becomes the returned string. An error status makes inputStream
        // throw an IOException instead.
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
