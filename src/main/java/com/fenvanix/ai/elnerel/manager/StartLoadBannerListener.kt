/*
 * Implements BannerLoadListener with an empty body, so every member keeps its default.
 */
package com.fenvanix.ai.elnerel.manager

import com.fenvanix.ai.elnerel.provider.BannerLoadListener

class StartLoadBannerListener: BannerLoadListener {

}
