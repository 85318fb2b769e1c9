/*
 * Feeds a pager-style RecyclerView with tip pages built from the item_keyframesvideo_tips layout,
 * one page per entry in items. Each page's content depends only on its position. Position 1 gets
 * the character_change titles and its theme icon set, with firstPanel given setVisible, and every
 * other position gets the keyframesvideo_style set, with secondPanel given setVisible.
 * onCreateViewHolder looks up the child views once and stores them in the holder's lateinit
 * fields, and onBindViewHolder then only assigns text, images and visibility. Strings and icons
 * are resolved through the activity, so they follow its theme.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.ui.activity.KeyFramesVideoIntroActivity
import com.fenvanix.ai.elnerel.util.AppUseUtils.resolveThemeAttrResId
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

/**
 * items supplies only the page count, and its elements are not read while binding, so any list of
 * the same size produces the same pages.
 */
class KeyFramesVideoTipsAdapter(val activity: KeyFramesVideoIntroActivity, val items: ArrayList<*>) :
    RecyclerView.Adapter<KeyFramesVideoTipsAdapter.ViewPagerHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Holders are recycled, so both branches rewrite the titles, descriptions, firstIcon images,
     * corner icons and panel visibility instead of relying on what an earlier bind left behind.
     */
    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        holder.apply {
            // The activity, not the item view's context, resolves the strings and theme
            // attributes, so the values follow the activity's theme.
            val context = activity
            // Only index 1 takes this branch, and index 0 and any index from 2 upward use the
            // other content set.
            if (position == 1) {
                //style three
                titleOne.text = context.getString(R.string.character_change)
                titleTwo.text = context.getString(R.string.character_change)
                descriptionOne.text =
                    context.getString(R.string.character_keyframesvideo_img1_content)
                descriptionTwo.text =
                    context.getString(R.string.character_keyframesvideo_img2_content)
                // resolveThemeAttrResId turns each theme attribute into the resource id that
                // setImageResource needs, so the images actually shown depend on the activity's
                // theme.
                firstIconOne.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_three_one,
                        context
                    )
                )
                firstIconTwo.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_three_two,
                        context
                    )
                )
                firstIconThree.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_three_three,
                        context
                    )
                )
                firstIconFour.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_three_four,
                        context
                    )
                )
                // In this branch the four firstExtra views carry the five-to-eight images of the
                // three set.
                firstExtraIconOne.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_three_five,
                        context
                    )
                )

                firstExtraIconTwo.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_three_six,
                        context
                    )
                )

                firstExtraIconThree.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_three_seven,
                        context

                    )
                )

                firstExtraIconFour.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_three_eight,
                        context
                    )
                )
                cornerIconStart.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_corner_start_theme2,
                        context
                    )
                )
                cornerIconEnd.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_corner_start_theme2,
                        context
                    )
                )
                // Visibility is set on every bind so that a holder recycled from another position
                // shows the panel that matches this page.
                setVisible(firstPanel)
                setGone(secondPanel)

            } else {
                //style one
                setGone(firstPanel)
                // This branch reverses the panel choice, with firstPanel given setGone and
                // secondPanel given setVisible.
                setVisible(secondPanel)
                titleOne.text = context.getString(R.string.keyframesvideo_style_title)
                titleTwo.text = context.getString(R.string.keyframesvideo_style_title)
                descriptionOne.text =
                    context.getString(R.string.keyframesvideo_style_img1_content)
                descriptionTwo.text =
                    context.getString(R.string.keyframesvideo_style_img2_content)
                // The same four firstIcon views are reused with the one-set images, and the
                // secondIcon views below take images five to eight of that set.
                firstIconOne.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_one_one_img,
                        context
                    )
                )
                firstIconTwo.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_one_two_img,
                        context
                    )
                )
                firstIconThree.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_one_three_img,
                        context
                    )
                )
                firstIconFour.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_one_four_img,
                        context
                    )
                )
                secondIconOne.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_one_five_img,
                        context
                    )
                )

                secondIconTwo.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_one_six_img,
                        context
                    )
                )

                secondIconThree.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_one_seven_img,
                        context

                    )
                )

                secondIconFour.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_one_eight_img,
                        context
                    )
                )
                // Both corner views share the vector_keyframesvideo_corner attribute in this
                // branch.
                cornerIconStart.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_corner,
                        context
                    )
                )
                cornerIconEnd.setImageResource(
                    resolveThemeAttrResId(
                        R.attr.vector_keyframesvideo_corner,
                        context
                    )
                )

            }

        }

    }

    /**
     * viewType is not consulted, so every page inflates the same layout and differs only in what
     * onBindViewHolder writes into it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        // attachToRoot is false because RecyclerView adds the view to its parent itself, while
        // passing parent still applies its layout params.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_keyframesvideo_tips, parent, false)
        // Every lateinit field is assigned here before the holder is returned, which
        // onBindViewHolder depends on, since reading an unassigned field throws
        // UninitializedPropertyAccessException.
        val holder = ViewPagerHolder(view)
        holder.titleOne = view.findViewById(R.id.tv_firstTitle)
        holder.titleTwo = view.findViewById(R.id.tv_secondTitle)
        holder.descriptionOne = view.findViewById(R.id.tv_firstDesc)
        holder.descriptionTwo = view.findViewById(R.id.tv_secondDesc)
        // These two RelativeLayout panels are the only views whose visibility the adapter switches
        // between the two content sets.
        holder.firstPanel = view.findViewById(R.id.rl_firstPanel)
        holder.secondPanel = view.findViewById(R.id.rl_secondPanel)
        holder.firstIconOne = view.findViewById(R.id.iv_firstImgOne)
        holder.firstIconTwo = view.findViewById(R.id.iv_firstImgTwo)
        holder.firstIconThree = view.findViewById(R.id.iv_firstImgThird)
        holder.firstIconFour = view.findViewById(R.id.iv_firstImgFour)
        holder.secondIconOne = view.findViewById(R.id.iv_secondImgOne)
        holder.secondIconTwo = view.findViewById(R.id.iv_secondImgTwo)
        holder.secondIconThree = view.findViewById(R.id.iv_secondImgThird)
        holder.secondIconFour = view.findViewById(R.id.iv_secondImgFour)
        // The firstExtra views are filled only by the position-1 branch.
        holder.firstExtraIconOne = view.findViewById(R.id.iv_firstExtraOne)
        holder.firstExtraIconTwo = view.findViewById(R.id.iv_firstExtraTwo)
        holder.firstExtraIconThree = view.findViewById(R.id.iv_firstExtraThird)
        holder.firstExtraIconFour = view.findViewById(R.id.iv_firstExtraFour)
        holder.cornerIconStart = view.findViewById(R.id.iv_firstCorner)
        holder.cornerIconEnd = view.findViewById(R.id.iv_secondCorner)
        return holder
    }

    /**
     * Holds direct references to a page's views so that binding avoids repeated findViewById
     * lookups. Its fields are filled by onCreateViewHolder, not by this constructor.
     */
    class ViewPagerHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var titleOne: AppCompatTextView
        lateinit var titleTwo: AppCompatTextView
        lateinit var descriptionOne: AppCompatTextView
        lateinit var descriptionTwo: AppCompatTextView
        lateinit var firstPanel: RelativeLayout
        lateinit var secondPanel: RelativeLayout
        lateinit var firstIconOne: AppCompatImageView
        lateinit var firstIconTwo: AppCompatImageView
        lateinit var firstIconThree: AppCompatImageView
        lateinit var firstIconFour: AppCompatImageView
        lateinit var secondIconOne: AppCompatImageView
        lateinit var secondIconTwo: AppCompatImageView
        lateinit var secondIconThree: AppCompatImageView
        lateinit var secondIconFour: AppCompatImageView
        lateinit var firstExtraIconOne: AppCompatImageView
        lateinit var firstExtraIconTwo: AppCompatImageView
        lateinit var firstExtraIconThree: AppCompatImageView
        lateinit var firstExtraIconFour: AppCompatImageView
        lateinit var cornerIconStart: AppCompatImageView
        lateinit var cornerIconEnd: AppCompatImageView

    }
}
