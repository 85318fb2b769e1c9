package com.fenvanix.ai.elnerel.pictureSelector.config;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Settings of one run of the app's picture selector: what may be picked and how many, the engines
 * that load, compress and crop, and what the app's screens add (the AI type and face mode the
 * picked images must suit, titles, the request code).
 */
public class SelectorConfig {

    public int requestCode;
    /** A SelectMimeType value: images, videos or both. */
    public int chooseMode;
    public com.fenvanix.ai.elnerel.pictureSelector.style.PictureSelectorStyle selectorStyle;

    public String title;

    public String pageTitle;

    public String selectTitle;

    public String confirmText;

    /** Faces each picked image must show; 0 when none is needed. */
    public int faceNumber;

    /** An EnumAIFunType value: how faces in the picked images are checked. */
    public int aiFunType;

    /** The AI type the picked images are for. */
    public int aiType;

    public int selectionMode;

    public boolean isSingleSelect;

    public int maxSelectMode;

    public int maxSelectNum;

    public int minSelectNum;

    public int spanCount;

    public int displayMode;

    public boolean animateSelection;

    public boolean showCamera;

    public boolean isEnableCamera;

    public boolean isEnableVideoCamera;

    public boolean isOnlyCamera;

    public String cameraFileName;

    public String cameraOutputDir;

    public String outputDirectory;

    public boolean isPreviewEnabled;

    public boolean isEnablePreviewVideo;

    public boolean isEnablePreviewAudio;

    public boolean isCheckOriginal;

    public boolean isCompress;

    public boolean isCropEnabled;

    public boolean isAndroidQTransform;

    public int videoMaxSecond;

    /** In milliseconds. */
    public int videoMaxDuration;

    public ImageEngine imageEngine;

    public CompressFileEngine compressEngine;

    public CropFileEngine cropEngine;

    public UriToFileTransformEngine uriToFileEngine;

    public OnResultCallbackListener<LocalMedia> onResultCallbackListener;

    public final ArrayList<LocalMedia> selectedList = new ArrayList<>();

    /** Where the picked images come from, such as 100004 for key frames. */
    public int sourceType;

    /** The videos a video preview pages through, and the one it opens at; the served picker hands back only the picked ones. */
    public final ArrayList<LocalMedia> videoData = new ArrayList<>();

    public int jumpPosition;
}
