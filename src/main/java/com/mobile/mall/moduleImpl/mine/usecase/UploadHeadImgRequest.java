/*
 * Request for an avatar upload whose single field HEADIMG holds the image File sent under that
 * parameter name.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import java.io.File;

import unnamed.FieldMapConverter;

/**
 * 上传头像
 */
public class UploadHeadImgRequest extends FieldMapConverter {


    /**
     * HEADIMG : 参数名 HEADIMG 值为 File文件
     */

    private File HEADIMG;

    public File getHEADIMG() {
        return HEADIMG;
    }

    public void setHEADIMG(File HEADIMG) {
        this.HEADIMG = HEADIMG;
    }
}
