package com.android.movies.site;

import com.android.movies.Site;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import unnamed.Strings2;

/**
 * A title's page at /title/<slug>, with the elements DetailsAct's load reads (three links in the
 * attribute it names, the texts it joins, the items), and its poster at /poster/<slug>.png, a
 * small PNG of one colour.
 */
public final class TitlePages implements MovieSite.Pages {
    @Override
    public boolean serve(HttpExchange exchange, String path) throws IOException {
        if (path.startsWith("/title/")) {
            String slug = path.substring("/title/".length());
            String attribute = Strings2.decode(-273961422810159L);
            StringBuilder html = new StringBuilder("<html><body>");
            long[] linkKeys = {-273312882748463L, -273750969412655L, -273570580786223L};
            for (int i = 0; i < 3; i++) {
                String tag = Strings2.decode(linkKeys[i]);
                html.append('<').append(tag).append(' ').append(attribute).append("=\"")
                        .append(Site.base().replace("http:", "")).append("/media/").append(slug).append('-').append(i + 1)
                        .append(".mp4\"></").append(tag).append('>');
            }
            String text = Strings2.decode(-273600645557295L);
            html.append('<').append(text).append(">Drama</").append(text).append('>');
            html.append('<').append(text).append(">Action</").append(text).append('>');
            String item = Strings2.decode(-280738881203247L);
            for (String label : new String[]{"480p", "720p", "1080p", "4K"}) {
                html.append('<').append(item).append('>').append(label).append("</").append(item).append('>');
            }
            MovieSite.sendHtml(exchange, html.append("</body></html>").toString());
            return true;
        }
        if (path.startsWith("/poster/") && path.endsWith(".png")) {
            // Every slug gets the same 8 by 12 poster of one colour.
            BufferedImage image = new BufferedImage(8, 12, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) {
                for (int y = 0; y < 12; y++) {
                    image.setRGB(x, y, 0x3F51B5);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            MovieSite.send(exchange, 200, "image/png", png.toByteArray());
            return true;
        }
        return false;
    }
}
