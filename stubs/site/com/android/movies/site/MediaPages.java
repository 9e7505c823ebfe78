package com.android.movies.site;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * The site's short media file (/media/clip.wav): one second of a 440 Hz tone, 16-bit mono PCM WAV.
 * Media3 reads PCM without a codec, so it plays to its end under Robolectric too.
 */
public final class MediaPages implements MovieSite.Pages {
    public static final String CLIP = "/media/clip.wav";

    @Override
    public boolean serve(HttpExchange exchange, String path) throws IOException {
        if (!path.equals(CLIP)) {
            return false;
        }
        MovieSite.send(exchange, 200, "audio/wav", wav(8000));
        return true;
    }

    static byte[] wav(int rate) {
        ByteBuffer out = ByteBuffer.allocate(44 + 2 * rate).order(ByteOrder.LITTLE_ENDIAN);
        out.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * rate).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(2 * rate).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * rate);
        for (int i = 0; i < rate; i++) {
            out.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return out.array();
    }
}
