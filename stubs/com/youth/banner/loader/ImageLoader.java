// Stand-in for com.youth.banner (youth5201314/banner) ImageLoader: puts one image (url, resource, ...) into a page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
