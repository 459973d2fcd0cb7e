/*
 * Turns a byte count into a short label in 1024-based GB, MB or KB with one decimal place, and
 * falls back to plain bytes below 1024.
 */
package com.brarefen.fyc.home.utils;

import java.text.DecimalFormat;

public class FileSizeUtils {


    /**
     *格式化单位
     * @param size  字节数
     */
    public static String formatFileSize(long size){

        DecimalFormat format = new DecimalFormat("###.0");

        //GB
        long stand = 1073741824L;
        // Integer division checks that the unit fits at least once. For example, 1536 gives 1.5KB,
        // 1024 gives 1.0KB and 500 gives 500B.
        if (size / stand >= 1){
            double v = (double) size / stand;
            return format.format(v)+"GB";
        }

        //MB
        stand = 1048576L;
        if (size / stand >= 1){
            double v = (double) size / stand;
            return format.format(v)+"MB";
        }

        //KB
        stand = 1024L;
        if (size / stand >= 1){
            double v = (double) size / stand;
            return format.format(v)+"KB";
        }

        return size+"B";
    }

}
