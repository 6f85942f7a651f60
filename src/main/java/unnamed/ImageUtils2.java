/*
 * Static, stateless bitmap helpers: drawing a drawable into a rectangle by tiling, stretching or
 * centering; masking bitmaps to rounded corners; scaling and cropping to a target size; loading
 * image files downsampled and turned upright from their EXIF orientation; resolving content URIs
 * to file paths; and compositing one drawable over another. No fields are shared, so the methods
 * can be called in any order. Loading runs decodeScaledFile through getExifRotation,
 * decodeSampledBitmap and rotateBitmap. Path lookup in getRealPathFromUri first tries saving a
 * JPEG copy through saveBitmapToPictures, then falls back to getDocumentPath and getDataColumn.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils2 {

    /**
     * Mode values accepted by drawWithMode; any other value makes it draw nothing.
     */
    public static final int MODE_TILE = 0;

    public static final int MODE_STRETCH = 1;

    public static final int MODE_CENTER = 2;

    /**
     * Bitmap drawables go to the helper chosen by mode, and a null or recycled bitmap is skipped
     * silently. Nine-patch drawables ignore mode and are stretched to the bounds by their own
     * rules. Any other drawable type draws nothing.
     */
    public static void drawWithMode(final Canvas canvas, final Drawable pic, final int mode, final int left,final int top, final int right, final int bottom, final Paint paint) {
        if (pic instanceof BitmapDrawable) {
            final Bitmap bitmap = ((BitmapDrawable) pic).getBitmap();
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            switch (mode) {
                case MODE_TILE:
                    drawTiled(canvas, bitmap, left, top, right, bottom, paint);
                    break;
                case MODE_STRETCH:
                    drawStretched(canvas, bitmap, left, top, right, bottom, paint);
                    break;
                case MODE_CENTER:
                    drawCentered(canvas, bitmap, left, top, right, bottom, paint);
                    break;
            }
        } else if (pic instanceof NinePatchDrawable) {
            pic.setBounds(left, top, right, bottom);
            pic.draw(canvas);
        }

    }

    /**
     * Scales the bitmap to cover width by height, crops the excess evenly from both sides, and
     * masks the result to corners of radius pixels. Example: a 200x100 bitmap into 100x100 gives
     * scale 1, sw = 200 - 100/1 = 100, halved to 50, and sh = 0, so the source rect is
     * (50,0,150,100).
     */
    public static Bitmap cropRoundedBitmap(final Bitmap bitmap, final float pixels, final int width, final int height) {
        if (bitmap == null) {
            return bitmap;
        }
        final int bmpWidth = bitmap.getWidth(), bmpHeight = bitmap.getHeight();

        float scale = 1;

        final Rect bmpRect = new Rect(0, 0, bmpWidth, bmpHeight);
        if (bmpWidth != width || bmpHeight != height) {
            // Starts by fitting the height, then switches to fitting the width if the scaled width
            // would fall short, so the scaled image always covers both target sides.
            scale = height / (float) bmpHeight;

            if (bmpWidth * scale < width) {
                scale = width / (float) bmpWidth;
            }
            float sw = 0, sh = 0;

            if (bmpWidth * scale - width > 0 || bmpHeight * scale - height > 0) {
                // These are the overhangs in source pixels, and half of each is cut from each
                // side; a negative overhang is clamped to zero below.
                sw = bmpWidth - width / scale;
                sh = bmpHeight - height / scale;

                if (sw > 0) {
                    sw = (int) sw / 2;
                } else {
                    sw = 0;
                }

                if (sh > 0) {
                    sh = (int) sh / 2;
                } else {
                    sh = 0;
                }
                bmpRect.set((int) sw, (int) sh, bmpWidth - (int) sw, bmpHeight - (int) sh);
            }
        }

        // The output always has exactly the requested size and is independent of the input's size.
        final Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, output.getWidth(), output.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // The rounded rect is drawn first as a mask. With SRC_IN, the bitmap drawn next keeps only
        // the pixels that fall inside it, so only the mask color's opaque alpha matters, not its
        // grey value.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, bmpRect, rect, paint);

        return output;

    }

    /**
     * Replaces whatever the matrix held. It maps bitmap pixels onto the box starting at
     * (dleft,dtop), with each axis scaled 1.01 times the exact fit, so the drawn image runs 1%
     * past the right and bottom edges.
     */
    public static void setScaleMatrix(final Matrix matrix, final int bmpWidth, final int bmpHeight, final int dleft, final int dtop, final int dright, final int dbottom) {
        matrix.setTranslate(dleft, dtop);
        matrix.preScale((float) ((dright - dleft) * 1.01 / bmpWidth), (float) ((dbottom - dtop) * 1.01 / bmpHeight));
    }

    /**
     * Tiling only happens when the bitmap fits inside the box on both axes; a larger bitmap in
     * either direction is stretched instead.
     */
    public static void drawTiled(final Canvas canvas, final Bitmap bitmap, final int dleft, final int dtop, final int dright, final int dbottom, final Paint paint) {
        final int bmpWidth = bitmap.getWidth(), dwidth = dright - dleft;
        final int bmpHeight = bitmap.getHeight(), dheight = dbottom - dtop;
        if (bmpWidth <= dwidth && bmpHeight <= dheight) {
            final Rect clipRect = new Rect(0, 0, dwidth, dheight);
            // A REPEAT shader tiles from the canvas origin, so translating to (dleft,dtop) first
            // makes the tiles start at the box's corner. The rect is drawn from 0,0 in that moved
            // space.
            final BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            // The caller's paint is borrowed. Its old shader is put back and the canvas is
            // restored, so neither change leaks out.
            Shader oldShader = paint.getShader();
            paint.setShader(shader);
            canvas.save();
            canvas.translate(dleft, dtop);
            canvas.drawRect(clipRect, paint);
            paint.setShader(oldShader);
            canvas.restore();
        } else {
            drawStretched(canvas, bitmap, dleft, dtop, dright, dbottom, paint);
        }
    }

    /**
     * Scales each axis on its own to fill the box exactly, so the aspect ratio is not kept.
     * Example: 100x50 into 200x200 gives sx = 2 and sy = 4.
     */
    public static void drawStretched(final Canvas canvas, final Bitmap bitmap, final int dleft, final int dtop, final int dright, final int dbottom, final Paint paint) {
        final float sx = (float) (dright - dleft) / bitmap.getWidth();
        final float sy = (float) (dbottom - dtop) / bitmap.getHeight();
        canvas.save();
        canvas.translate(dleft, dtop);
        canvas.scale(sx, sy);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Fills the box while keeping the aspect ratio and cuts off whatever overhangs; clipRect does
     * the cutting and the centering offset goes negative on the long axis. A null bitmap draws
     * nothing.
     */
    public static void drawCenterCrop(final Canvas canvas, final Bitmap bitmap, final int dleft, final int dtop, final int dright, final int dbottom, final Paint paint) {
        if (bitmap == null) {
            return;
        }
        final int bmpWidth = bitmap.getWidth(), dwidth = dright - dleft;
        final int bmpHeight = bitmap.getHeight(), dheight = dbottom - dtop;
        canvas.save();
        canvas.clipRect(dleft, dtop, dright, dbottom);

        // The cross-multiplied compare avoids division. When the box is relatively narrower than
        // the bitmap, fitting the height makes the width overflow. Example: box 100x200 and bitmap
        // 200x200 give 100*200 < 200*200, so scale is 1 and x moves by (100-200)/2 = -50.
        if (dwidth * bmpHeight < dheight * bmpWidth) {
            final float scale = dheight / (float) bmpHeight;
            canvas.translate(dleft + (dwidth - (int) (bmpWidth * scale)) / 2, dtop + (dheight - (int) (bmpHeight * scale)) / 2);
            canvas.scale(scale, scale);
        } else {
            final float scale = dwidth / (float) bmpWidth;
            canvas.translate(dleft + (dwidth - (int) (bmpWidth * scale)) / 2, dtop + (dheight - (int) (bmpHeight * scale)) / 2);
            canvas.scale(scale, scale);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Draws at natural size, centered, when the bitmap fits. Otherwise it scales down by the
     * limiting axis so the whole bitmap shows, letterboxed. No clip is applied, because the scaled
     * image never exceeds the box.
     */
    public static void drawCentered(final Canvas canvas, final Bitmap bitmap, final int dleft, final int dtop, final int dright, final int dbottom, final Paint paint) {
        final int bmpWidth = bitmap.getWidth(), dwidth = dright - dleft;
        final int bmpHeight = bitmap.getHeight(), dheight = dbottom - dtop;
        canvas.save();
        if (bmpWidth <= dwidth && bmpHeight <= dheight) {
            canvas.translate(dleft + (dwidth - bmpWidth) / 2, dtop + (dheight - bmpHeight) / 2);
        } else if (dwidth * bmpHeight > dheight * bmpWidth) {
            final float scale = dheight / (float) bmpHeight;
            canvas.translate(dleft + (dwidth - (int) (bmpWidth * scale)) / 2, dtop + (dheight - (int) (bmpHeight * scale)) / 2);
            canvas.scale(scale, scale);
        } else {
            final float scale = dwidth / (float) bmpWidth;
            canvas.translate(dleft + (dwidth - (int) (bmpWidth * scale)) / 2, dtop + (dheight - (int) (bmpHeight * scale)) / 2);
            canvas.scale(scale, scale);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Any exception, including a failed decode followed by a rotation, is printed and yields null
     * instead of propagating.
     */
    public static Bitmap decodeScaledFile(final String pathName, final int maxScreenWidth, final int maxScreenHeight) {
        Bitmap bitmap = null;
        try {
            final int degrees = getExifRotation(pathName);
            bitmap = decodeSampledBitmap(pathName, maxScreenWidth, maxScreenHeight);
            if (degrees != 0) {
                bitmap = rotateBitmap(degrees, bitmap);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * Same rounded-corner masking as cropRoundedBitmap, but it keeps the source size and draws the
     * whole bitmap without scaling or cropping.
     */
    public static Bitmap getRoundedCornerBitmap(final Bitmap bitmap, final float pixels) {
        if (bitmap == null) {
            return null;
        }
        final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }


    /**
     * Resolves a URI to a filesystem path. The three document-provider branches are tried on
     * KitKat and later only for document URIs, and then two scheme checks follow. Returns null
     * when no branch matches or the provider has no row.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getDocumentPath(final Context context, final Uri uri) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document ID is split into a type prefix and a remainder. The prefix picks
                // the branch, and split[1] becomes the path tail or the row ID.
                final String[] split = docId.split(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                final String type = split[0];

                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // For this provider the document ID is a numeric row ID appended to a base URI.
                // Long.valueOf throws NumberFormatException if it is not numeric.
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode(new byte[]{},
                                new byte[]{})), Long.valueOf(id));

                return getDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                final String type = split[0];

                Uri contentUri = null;
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The remainder of the document ID is bound as the only selection argument, so the
                // query matches that single media row.
                final String[] selectionArgs = new String[] { split[1] };

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

            // For URIs that isGooglePhotosUri accepts, the last path segment is returned directly,
            // with no query.
            if (isGooglePhotosUri(uri)) {
                return uri.getLastPathSegment();
            }

            return getDataColumn(context, uri, null, null);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * Each of these four predicates compares the URI's authority exactly, case-sensitively,
     * against a fixed string from StringDecoder.decode.
     */
    public static boolean isExternalStorageDocument(final Uri uri) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(final Uri uri) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(final Uri uri) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(final Uri uri) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Queries the URI and returns a string column from the first row only, or null if the cursor
     * is null or empty. The finally block closes the cursor on every path, including when
     * getColumnIndexOrThrow throws.
     */
    public static String getDataColumn(final Context context, final Uri uri,final String selection, final String[] selectionArgs) {

        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String[] projection = {};
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(uri, projection, selection,selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }


    /**
     * Maps the EXIF orientation tag to clockwise degrees: 90, 180 or 270. Any other value,
     * including mirrored orientations, a missing tag or an unreadable file (IOException), gives 0.
     * The result is logged on every call.
     */
    public static int getExifRotation(final String filepath) {
        int degree = 0;
        try {
            final ExifInterface exif = new ExifInterface(filepath);
            final int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                 break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                 break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                 break;
            }

        } catch (final IOException e) {
            e.printStackTrace();
        }

        Log.e(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + degree);
        return degree;
    }

    /**
     * Always returns a new bitmap rotated by the matrix, with filtering on. The input bitmap is
     * left as it is, so the caller still owns it.
     */
    public static Bitmap rotateBitmap(final int degrees, final Bitmap bitmap) {
        final Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Makes two passes over the file. The first reads only the dimensions, and the second decodes
     * with a power-of-two inSampleSize. Example: 4000x3000 with 1000x1000 requested stops at size
     * 2, because 4000/2/2 = 1000 passes but 3000/2/2 = 750 fails, giving 2000x1500.
     */
    public static Bitmap decodeSampledBitmap(final String filepath, final int reqWidth, final int reqHeight) {

        try {
            final File f = new File(filepath);
            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(f)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            // Find the correct scale value. It should be the power of 2.
            int size = 1;
            // Doubles only while halving again would keep both sides at or above the request, so
            // the result never falls below the requested size unless the source was already
            // smaller.
            while ((o.outWidth / size / 2 >= reqWidth) && (o.outHeight / size / 2 >= reqHeight)) {
                size *= 2;
            }
            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = size;
            try (FileInputStream in = new FileInputStream(f)) {
                return BitmapFactory.decodeStream(in, null, o2);
            }
        } catch (final IOException e) {
            e.printStackTrace();
            return null;
        }


    }

    /**
     * Prefers making a local JPEG copy of the image and returning its path. Any failure there is
     * swallowed and the lookup falls back to resolving the URI itself. Each successful call writes
     * a new file named with the current time.
     */
    public static String getRealPathFromUri(final Context context, final Uri contentUri) {


        String filepath = null;

        try {
            final String filename = StringDecoder.decode(new byte[]{}, new byte[]{})+ System.currentTimeMillis();
            final Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), contentUri);
            filepath = saveBitmapToPictures(context, filename, bitmap);
        }catch(final Exception ex){

        }
        if(filepath != null){
            return filepath;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getDocumentPath(context, contentUri);
        } else {
            if (contentUri != null) {
                final String uriString = contentUri.toString();

                // The first 10 characters of the URI string are skipped before the prefix test. A
                // match returns null without querying.
                if (uriString.substring(10, uriString.length()).startsWith(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {

                    return null;
                }
            }
            final String[] filePathColumn = {};
            final Cursor cursor = context.getContentResolver().query(contentUri, filePathColumn, null, null, null);
            String res = null;
            if (cursor != null) {
                cursor.moveToFirst();
                final int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                res = cursor.getString(columnIndex);
                cursor.close();
            }

            return res;
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the app's external pictures directory.
     * Returns the absolute path, or null if the directory is unavailable or the write fails. mkdir
     * creates only the last directory level, and the stream is closed in finally even on failure.
     */
    public static String saveBitmapToPictures(final Context context, final String filename, final Bitmap bitmap){
        File file;
        FileOutputStream out = null;
        String filePath = null;
        try {
            final File fileDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if(fileDir != null){
                if(fileDir.exists()|| fileDir.mkdir()){
                    file = new File(fileDir, filename);
                    out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    filePath = file.getAbsolutePath();
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (final IOException e) {
            }
        }
        return filePath;
    }

    /**
     * The back drawable sets the canvas size, so both intrinsic sizes must be positive or
     * createBitmap throws. The front is drawn at its own intrinsic size in the top-left corner and
     * clipped by the canvas. The result's density is set from the display.
     */
    public static Drawable overlayDrawable(final Context context, final Drawable backDrawable,final Drawable frontDrawable) {
        final int bottomMargin = backDrawable.getIntrinsicHeight();
        final int rightMargin = backDrawable.getIntrinsicWidth();

        final Bitmap bitmap = Bitmap.createBitmap(rightMargin, bottomMargin, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);

        final int toptMargin = frontDrawable.getIntrinsicHeight();
        final int leftMargin = frontDrawable.getIntrinsicWidth();

        backDrawable.setBounds(0, 0, rightMargin, bottomMargin);
        backDrawable.draw(canvas);
        frontDrawable.setBounds(0, 0, leftMargin, toptMargin);
        frontDrawable.draw(canvas);

        final BitmapDrawable result = new BitmapDrawable(bitmap);
        result.setTargetDensity(context.getResources().getDisplayMetrics());
        return result;
    }

    /**
     * Same as overlayDrawable, except the front drawable is placed in the top-right corner, inset
     * 5dp from the right and top edges. Example: with a 100px back, a 30px front and 5dp equal to
     * 10px, the front starts at x = 60 and y = 10.
     */
    public static Drawable overlayCornerDrawable(final Context context, final Drawable backDrawable,final Drawable frontDrawable) {
        final int bottomMargin = backDrawable.getIntrinsicHeight();
        final int rightMargin = backDrawable.getIntrinsicWidth();

        final Bitmap bitmap = Bitmap.createBitmap(rightMargin, bottomMargin, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);

        final int toptMargin = frontDrawable.getIntrinsicHeight();
        final int leftMargin = frontDrawable.getIntrinsicWidth();

        backDrawable.setBounds(0, 0, rightMargin, bottomMargin);
        backDrawable.draw(canvas);

        canvas.save();
        canvas.translate(rightMargin - leftMargin - DisplayUtils2.dipToPxRounded(5.0F), DisplayUtils2.dipToPxRounded(5.0F));
        frontDrawable.setBounds(0, 0, leftMargin, toptMargin);
        frontDrawable.draw(canvas);
        canvas.restore();

        final BitmapDrawable result = new BitmapDrawable(bitmap);
        result.setTargetDensity(context.getResources().getDisplayMetrics());
        return result;
    }

    /**
     * Returns the same bitmap object unchanged when the size already matches, so callers cannot
     * assume they get a copy. Otherwise it scales to cover the destination and crops the centre.
     * Example: 200x100 into 50x50 gives scale 0.5, an intermediate 100x50 bitmap and a crop at
     * (25,0).
     */
    public static Bitmap scaleAndCrop(final Bitmap bitmap, final int destWidth, final int destHeight) {
        if (bitmap == null) {
            return bitmap;
        }
        final int bmpWidth = bitmap.getWidth();
        final int bmpHeight = bitmap.getHeight();

        if (bmpWidth == destWidth && bmpHeight == destHeight) {
            return bitmap;
        }

        final Matrix m = new Matrix();
        float scale = destHeight / (float) bmpHeight;

        if (bmpWidth * scale < destWidth) {
            scale = destWidth / (float) bmpWidth;
        }

        m.postScale(scale, scale);
        float sw = 0, sh = 0;

        // When either scaled side overhangs, a full scaled copy is made first and then cut to
        // exactly destWidth by destHeight, with half of each overhang dropped on each side.
        if (bmpWidth * scale - destWidth > 0 || bmpHeight * scale - destHeight > 0) {
            sw = bmpWidth * scale - destWidth;
            sh = bmpHeight * scale - destHeight;

            final Bitmap tbm = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, m, true);

            if (sw > 0) {
                sw = (int) sw / 2;
            } else {
                sw = 0;
            }

            if (sh > 0) {
                sh = (int) sh / 2;
            } else {
                sh = 0;
            }

            return Bitmap.createBitmap(tbm, (int) sw, (int) sh, destWidth, destHeight);
        }

        // Reached only when the scaled size equals the destination on both axes, so scaling alone
        // already gives the target size.
        return Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, m, true);

    }

}
