/*
 * Declares one callback that receives a UCropFragment crop result plus the isCanCallBack flag.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop;

public interface UCropFragmentCallback {

    void onCropFinished(UCropFragment.UCropResult result,boolean isCanCallBack);

}
