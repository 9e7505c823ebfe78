/*
 * Produces one value on demand, chosen by the kind given to the constructor, from the target
 * object that kind expects. Kind 0 decodes an image in two passes. The first pass reads the bounds
 * and mime type; the code then picks an EXIF orientation, a bitmap config, a sample size and a
 * density scale, decodes, and if needed redraws the bitmap flipped or rotated. Kinds 2, 7, 14, 15
 * and any other value inflate an activity layout into a binding object, failing with the resource
 * name of the first required view that is absent. The other kinds open or wrap databases, read a
 * bundle string, wait on a latch, make a random id or forward a call, and every throwable leaves
 * produce unwrapped.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import coil.decode.DecodeResult;

import com.android.movies.acts.FdbckAct;
import com.android.movies.acts.GenreAct;
import com.android.movies.acts.SearchAct;
import com.android.movies.acts.Update;
import com.android.movies.acts.WebStreamer;
import com.android.movies.db.MovieDatabase;
import com.android.movies.db.MovieDatabase_Impl;
import com.android.movies.helpers.HorizontalNumberProgressBar;
import com.android.movies.rippers.VideoPlayer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Set;
import java.util.UUID;

import kotlin.Unit;

public final class SwitchFactory implements Producer {
    /**
     * Selects the branch of produce: 0 through 15 each have a case, and any other value takes the
     * WebStreamer binding branch.
     */
    public final int kind;
    
    /**
     * Input for the chosen branch; its runtime type must match the cast that branch makes, such as
     * a DecodeTask for kind 0 or a MovieDatabase_Impl for kind 9, or produce throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a kind and target that do not match only fail when
     * produce runs.
     */
    public SwitchFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the branch for kind on every call; this object caches nothing, so kind 11 gives a new
     * id per call and kind 0 calls request.openSource() again each time.
     */
    @Override
    public final Object produce() {
        try {
            switch (kind) {
                case 0: {
                    DecodeTask task = (DecodeTask) target;
                    
                    // One Options instance carries state across both decode passes: the bounds
                    // pass fills outWidth, outHeight and outMimeType, which the later steps read
                    // before they set the fields for the real decode.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    
                    ImageOptions imageOptions = task.imageOptions;
                    
                    ImageRequest request = task.request;
                    
                    InputSource source = request.openSource();
                    
                    // errorCapture.exception is read after each pass and thrown if set, so a
                    // failure while reading the source surfaces even where BitmapFactory itself
                    // would just return null; the same stream serves the bounds pass, the EXIF
                    // read and the final decode.
                    ErrorCapture errorCapture = new ErrorCapture(source);
                    
                    StreamWrapper stream = new StreamWrapper(errorCapture);

                    // First pass only reads the bounds and the mime type.
                    options.inJustDecodeBounds = true;
                    
                    // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills
                    // the out fields, so its result is ignored.
                    BitmapFactory.decodeStream(new SourceStream(new StreamWrapper(new ChunkStream(stream)), 0), null, options);
                    
                    Exception boundsError = errorCapture.exception;
                    
                    // On a read failure the stream is closed with the error passed along before
                    // the error is thrown, so no later pass runs on a broken source.
                    if (boundsError != null) {
                        ViewUtils.closeFinally(stream, boundsError);
                        throw boundsError;
                    }
                    
                    options.inJustDecodeBounds = false;
                    
                    Paint defaultPaint = Paints.DEFAULT;

                    Orientation orientation;
                    
                    String mimeType = options.outMimeType;
                    
                    SizeMode sizeMode = task.sizeMode;
                    
                    Set supportedTypes = MimeTypes.SUPPORTED;
                    
                    // The size mode's ordinal decides whether EXIF is read: 0 never, 1 only when
                    // the bounds pass found a mime type in MimeTypes.SUPPORTED, 2 always, and any
                    // other ordinal closes the stream and throws UnhandledCase.
                    int modeOrdinal = sizeMode.ordinal();
                    
                    boolean readExif;
                    
                    if (modeOrdinal != 0) {
                        if (modeOrdinal != 1) {
                            if (modeOrdinal != 2) {
                                stream.close();
                                throw new UnhandledCase();
                            }
                            readExif = true;
                        } else {
                            readExif = mimeType != null && MimeTypes.SUPPORTED.contains(mimeType);
                        }
                    } else {
                        readExif = false;
                    }
                    
                    if (readExif) {
                        boolean verbose = ExifReader.verbose;
                        
                        // The Orientation tag is read twice, once for the mirror flag and once for
                        // the rotation, and a missing or non-numeric tag counts as 1, which gives
                        // no flip and no rotation.
                        ExifReader exif = new ExifReader(new ExifStream(new SourceStream(new StreamWrapper(new ChunkStream(stream)), 0)));
                        
                        ExifAttribute flipAttribute = exif.getAttribute("Orientation");
                        
                        int flipValue;
                        if (flipAttribute != null) {
                            try {
                                flipValue = flipAttribute.getIntValue(exif.byteOrder);
                            } catch (NumberFormatException e) {
                                flipValue = 1;
                            }
                        } else {
                            flipValue = 1;
                        }
                        
                        // Of the EXIF orientation values, 2, 4, 5 and 7 include a horizontal
                        // mirror; value 7, for example, gives flipped true here and 90 degrees
                        // below.
                        boolean flipHorizontal = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5;
                        
                        ExifAttribute rotationAttribute = exif.getAttribute("Orientation");
                        
                        int rotationValue;
                        if (rotationAttribute != null) {
                            try {
                                rotationValue = rotationAttribute.getIntValue(exif.byteOrder);
                            } catch (NumberFormatException e) {
                                rotationValue = 1;
                            }
                        } else {
                            rotationValue = 1;
                        }
                        
                        // Maps the tag to degrees: 3 and 4 give 180, 5 and 8 give 270, 6 and 7
                        // give 90, and 1, 2 or any unknown value give 0.
                        int rotationDegrees;
                        switch (rotationValue) {
                            case 3:
                            case 4:
                                rotationDegrees = 180;
                                break;
                            case 5:
                            case 8:
                                rotationDegrees = 270;
                                break;
                            case 6:
                            case 7:
                                rotationDegrees = 90;
                                break;
                            default:
                                rotationDegrees = 0;
                                break;
                        }
                        
                        orientation = new Orientation(rotationDegrees, flipHorizontal);
                    } else {
                        // Without an EXIF read the image counts as upright, so the transform step
                        // after decoding does not run.
                        orientation = Orientation.IDENTITY;
                    }
                    
                    int rotation = orientation.rotation;
                    
                    boolean flipped = orientation.flipped;
                    
                    // The EXIF read goes through the same source and can fail there too, so the
                    // captured exception is checked again before decoding.
                    Exception orientationError = errorCapture.exception;
                    
                    if (orientationError != null) {
                        ViewUtils.closeFinally(stream, orientationError);
                        throw orientationError;
                    }
                    
                    // The decoded bitmap is never edited in place; a flip or rotation is drawn
                    // into a new bitmap further down.
                    options.inMutable = false;
                    
                    int sdkInt = Build.VERSION.SDK_INT;
                    
                    // BitmapFactory options accept a color space only from API 26, so the
                    // requested one is applied only there and only when it is set.
                    if (sdkInt >= Build.VERSION_CODES.O) {
                        ColorSpace colorSpace = imageOptions.colorSpace;
                        
                        if (colorSpace != null)
                            BitmapApi.setColorSpace(options, colorSpace);
                    }
                    
                    boolean premultiplied = imageOptions.premultiplied;
                    
                    Context context = imageOptions.context;
                    
                    ScaleMode scaleMode = imageOptions.scaleMode;
                    
                    options.inPremultiplied = premultiplied;
                    
                    Bitmap.Config config = imageOptions.config;
                    
                    // The transform step draws the decoded bitmap through a Canvas into a new
                    // bitmap of the same config, so when a flip or rotation is pending, a null or
                    // hardware config is replaced by ARGB_8888.
                    if ((flipped || rotation > 0) && (config == null || BitmapConfigs.isHardware(config)))
                        config = Bitmap.Config.ARGB_8888;
                    
                    // RGB_565 is used only when it is asked for, the config is ARGB_8888 and the
                    // bounds pass reported image/jpeg, a format with no alpha channel, so dropping
                    // alpha loses nothing.
                    if (imageOptions.preferRgb565 && config == Bitmap.Config.ARGB_8888) {
                        boolean isJpeg = ViewUtils.equal(options.outMimeType, "image/jpeg");
                        
                        if (isJpeg)
                            config = Bitmap.Config.RGB_565;
                    }
                    // On API 26 and up, when the options already hold BitmapApi.defaultConfig()
                    // and the chosen config is not BitmapApi.hardwareConfig(), that default
                    // replaces the chosen config.
                    if (sdkInt >= Build.VERSION_CODES.O && BitmapApi.currentConfig(options) == BitmapApi.defaultConfig() && config != BitmapApi.hardwareConfig()) {
                        config = BitmapApi.defaultConfig();
                    }
                    
                    options.inPreferredConfig = config;
                    
                    ImageSource imageSource = request.getImageSource();
                    
                    // A resource image under the default scale mode is decoded unsampled and
                    // scaled by the platform from the resource's density to the display density; a
                    // density-160 resource on a 480 dpi screen comes out three times larger on
                    // each side.
                    if (imageSource instanceof ResourceSource && ViewUtils.equal(scaleMode, ScaleMode.DEFAULT)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((ResourceSource) imageSource).density;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        // When the bounds pass gave no positive width or height, the image is
                        // decoded at its own size with no sampling or scaling.
                        int outWidth = options.outWidth;
                        
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            
                            if (outHeight > 0) {
                                // For 90 and 270 degree rotations, width and height are swapped so
                                // the source is compared with the target in its displayed
                                // orientation.
                                int srcWidth = rotation != 90 && rotation != 270 ? outWidth : outHeight;
                                int srcHeight = rotation != 90 && rotation != 270 ? outHeight : outWidth;
                                ScaleType scaleType = imageOptions.scaleType;
                                int dstWidth = ViewUtils.equal(scaleMode, ScaleMode.DEFAULT) ? srcWidth : SizeCalculator.targetSize(scaleMode.width, scaleType);
                                int dstHeight = ViewUtils.equal(scaleMode, ScaleMode.DEFAULT) ? srcHeight : SizeCalculator.targetSize(scaleMode.height, scaleType);
                                // Each axis gets the largest power of two not above source over
                                // target, using integer division; for 4000x3000 into 1000x1000
                                // that is 4 and highestOneBit(3) = 2. A source smaller than the
                                // target gives 0, which the clamp below raises to 1.
                                int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                                
                                int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                                int sampleOrdinal = scaleType.ordinal();
                                
                                int sampleSize;
                                
                                // Scale type ordinal 0 takes the smaller factor and ordinal 1 the
                                // larger, so the example gives 2 or 4; any other ordinal closes
                                // the stream and throws UnhandledCase.
                                if (sampleOrdinal != 0) {
                                    if (sampleOrdinal != 1) {
                                        stream.close();
                                        throw new UnhandledCase();
                                    }
                                    sampleSize = Math.max(widthSample, heightSample);
                                } else {
                                    sampleSize = Math.min(widthSample, heightSample);
                                }
                                
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                
                                options.inSampleSize = sampleSize;
                                // Whatever sampling leaves over is made up by a fractional scale
                                // per axis: with sample 2, the example gives 1000/2000 = 0.5 and
                                // 1000/1500 ≈ 0.667.
                                double widthScale = dstWidth / (srcWidth / (double) sampleSize);
                                
                                double heightScale = dstHeight / (srcHeight / (double) sampleSize);
                                
                                int scaleOrdinal = scaleType.ordinal();
                                
                                double scale;
                                
                                // Here ordinal 0 takes the larger scale and ordinal 1 the smaller,
                                // the opposite of the sample choice, so ordinal 0 ends at about
                                // 0.667; with sample 4 under ordinal 1 the scales are 1.0 and
                                // about 1.333, giving 1.0.
                                if (scaleOrdinal != 0) {
                                    if (scaleOrdinal != 1) {
                                        stream.close();
                                        throw new UnhandledCase();
                                    }
                                    scale = Math.min(widthScale, heightScale);
                                } else {
                                    scale = Math.max(widthScale, heightScale);
                                }

                                // With preventUpscale, a scale above 1 is capped at exactly 1, so
                                // no enlarging density ratio is set.
                                if (imageOptions.preventUpscale && scale > 1.0) {
                                    scale = 1.0;
                                }

                                // An exact 1.0 turns density scaling off; any other value goes
                                // through the density pair below.
                                boolean unscaled = scale == 1.0;
                                
                                options.inScaled = !unscaled;
                                
                                // The remaining scale is expressed through the density ratio.
                                if (!unscaled) {
                                    // The ratio inTargetDensity / inDensity equals scale, and
                                    // putting Integer.MAX_VALUE on one side keeps the rounded
                                    // other side precise; scale 0.5 gives inDensity 2147483647 and
                                    // inTargetDensity about 1073741823.
                                    if (scale > 1.0) {
                                        options.inDensity = MathUtils.toInt(Integer.MAX_VALUE / scale);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = MathUtils.toInt(Integer.MAX_VALUE * scale);
                                    }
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }

                    Bitmap decodedBitmap;
                    // If decoding throws, the stream is closed with that throwable before it
                    // propagates; on a normal return the stream is closed just after.
                    try {
                        decodedBitmap = BitmapFactory.decodeStream(new SourceStream(stream, 0), null, options);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            ViewUtils.closeFinally(stream, th);
                        }
                    }
                    stream.close();
                    
                    // The stream is already closed here, so a captured read error is thrown
                    // directly, even when a bitmap came back.
                    Exception decodeError = errorCapture.exception;
                    if (decodeError != null) {
                        throw decodeError;
                    }

                    if (decodedBitmap != null) {
                        // Setting the bitmap to the display's density makes the BitmapDrawable
                        // draw it at its pixel size on this screen.
                        decodedBitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);

                        // Flip and rotation share one Matrix around the bitmap centre with the
                        // flip applied first, so a mirrored and rotated image is mirrored before
                        // it is turned.
                        if (flipped || rotation > 0) {
                            Matrix matrix = new Matrix();
                            float centerX = decodedBitmap.getWidth() / 2.0f;
    
                            float centerY = decodedBitmap.getHeight() / 2.0f;
                            if (flipped) {
                                matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }

                            // Mapping the bounds shows where the transformed image lands: 400x300
                            // turned 90 degrees around (200,150) becomes left 50, top -50, right
                            // 350, bottom 350, and a translate by (-50, 50) moves it to the
                            // origin.
                            RectF dstRect = new RectF(0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight());
                            matrix.mapRect(dstRect);
                            if (dstRect.left != 0.0f || dstRect.top != 0.0f) {
                                matrix.postTranslate(-dstRect.left, -dstRect.top);
                            }
                            
                            // A bitmap that reports no config gets ARGB_8888, so createBitmap
                            // always receives one.
                            Bitmap.Config bitmapConfig = decodedBitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : decodedBitmap.getConfig();
                            Bitmap rotatedBm;

                            // A quarter turn swaps the output's width and height, which gives
                            // 300x400 in the example above; 180 degrees or a flip alone keep the
                            // size.
                            if (rotation == 90 || rotation == 270) {
                                rotatedBm = Bitmap.createBitmap(decodedBitmap.getHeight(), decodedBitmap.getWidth(), bitmapConfig);
                            } else {
                                rotatedBm = Bitmap.createBitmap(decodedBitmap.getWidth(), decodedBitmap.getHeight(), bitmapConfig);
                            }

                            Canvas canvas = new Canvas(rotatedBm);
                            canvas.drawBitmap(decodedBitmap, matrix, Paints.DEFAULT);

                            // The source bitmap is recycled once it has been drawn, so only the
                            // transformed copy is kept.
                            decodedBitmap.recycle();
                            decodedBitmap = rotatedBm;
                        }
                        Resources resources = context.getResources();
                        // The second value is true when a sample size above 1 was used or inScaled
                        // was set, which includes every resource decode under the default scale
                        // mode, and false for a full-size decode.
                        return new DecodeResult(new BitmapDrawable(resources, decodedBitmap), options.inSampleSize > 1 || options.inScaled);
                    } else {
                        // A null bitmap with no captured read error is logged and returned as null
                        // rather than thrown.
                        Logger.warn("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        return null;
                    }
                }
                case 1: {
                    DbFactory factory = (DbFactory) target;
                    // ":memory:" is the name SQLite reserves for a database held in memory with no
                    // file behind it.
                    return factory.create(":memory:");
                }
                case 2: {
                    FdbckAct activity = (FdbckAct) target;
                    
                    int flag = FdbckAct.INITIAL_FLAG;
                    
                    View layoutActBinding = activity.getLayoutInflater().inflate(2131558434, null, false);
                    
                    // missingId is set to each id just before that view is looked up, so when a
                    // lookup returns null the failure message names the first absent view; the
                    // return null after Errors.fail is reached only if that call returns.
                    int missingId = 2131361880;
                    
                    if ((AppBarLayout) ViewUtils.findRequiredView(layoutActBinding, 2131361880) != null) {
                        missingId = 2131362010;
                        TextInputEditText edtXt = (TextInputEditText) ViewUtils.findRequiredView(layoutActBinding, 2131362010);
                        if (edtXt != null) {
                            missingId = 2131362093;
                            FrameLayout frameLy = (FrameLayout) ViewUtils.findRequiredView(layoutActBinding, 2131362093);
                            if (frameLy != null) {
                                missingId = 2131362158;
                                if ((TextInputLayout) ViewUtils.findRequiredView(layoutActBinding, 2131362158) != null) {
                                    missingId = 2131362211;
                                    MaterialButton sendBtn = (MaterialButton) ViewUtils.findRequiredView(layoutActBinding, 2131362211);
                                    if (sendBtn != null) {
                                        missingId = 2131362464;
                                        Toolbar toolbar = (Toolbar) ViewUtils.findRequiredView(layoutActBinding, 2131362464);
                                        if (toolbar != null) {
                                            missingId = 2131362495;
                                            TextView tv = (TextView) ViewUtils.findRequiredView(layoutActBinding, 2131362495);
                                            if (tv != null)
                                                return new FeedbackBinding((RelativeLayout) layoutActBinding, edtXt, frameLy, sendBtn, toolbar, tv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                    Errors.fail("Missing required view with ID: ".concat(layoutActBinding.getResources().getResourceName(missingId)));
                    return null;
                }
                case 3: {
                    Latch latch = (Latch) target;
                    // Blocks the calling thread until latch.latch.await() returns, then yields
                    // Unit.INSTANCE.
                    latch.latch.await();
                    return Unit.INSTANCE;
                }
                case 4: {
                    HostFragment fragment = (HostFragment) target;
                    
                    Context applicationContext = fragment.requireContext().getApplicationContext();
                    
                    Strings2.decode(-247135057079343L);
                    
                    // getClass() is called only as a null check: on a null reference it throws
                    // NullPointerException, which the catch below rethrows.
                    applicationContext.getClass();
                    
                    // The database is built once and stored in MovieDatabase.instance. Calls made
                    // while it is non-null skip the lock and reuse it; a call that waited for the
                    // lock reuses the one built meanwhile.
                    if (MovieDatabase.instance == null) {
                        synchronized (ClassRef.of(MovieDatabase.class)) {
                            if (MovieDatabase.instance == null) {
                                // The builder receives only the application context, so the shared
                                // database does not hold on to the fragment's own context.
                                Context appContext = applicationContext.getApplicationContext();
                                appContext.getClass();
                            
                                DbBuilder builder = DbBuilderFactory.newBuilder(appContext);
                                builder.mainThreadQueries = false;
                                builder.destructiveFallback = true;
                                MovieDatabase.instance = (MovieDatabase) builder.build();
                            }
                        }
                    }
                    
                    MovieDatabase movieDatabase = MovieDatabase.instance;
                    // The same getClass() null check runs on the shared instance before it is
                    // returned.
                    movieDatabase.getClass();
                    return movieDatabase;
                }
                case 5: {
                    Bundler bundler = (Bundler) target;
                    
                    BaseBundle bundle = bundler.bundle;
                    // A missing bundle and a missing key both give the same fallback string.
                    if (bundle != null) {
                        String value = bundle.getString(Strings2.decode(-243686198340655L));
                        return value != null ? value : Strings2.decode(-243802162457647L);
                    }
                    
                    String fallback = Strings2.decode(-243802162457647L);
                    return fallback;
                }
                case 6: {
                    DbParams params = (DbParams) target;

                    Context context = params.context;
                    String name = params.name;
                    // Each helper gets a fresh callback with no listener, and write-ahead logging
                    // follows params.walEnabled.
                    DbCallback callback = new DbCallback();
                    callback.listener = null;
                    DbVersion version = params.version;
                    SQLiteOpenHelper helper = new DbHelper(context, name, callback, version);
                    helper.setWriteAheadLoggingEnabled(params.walEnabled);
                    return helper;
                }
                case 7: {
                    GenreAct activity = (GenreAct) target;
                    
                    int flag = GenreAct.INITIAL_FLAG;
                    
                    View genreActBinding = activity.getLayoutInflater().inflate(2131558435, null, false);
                    
                    // This is the same required-view check as the feedback binding, here for two
                    // views.
                    int missingId = 2131362102;
                    
                    if ((FragmentContainerView) ViewUtils.findRequiredView(genreActBinding, 2131362102) != null) {
                        missingId = 2131362465;
                        Toolbar toolbar = (Toolbar) ViewUtils.findRequiredView(genreActBinding, 2131362465);
                        if (toolbar != null)
                            return new GenreBinding((RelativeLayout) genreActBinding, toolbar);
                    }
                    
                    Errors.fail("Missing required view with ID: ".concat(genreActBinding.getResources().getResourceName(missingId)));
                    return null;
                }
                case 8: {
                    Holder holder = (Holder) target;
                    
                    Tracker tracker = holder.tracker;
                    
                    // Returns false only while the tracker is active and not finished.
                    return !tracker.isActive() || tracker.isFinished();
                }
                case 9: {
                    MovieDatabase_Impl database = (MovieDatabase_Impl) target;
                    return new DatabaseAccess(database);
                }
                case 10: {
                    PendingCall call = (PendingCall) target;
                    // Forwards the stored input to the stored handler and returns its result
                    // unchanged.
                    return call.handler.handle(call.input);
                }
                // The target is only cast and null-checked; the id does not depend on it.
                case 11: {
                    ((Identifier) target).getClass();
                    
                    // UUID.randomUUID gives a random version 4 id, and toString yields its
                    // 36-character form of 8, 4, 4, 4 and 12 hex digits joined by hyphens.
                    UUID uuid = UUID.randomUUID();
                    uuid.getClass();
                    
                    String id = uuid.toString();
                    id.getClass();
                    return id;
                }
                case 12: {
                    Session session = (Session) target;
                    return Sessions.create(session);
                }
                case 13: {
                    Host host = (Host) target;
                    host.getLifecycle().post(new Refresh(0, host));
                    return Unit.INSTANCE;
                }
                case 14: {
                    SearchAct activity = (SearchAct) target;

                    int flag = SearchAct.INITIAL_FLAG;
                    
                    View searchActBinding = activity.getLayoutInflater().inflate(2131558436, null, false);
                    
                    // This is the same required-view check as the feedback binding, for a
                    // container and a toolbar.
                    int missingId = 2131362101;
                    
                    if ((FragmentContainerView) ViewUtils.findRequiredView(searchActBinding, 2131362101) != null) {
                        missingId = 2131362466;
                        Toolbar toolbar = (Toolbar) ViewUtils.findRequiredView(searchActBinding, 2131362466);
                        if (toolbar != null)
                            return new SearchBinding((RelativeLayout) searchActBinding, toolbar);
                    }
                    
                    Errors.fail("Missing required view with ID: ".concat(searchActBinding.getResources().getResourceName(missingId)));
                    return null;
                }
                case 15: {
                    Update activity = (Update) target;
                    
                    int flag = Update.NONE;
                    
                    View updateActBinding = activity.getLayoutInflater().inflate(2131558437, null, false);
                    
                    // Eight views are required in order, and the root is cast to LinearLayout
                    // where the other bindings use RelativeLayout.
                    int missingId = 2131362120;
                    
                    HorizontalNumberProgressBar progressBar = (HorizontalNumberProgressBar) ViewUtils.findRequiredView(updateActBinding, 2131362120);
                    
                    if (progressBar != null) {
                        missingId = 2131362209;
                        MaterialButton btn1 = (MaterialButton) ViewUtils.findRequiredView(updateActBinding, 2131362209);
                        if (btn1 != null) {
                            missingId = 2131362210;
                            MaterialButton btn2 = (MaterialButton) ViewUtils.findRequiredView(updateActBinding, 2131362210);
                            if (btn2 != null) {
                                missingId = 2131362212;
                                MaterialButton thirdButton = (MaterialButton) ViewUtils.findRequiredView(updateActBinding, 2131362212);
                                if (thirdButton != null) {
                                    missingId = 2131362486;
                                    TextView messageText = (TextView) ViewUtils.findRequiredView(updateActBinding, 2131362486);
                                    if (messageText != null) {
                                        missingId = 2131362508;
                                        TextView errorTv = (TextView) ViewUtils.findRequiredView(updateActBinding, 2131362508);
                                        if (errorTv != null) {
                                            missingId = 2131362514;
                                            TextView title = (TextView) ViewUtils.findRequiredView(updateActBinding, 2131362514);
                                            if (title != null) {
                                                missingId = 2131362515;
                                                TextView version = (TextView) ViewUtils.findRequiredView(updateActBinding, 2131362515);
                                                if (version != null)
                                                    return new UpdateBinding((LinearLayout) updateActBinding, progressBar, btn1, btn2, thirdButton, messageText, errorTv, title, version);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                    Errors.fail("Missing required view with ID: ".concat(updateActBinding.getResources().getResourceName(missingId)));
                    return null;
                }
                // Any kind outside 0 to 15 lands here, so the target is cast to WebStreamer and an
                // unexpected one fails with ClassCastException.
                default: {
                    WebStreamer activity = (WebStreamer) target;
                    
                    int flag = WebStreamer.NONE;
                    
                    View streamerActBinding = activity.getLayoutInflater().inflate(2131558439, null, false);
                    
                    // This is the same required-view check as the feedback binding, here for three
                    // views.
                    int missingId = 2131362094;
                    
                    FrameLayout container = (FrameLayout) ViewUtils.findRequiredView(streamerActBinding, 2131362094);
                    
                    if (container != null) {
                        missingId = 2131362499;
                        TextView textView = (TextView) ViewUtils.findRequiredView(streamerActBinding, 2131362499);
                        if (textView != null) {
                            missingId = 2131362530;
                            VideoPlayer vp = (VideoPlayer) ViewUtils.findRequiredView(streamerActBinding, 2131362530);
                            if (vp != null)
                                return new WebStreamerBinding((RelativeLayout) streamerActBinding, container, textView, vp);
                        }
                    }
                    
                    Errors.fail("Missing required view with ID: ".concat(streamerActBinding.getResources().getResourceName(missingId)));
                    return null;
                }
            }
        }
        catch(Throwable th) {
            // Every throwable, checked or not, is rethrown as it is; rethrow's return type only
            // lets this be written as a throw statement.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter has no runtime check, so the original throwable is thrown
        // unwrapped and the method never returns normally.
        throw (T) thrown;
    }
}
