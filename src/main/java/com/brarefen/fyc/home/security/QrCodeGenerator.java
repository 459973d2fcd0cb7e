/*
 * Turns a text string into a square QR code bitmap, handing all of the encoding and drawing to the
 * ZXing-based CodeUtils helper.
 */
package com.brarefen.fyc.home.security;

import android.graphics.Bitmap;

import com.king.zxing.util.CodeUtils;

/**
 * 把文字（热点的 WIFI:T:WPA;S:...;P:...;; 串）画成二维码图片。
 */
public class QrCodeGenerator {

    /**
     * 生成 size x size 像素的二维码；编码失败返回 null。
     */
    public static Bitmap generateQrCode(String content, int size) {
        return CodeUtils.createQRCode(content, size);
    }
}
