/*
 * Builds an explicit Intent aimed at PhotoPickerActivity, where each setter stores one picker
 * option as an extra under a fixed string key; callers create it, call the setters they need in
 * any order, then start it.
 */
package com.welnevan.image.selector.intent;

import android.content.Context;
import android.content.Intent;

import com.welnevan.image.selector.ImageConfig;
import com.welnevan.image.selector.PhotoPickerActivity;
import com.welnevan.image.selector.SelectModel;

import java.util.ArrayList;

public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    /**
     * 是否显示相机
     */
    public void setShowCamera(boolean isShowCamera, String cameraSavePath) {
        putExtra("show_camera", isShowCamera);
        putExtra("EXTRA_SHOW_CAMERA_PATH", cameraSavePath);

    }

    /**
     * 能被选择图片的最大数
     */
    public void setMaxTotal(int maxMaxImageSelectable) {
        putExtra("max_select_count", maxMaxImageSelectable);
    }

    /**
     * @param selectModel 当前选择模式
     */
    public void setSelectModel(SelectModel selectModel) {
        // The extra holds an int, so selectModel.toString() must return a decimal number; any
        // other text makes Integer.parseInt throw NumberFormatException.
        putExtra("select_count_mode", Integer.parseInt(selectModel.toString()));
    }

    /**
     * 默认已经选中的图片
     */
    public void setSelectedPaths(ArrayList<String> originalPaths) {
        putStringArrayListExtra("default_result", originalPaths);
    }

    public void setImageConfig(ImageConfig imageConfig) {
        putExtra("image_config", imageConfig);
    }
}
