/*
 * Backs a feedback screen's picture strip, capped at three media items, with a trailing add tile
 * while fewer than three are present. getItemCount and getItemViewType agree that the slot at
 * index items.size() is the add tile. onBindViewHolder then either shows the add button, which
 * calls the host activity's getSearchMedia, or loads the item's compressed or real path into a
 * rounded thumbnail with a delete icon. Delete and row taps go through
 * FeedbackRemoveClickListener, told apart by a mode number.
 */
package com.fenvanix.ai.elnerel.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenvanix.ai.elnerel.ui.activity.FeedbackActivity;
import com.fenvanix.ai.elnerel.ui.activity.FeedbackHandler;
import com.fenvanix.ai.elnerel.util.AppImageUtils;
import com.fenvanix.ai.elnerel.util.AppUseUtils;

import java.util.ArrayList;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {


    /**
     * Gets a copy of the constructor list's contents; the list passed in is not kept, so later
     * changes must be made on this field before notifying the adapter.
     */
    public ArrayList<LocalMedia> items = new ArrayList<>();

    public final LayoutInflater inflater;

    public final FeedbackActivity activity;

    public FeedbackActivity secondaryHost;

    //最大上传图片数
    public final int maxCount = 3;


    public FeedbackAdapter(FeedbackActivity activity, ArrayList<LocalMedia> data) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items.addAll(data);
    }

    public FeedbackActivity clickHost;

    public interface OnItemClickListener {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View view = this.inflater.inflate(R.layout.item_feedback_four, viewGroup, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.imageView = view.findViewById(R.id.image);
        holder.deleteView = view.findViewById(R.id.delete);
        holder.addView = view.findViewById(R.id.add);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the add tile only while under the cap: 2 items give 3 rows (2
        // thumbnails plus add), 3 items give 3 rows and no add tile.
        int length = items.size();
        if (length < maxCount) {
            length = length + 1;
        }
        return length;
    }

    @Override
    public int getItemViewType(int position) {
        // Index items.size() exists only when getItemCount added the extra row, so with 3 items no
        // position returns type 1.
        if (position == items.size()) { //证明是最后一个Item类型
            return 1;
        }
        return 2;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each branch sets the visibility of all three child views, so a holder always shows only
        // the controls its type needs.
        if (getItemViewType(position) == 1) {
            holder.addView.setVisibility(View.VISIBLE);
            holder.deleteView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
            holder.addView.setOnClickListener(v -> {
                new FeedbackHandler(activity, 1).invoke();
            });
        } else {
            holder.deleteView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);

            holder.deleteView.setVisibility(View.VISIBLE);
            // The listener gets the adapter and the holder; mode 0 marks the delete icon, and mode
            // 1 is used for the row tap below.
            holder.deleteView.setOnClickListener(new FeedbackRemoveClickListener(this, holder, 0));

            LocalMedia media = items.get(position);

            String path;
            // TextUtils.isEmpty is true for null as well as "", so an item with no compress path
            // falls back to its real path.
            if (TextUtils.isEmpty(media.getCompressPath())) {
                path = media.getRealPath();
            } else {
                path = media.getCompressPath();
            }

            // The corner radius comes from the dp_4 dimension in pixels, and the last two
            // arguments both resolve the theme attribute colorPhotoPlaceholder to the same colour.
            AppImageUtils.loadRoundedImage(
                    activity,
                    path,
                    holder.imageView,
                    activity.getResources().getDimensionPixelOffset(R.dimen.dp_4),
                    activity.getColor(AppUseUtils.getAttrResId(R.attr.colorPhotoPlaceholder, activity)),
                    activity.getColor(AppUseUtils.getAttrResId(R.attr.colorPhotoPlaceholder, activity)));

            // When clickHost is null, no row listener is set here and the row keeps whatever
            // listener it already had.
            if (clickHost != null) {
                holder.itemView.setOnClickListener(new FeedbackRemoveClickListener(this, holder, 1));
            }
        }
    }

    /**
     * The view fields are filled in onCreateViewHolder after construction, not in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView imageView;
        public AppCompatImageView deleteView;
        public RelativeLayout addView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
