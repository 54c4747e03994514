/*
 * Adapts Glide to the picture library's ImageEngine, so that library's preview, grid and folder
 * screens load their images through Glide. getInstance hands out one shared instance. Each method
 * builds its own Glide request from the given context and URL. The requests cover a plain load for
 * simple views, a bitmap load that picks between a zoomable long-image view and a plain ImageView
 * for previews, a GIF load, a 200 by 200 center-cropped grid thumbnail, and a small rounded folder
 * cover. No state is kept between calls beyond the singleton itself.
 */
package fs.songs.guess.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.luck.picture.lib.engine.ImageEngine;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;

import fs.songs.guess.R;

public class GlideImageLoader implements ImageEngine {

    /**
     * Created lazily on the first getInstance call and reused afterwards; the private constructor
     * leaves getInstance as the only way to obtain one.
     */
    private static GlideImageLoader instance = null;

    private GlideImageLoader() {

    }

    public static GlideImageLoader getInstance() {
        // The outer check skips locking once the instance exists; the inner check, under the class
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }


    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Used for full-size preview. The image is decoded as a Bitmap so its width and height can be
     * measured before a view is chosen. The listener may be null and is checked at each use; when
     * set, it gets onShowLoading when the request starts and onHideLoading when it ends.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView targetView, SubsamplingScaleImageView longView, OnImageCompleteCallback listener) {
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context).asBitmap();
        bitmapRequestBuilder.load(url);
        bitmapRequestBuilder.into(new ImageViewTarget<Bitmap>(targetView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (listener != null) {
                    // onHideLoading is called both after a load and after an error, whether or
                    // not a bitmap arrived, so it marks the end of loading.
                    listener.onHideLoading();
                }
                if (resource != null) {
                    // Exactly one of the two views stays visible. If MediaUtils.isLongImg accepts the size, the
                    // zoomable long-image view is used; otherwise the plain ImageView is used.
                    boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                    targetView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                    if (eqLongImage) {
                        // 加载长图
                        longView.setQuickScaleEnabled(true);
                        longView.setZoomEnabled(true);
                        longView.setPanEnabled(true);
                        // The double-tap zoom animation runs for 100 milliseconds.
                        longView.setDoubleTapZoomDuration(100);
                        longView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longView.setDoubleTapZoomDpi(2);
                        // The bitmap is handed over through ImageSource.bitmap, and the
                        // ImageViewState supplies the starting scale, center point and orientation
                        // instead of letting the view choose them.
                        longView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        // 普通图片
                        targetView.setImageBitmap(resource);
                    }
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Calling super keeps ImageViewTarget's own failure handling, which puts
                // errorDrawable into targetView.
                super.onLoadFailed(errorDrawable);
                if (listener != null){
                    listener.onHideLoading();
                }
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (listener != null){
                    // onShowLoading is called when the placeholder is set, which marks the
                    // start of loading.
                    listener.onShowLoading();
                }
            }
        });
    }

    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Loads the image as an animated GifDrawable instead of a static bitmap.
        RequestBuilder<GifDrawable> gifRequestBuilder = Glide.with(context).asGif();
        gifRequestBuilder.load(url);
        gifRequestBuilder.into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView targetView) {
        // For grid thumbnails, override fixes the decode size at 200 by 200 pixels whatever the
        // view's size. centerCrop fills that square by cropping the longer side, and the
        // placeholder shows until the image arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.mipmap.placeholder))
                .into(targetView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context).asBitmap();
        bitmapRequestBuilder.load(url);
        // sizeMultiplier scales the requested size, so the 180 by 180 override is decoded at half
        // that, 90 by 90 pixels, and then center-cropped.
        bitmapRequestBuilder
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.mipmap.placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        // setResource is overridden so the bitmap is shown through a
                        // RoundedBitmapDrawable instead of directly; the corner radius of 8 is in
                        // pixels, not dp.
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        drawable.setCornerRadius(8);
                        imageView.setImageDrawable(drawable);
                    }
                });
    }
}
