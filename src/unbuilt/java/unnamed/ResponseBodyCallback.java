/*
 * Gathers a Cronet request's response body in memory and completes the owning ResultFuture with it
 * as a UTF-8 string on success, or with a RequestFailure on error. onResponseStarted issues the
 * first read into a 32 KiB direct buffer, each onReadCompleted copies the bytes out and issues the
 * next read, and onSucceeded or onFailed ends the cycle. Both endings complete the owner only
 * while its state is still a PendingState, so an earlier result is never overwritten.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class ResponseBodyCallback extends UrlRequest.Callback
{
    public final ResultFuture owner;
    public final ByteArrayOutputStream body = new ByteArrayOutputStream();
    /**
     * Allocated once and reused for every read, so each read must be emptied before the next.
     */
    public final ByteBuffer readBuffer = ByteBuffer.allocateDirect(0x8000);

    public ResponseBodyCallback(ResultFuture owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onFailed(UrlRequest request, UrlResponseInfo info, CronetException e)
    {
        ResultFuture owner = this.owner;
        if(owner.getState() instanceof PendingState)
        {
            owner.complete(new RequestFailure(e));
        }

    }

    @Override
    public final void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer buffer) throws IOException
    {
        ((Buffer) buffer).flip();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        this.body.write(data);
        ((Buffer) buffer).clear();
        request.read(buffer);
    }

    @Override
    public final void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl)
    {
        request.followRedirect();
    }

    @Override
    public final void onResponseStarted(UrlRequest request, UrlResponseInfo info)
    {
        request.read(this.readBuffer);
    }

    @Override
    public final void onSucceeded(UrlRequest request, UrlResponseInfo info)
    {
        ResultFuture owner = this.owner;
        if(owner.getState() instanceof PendingState)
        {
            // Decoding once at the end keeps multibyte characters split across reads intact.
            owner.complete(new String(this.body.toByteArray(), StandardCharsets.UTF_8));
        }

    }
}
