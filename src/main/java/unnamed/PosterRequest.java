package unnamed;

import android.content.Context;
import android.widget.ImageView;

import coil.request.ImageRequest;

/** Coil's ImageRequest.Builder: the data to load and the view to show it in. */
public final class PosterRequest {
    public final ImageRequest.Builder builder;
    public Object data;

    public PosterRequest(Context context) {
        this.builder = new ImageRequest.Builder(context);
    }

    public void target(ImageView view) {
        builder.target(view);
    }

    public ImageRequest build() {
        return builder.data(data).build();
    }
}
