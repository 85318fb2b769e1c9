/*
 * A factory callback that maps a fixed caseIndex either to a new adapter or fragment instance, to
 * a side effect, or to nothing. Many indices simply return Unit. An index with no case shows a
 * toast instead.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterMergeAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookModelConfirmAdapter
import com.fenvanix.ai.elnerel.ui.adapter.DragAndSwipeAdapter
import com.fenvanix.ai.elnerel.ui.adapter.FacialSelectAdapter
import com.fenvanix.ai.elnerel.ui.adapter.MyFavorAdapter
import com.fenvanix.ai.elnerel.ui.adapter.MyRewardAdapter
import com.fenvanix.ai.elnerel.ui.adapter.PolymerizationAdapter
import com.fenvanix.ai.elnerel.ui.adapter.QuestionAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SearchResultAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SkinSelectAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SoraEnhanceAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SoraImageAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SoraRatioAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SoraTypeAdapter
import com.fenvanix.ai.elnerel.ui.adapter.WardrobeAdapter
import com.fenvanix.ai.elnerel.ui.fragment.HomeMultiplyFragment
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.BaseApp
import org.greenrobot.eventbus.EventBus

/**
 * invoke returns Any, so the caller must cast the result to the type it expects for its index.
 */
internal class ComponentFactoryLambda(
  private val caseIndex: Int = 0,
) : Function0<Any> {
  /**
   * Each call builds a new instance with no caching, so invoking the same factory twice yields two
   * separate adapters.
   */
  override fun invoke(): Any = when (caseIndex) {
    0 -> Unit
    1 -> Unit
    2 -> Unit
    3 -> Unit
    4 -> DragAndSwipeAdapter()
    5 -> Unit
    6 -> HomeMultiplyFragment()
    // Case 7 is run only for its side effect, and its result is Unit.
    7 -> {
      // Shared helper taking event code 71 and the default EventBus
      com.google.android.gms.internal.play_billing.AppHelpers.postEvent(71, 0, null, EventBus.getDefault())
      Unit
    }
    8 -> Unit
    9 -> Unit
    10 -> WardrobeAdapter()
    11 -> {
      AiFilterMergeAdapter(R.layout.item_theme_image_style21, null)
        .apply {
          // This adapter starts with selectedPosition at -1, below any valid list index, so no row
          // starts at the selected position.
          selectedPosition = -1
        }
    }
    12 -> Unit
    13 -> MyFavorAdapter(R.layout.item_homegallery, null)
    14 -> MyRewardAdapter(R.layout.item_reward, null)
    15 -> AiYearbookModelConfirmAdapter()
    16 -> Unit
    17 -> PolymerizationAdapter(R.layout.item_home_period, null)
    18 -> Unit
    19 -> QuestionAdapter(R.layout.item_image_question_all, null)
    20 -> SearchResultAdapter(R.layout.item_search_result2, null)
    21 -> Unit
    22 -> {
      FacialSelectAdapter(R.layout.item_skintone_del21, null)
        .apply {
          selectedPosition = -1
        }
    }
    23 -> SkinSelectAdapter(R.layout.item_skintone, null)
    24 -> SoraImageAdapter(R.layout.item_sora_image, null)
    25 -> {
      SoraRatioAdapter(R.layout.item_sora_ratio, null).apply {
        // The ratio adapter starts at position 4, the fifth item counting from zero.
        selectedPosition = 4
      }
    }
    26 -> {
      SoraTypeAdapter(R.layout.item_sora_type10, null).apply {
        // The type adapter starts at position 1, the second item counting from zero.
        selectedPosition = 1
      }
    }
    27 -> SoraEnhanceAdapter()
    28 -> Unit
    else -> {
      // Any index outside 0 through 28, negatives included, shows a toast from the application
      // context and returns Unit.
      showToast(BaseApp.appContext.getString(R.string.all_adve_positive_prompt))
      Unit
    }
  }
}
