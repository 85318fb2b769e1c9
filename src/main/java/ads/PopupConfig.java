/*
 * Keeps two process-wide popup switches, which the static setters write and createBundle copies
 * into a Bundle for passing on.
 */
package ads;

import android.os.Bundle;

public class PopupConfig {
    public static boolean showPrePopup;
    public static boolean showPostPopup;

    /**
     * 创建设置的 Bundle
     * @return Bundle
     */
    public static Bundle createBundle() {
        // Each call builds a fresh Bundle holding the flags' values at that moment; a flag never
        // set reads false.
        Bundle bundle = new Bundle();
        // 设置前置弹窗开关
        bundle.putBoolean("show_pre_popup", showPrePopup);
        // 设置后置弹窗开关
        bundle.putBoolean("show_post_popup", showPostPopup);
        return bundle;
    }

    public static void setShowPostPopup(boolean showPostPopup) {
        PopupConfig.showPostPopup = showPostPopup;
    }

    public static void setShowPrePopup(boolean showPrePopup) {
        PopupConfig.showPrePopup = showPrePopup;
    }
}
