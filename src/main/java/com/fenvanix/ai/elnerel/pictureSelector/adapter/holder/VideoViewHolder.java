/*
 * Grid cell for a video item: the base holder binds the shared parts, and this one fills
 * tv_duration with the media's duration as formatted by DateUtils.formatDurationTime.
 */
package com.fenvanix.ai.elnerel.pictureSelector.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;

public class VideoViewHolder extends BaseRecyclerMediaHolder {

    public final TextView durationView;

    public VideoViewHolder(View itemView, SelectorConfig config) {
        super(itemView, config);
        durationView = itemView.findViewById(R.id.tv_duration);

        SelectorProviders.getInstance().getSelectorConfig().selectorStyle.getSelectMainStyle();

    }

    @Override
    public final void bind(int position, LocalMedia media) {
        super.bind(position, media);
        // The text is rewritten on every bind, so a reused cell never keeps a previous item's
        // duration.
        String duration = DateUtils.formatDurationTime(media.getDuration());
        durationView.setText(duration);
    }
}
