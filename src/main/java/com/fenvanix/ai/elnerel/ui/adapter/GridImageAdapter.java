/*
 * Drives a batch image grid of up to maxCount media items, plus a trailing add tile while under
 * that limit. For each item, onBindViewHolder picks a display path from the crop and compress
 * flags. It then shows a duration label for video or audio, and loads a thumbnail through Glide or
 * shows a fixed audio placeholder. The check icon and row taps are wired to
 * GridImageClickListener, told apart by a mode number.
 */
package com.fenvanix.ai.elnerel.ui.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenvanix.ai.elnerel.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.fenvanix.ai.elnerel.ui.activity.BatchImageActivity;

import java.io.File;
import java.util.ArrayList;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {


    public ArrayList<LocalMedia> items = new ArrayList<>();

    public final LayoutInflater inflater;

    /**
     * Public and mutable; getItemCount reads it on every call, so changing it and then notifying
     * the adapter changes whether the add tile appears.
     */
    public int maxCount = 9;  //图片最大上传数目


    /**
     * The activity is used only to obtain the inflater and is not stored.
     */
    public GridImageAdapter(BatchImageActivity activity, ArrayList<LocalMedia> data) {
        this.inflater = LayoutInflater.from(activity);
        this.items.addAll(data);
    }

    public BatchImageActivity clickHost;

    public BatchImageActivity longClickHost;

    public interface OnItemClickListener {
        void openPicture();
    }

    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = this.inflater.inflate(R.layout.item_grid_image, viewGroup, false);
        final GridImageAdapter.ViewHolder holder = new GridImageAdapter.ViewHolder(view);
        holder.imageView = view.findViewById(R.id.image);
        // checkView is bound to the R.id.delete view of the item layout.
        holder.checkView = view.findViewById(R.id.delete);
        holder.durationView = view.findViewById(R.id.text_duration);
        return holder;
    }

    @Override
    public int getItemCount() {
        // With the default limit of 9, 4 items give 5 rows and 9 items give 9 rows with no add
        // tile.
        int length = items.size();
        if (length < maxCount) {
            length = length + 1;
        }
        return length;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 only exists when getItemCount added the extra row at index items.size().
        if (position == items.size()) { //证明是最后一个Item类型
            return 1;
        }
        return 2;
    }


    @Override
    public void onBindViewHolder(final GridImageAdapter.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // INVISIBLE on the check icon below keeps its layout space, unlike GONE.
            holder.imageView.setImageResource(R.drawable.ic_add);
            holder.imageView.setOnClickListener(v -> {
                if (clickHost != null) clickHost.openPicture();
            });
            holder.checkView.setVisibility(View.INVISIBLE);
        } else {
            holder.checkView.setVisibility(View.VISIBLE);
            // Mode 0 marks the check icon; mode 1 is used for the row tap further down.
            holder.checkView.setOnClickListener(new GridImageClickListener(this, holder, 0));

            LocalMedia media = items.get(position);
            // This choose model value is compared with 3 below to treat the item as audio.
            int mimeType = media.getChooseModel();

            String path;
            // Worked cases: cut and not compressed gives the cut path; neither flag gives the
            // original path; compressed, with or without a cut, gives the compress path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (!media.isCut() && !media.isCompressed()) {
                // 原图
                path = media.getPath();
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            }

            String mediaPath = media.getPath();
            boolean isCut = media.isCut();
            String cutPath = media.isCut() ? media.getCutPath() : "";

            boolean isCompressed = media.isCompressed();
            String compressPath = media.isCompressed() ? media.getCompressPath() : "";
            if (media.isCompressed()) {
                long length = new File(media.getCompressPath()).length();
            }

            boolean isToSandbox = media.isToSandboxPath();
            String sandboxPath = media.isToSandboxPath() ? media.getSandboxPath() : "";

            boolean isOriginal = media.isOriginal();
            String originalPath = media.isOriginal() ? media.getOriginalPath() : "";

            long duration = media.getDuration();
            // 视频
            holder.durationView.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            // choose model 3 is audio
            if (mimeType == 3) {
                // Audio always shows the label, overriding the video-only visibility set just
                // above, and also swaps the leading icon.
                holder.durationView.setVisibility(View.VISIBLE);
                // The relative variant puts the icon at the start edge, which follows the layout
                // direction in right-to-left locales.
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_audio, 0, 0, 0);
            } else {
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_video, 0, 0, 0);
            }
            // The text is set even when the label is hidden, using the duration formatted by
            // DateUtils.formatDurationTime.
            holder.durationView.setText(DateUtils.formatDurationTime(duration));
            if (mimeType == 3) {
                // Audio never goes through Glide; it gets a fixed placeholder drawable.
                holder.imageView.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // Glide.with the item view's context ties the request to that context's lifecycle.
                RequestManager manager = Glide.with(holder.itemView.getContext());
                // When PictureMimeType.isContent accepts the path and the item is neither cut nor
                // compressed, the path is parsed to a Uri before loading; every other case loads
                // the string path as is. Both requests share the same placeholder and disk cache
                // settings.
                if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                    ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>)
                            manager.as(Drawable.class).load((Object) Uri.parse(path)).centerCrop())
                            .placeholder(R.drawable.picture_image_placeholder))
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(holder.imageView);
                } else {
                    ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>)
                            manager.as(Drawable.class).load((Object) path).centerCrop())
                            .placeholder(R.drawable.picture_image_placeholder))
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(holder.imageView);
                }
            }

            // When clickHost is null, no row listener is set here and the row keeps any listener
            // it had before.
            if (clickHost != null) {
                holder.itemView.setOnClickListener(new GridImageClickListener(this, holder, 1));
            }
        }
    }

    /**
     * The view fields are assigned in onCreateViewHolder rather than in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView checkView;
        public TextView durationView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
