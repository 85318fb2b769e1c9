/*
 * Declares BannerLoadListener, an interface with no members.
 */
package com.fenvanix.ai.elnerel.provider

interface BannerLoadListener {

}
