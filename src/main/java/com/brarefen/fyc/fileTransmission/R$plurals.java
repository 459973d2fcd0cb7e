/*
 * Names three quantity string resources with consecutive int identifiers; the private constructor
 * keeps the class uninstantiable.
 */
package com.brarefen.fyc.fileTransmission;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131820544;
    public static final int exo_controls_rewind_by_amount_description = 2131820545;
    public static final int mtrl_badge_content_description = 2131820546;

    private R$plurals() {
    }
}
