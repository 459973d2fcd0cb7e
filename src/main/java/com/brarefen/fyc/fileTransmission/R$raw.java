/*
 * Names three raw resource files with consecutive int identifiers for lookup.
 */
package com.brarefen.fyc.fileTransmission;

public final class R$raw {
    public static final int keep = 2131886080;
    public static final int zeus_keep_res_live = 2131886081;
    public static final int zxl_beep = 2131886082;

    private R$raw() {
    }
}
