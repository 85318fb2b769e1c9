/*
 * Declares IBannerProvider, the memberless interface that both banner provider classes implement.
 */
package com.fenvanix.ai.elnerel.provider

interface IBannerProvider {


}
