/*
 * Stand-in for BigImageViewPager's preview screen (the library is not served here): pages the
 * shared ImagePreview's images full screen on a ViewPager2, loading each with Glide, with the
 * close and download buttons, the place indicator, a custom layout over each page while its image
 * loads (handed to the progress listener) and the closing gestures that the preview's settings ask for. A
 * download is saved under Pictures/<folder name>.
 */
package cc.shinichi.library;

import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executors;

import cc.shinichi.library.bean.ImageInfo;

public class ImagePreviewActivity extends ComponentActivity {

    private final ImagePreview preview = ImagePreview.getInstance();
    private ViewPager2 viewPager;
    private TextView indicator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (preview.enableFullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager2(this);
        viewPager.setAdapter(new PageAdapter());
        viewPager.setCurrentItem(preview.index, false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (preview.bigImagePageChangeListener != null) {
                    preview.bigImagePageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setText((position + 1) + "/" + preview.imageInfoList.size());
                }
                if (preview.bigImagePageChangeListener != null) {
                    preview.bigImagePageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (preview.bigImagePageChangeListener != null) {
                    preview.bigImagePageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (preview.showIndicator) {
            indicator = new TextView(this);
            indicator.setTextColor(Color.WHITE);
            indicator.setText((preview.index + 1) + "/" + preview.imageInfoList.size());
            root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        if (preview.showCloseButton) {
            ImageView close = new ImageView(this);
            close.setImageResource(preview.closeIconResId);
            close.setOnClickListener(v -> finish());
            root.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.START));
        }
        if (preview.showDownButton) {
            ImageView download = new ImageView(this);
            download.setImageResource(preview.downIconResId);
            download.setOnClickListener(v -> download(preview.imageInfoList.get(viewPager.getCurrentItem())));
            root.addView(download, new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);
    }

    /** Saves the image under Pictures/<folder name>, off the main thread. */
    private void download(ImageInfo info) {
        String url = preview.urlOf(info);
        String folder = preview.folderName;
        Handler main = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> {
            boolean saved = false;
            try {
                File file = Glide.with(getApplicationContext()).downloadOnly().load(url).submit().get();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder);
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (InputStream in = new FileInputStream(file);
                         OutputStream out = getContentResolver().openOutputStream(uri)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                    }
                    saved = true;
                }
            } catch (Exception e) {
                saved = false;
            }
            boolean done = saved;
            main.post(() -> {
                if (!done && preview.showErrorToast && preview.errorToastMsg != 0) {
                    Toast.makeText(this, preview.errorToastMsg, Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView image = new ImageView(parent.getContext());
            // Each page here is a plain ImageView scaled to fit the screen, so in this stub an
            // image cannot be pinched or double-tapped to zoom, unlike the library, whose pages
            // zoom.
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (preview.customLayout != 0) {
                page.addView(LayoutInflater.from(parent.getContext()).inflate(preview.customLayout, page, false));
            }
            closeGestures(image);
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View page = holder.itemView;
            ImageView image = (ImageView) ((ViewGroup) page).getChildAt(0);
            page.setAlpha(0f);
            page.animate().alpha(1f).setDuration(preview.zoomTransitionDuration).start();
            if (preview.originProgressListener != null) {
                preview.originProgressListener.progress(page, 0);
            }
            View loading = ((ViewGroup) page).getChildCount() > 1 ? ((ViewGroup) page).getChildAt(1) : null;
            if (loading != null) {
                loading.setVisibility(View.VISIBLE);
            }
            if (preview.progressListener != null) {
                preview.progressListener.onStart(loading);
                preview.progressListener.onProgress(loading, 0);
            }
            Glide.with(image).load(preview.urlOf(preview.imageInfoList.get(position)))
                    .error(preview.errorPlaceHolder)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    @NonNull Target<Drawable> target, boolean isFirstResource) {
                            if (loading != null) {
                                loading.setVisibility(View.GONE);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model,
                                                       Target<Drawable> target, @NonNull DataSource dataSource,
                                                       boolean isFirstResource) {
                            // In this stub the listeners hear a load's progress only as 0 when the
                            // page is bound and 100 when the image is ready, with no steps
                            // between, unlike the library, which reports the original's download
                            // percentage as it arrives.
                            if (preview.originProgressListener != null) {
                                preview.originProgressListener.progress(page, 100);
                                preview.originProgressListener.finish(page);
                            }
                            if (preview.progressListener != null) {
                                preview.progressListener.onProgress(loading, 100);
                            }
                            if (loading != null) {
                                loading.setVisibility(View.GONE);
                            }
                            return false;
                        }
                    })
                    .into(image);
        }

        @Override
        public int getItemCount() {
            return preview.imageInfoList.size();
        }

        /** A tap closes the preview if click-close is on; an upright drag or swipe does if drag-close or up-down close is on. */
        private void closeGestures(ImageView image) {
            float[] downY = new float[1];
            image.setOnTouchListener((v, event) -> {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downY[0] = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (preview.enableDragClose) {
                            v.setTranslationY(event.getRawY() - downY[0]);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        float moved = Math.abs(event.getRawY() - downY[0]);
                        v.animate().translationY(0).start();
                        if ((preview.enableDragClose || preview.enableUpDownClose) && moved > v.getHeight() / 4f
                                || preview.enableClickClose && moved < 10) {
                            finish();
                        } else if (moved < 10) {
                            v.performClick();
                        }
                        return true;
                    default:
                        return false;
                }
            });
        }
    }
}
