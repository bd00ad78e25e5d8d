/*
 * Shared constants: the success result code, the key for data passed between pages, and the codes
 * for the town, image-pick, map-point and crop pages.
 */
package com.open.party.cloud.model.data;

public class CodeValue {
    public final static int ResultCodeSuccess = 200;   // 返回成功
    /**
     *  页面间传递数据的key
     */
    public static final String Data = "data";
    /**
     *  选择乡镇，部落页面
     */
    public static final int OrgTownSelectCode = 300;

    /**
     *  图片选择页面
     */
    public static final int IMG_SELECT_CODE = 301;

    /**
     *  地图选点页面
     */
    public static final int MAP_SELECT_POI_CODE = 302;

    /**
     *  裁剪选择页面
     */
    public static final int IMG_CROP_CODE = 303;
}
