/*
 * Holds the int identifier of the app's one navigation graph resource.
 */
package com.brarefen.fyc.fileTransmission;

public final class R$navigation {
    public static final int nav_graph = 2131755008;

    private R$navigation() {
    }
}
