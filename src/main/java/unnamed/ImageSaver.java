package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

public class ImageSaver {

    /** Adds the bitmap to the gallery (MediaStore images). */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
    }
}
