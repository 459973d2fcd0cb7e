/*
 * Names the app's twelve XML resources with int constants that run consecutively from 2132148224
 * to 2132148235 in ascending name order.
 */
package com.brarefen.fyc.fileTransmission;

public final class R$xml {
    public static final int backup_rules = 2132148224;
    public static final int data_extraction_rules = 2132148225;
    public static final int file_paths = 2132148226;
    public static final int file_paths_public = 2132148227;
    public static final int ksad_file_paths = 2132148228;
    public static final int standalone_badge = 2132148229;
    /**
     * The standalone_badge variants are separate resources, each with its own value, 2132148229
     * through 2132148233.
     */
    public static final int standalone_badge_gravity_bottom_end = 2132148230;
    public static final int standalone_badge_gravity_bottom_start = 2132148231;
    public static final int standalone_badge_gravity_top_start = 2132148232;
    public static final int standalone_badge_offset = 2132148233;
    public static final int tt_ad_file_paths = 2132148234;
    public static final int util_code_provider_paths = 2132148235;

    /**
     * Blocks instantiation, leaving only static access.
     */
    private R$xml() {
    }
}
