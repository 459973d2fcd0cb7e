package com.brarefen.fyc.home.ui.phoneFile.helper;

import com.kathline.library.common.c_2;
import com.kathline.library.f.i;
import com.kathline.library.util.b_2;

/**
 * 文件加载器
 */
public class PhoneFileLoaderFactory extends i {

    @Override
    public c_2 a(String path) {
        String fileType = b_2.a(path);
        // String switch is case-sensitive; only these exact types get the text icon, all others
        // use the parent's choice.
        switch (fileType) {
            case "xml":
            case "txt":
            case "json":return new TextFileIconLoader();
            default:return super.a(path);
        }
    }
}
