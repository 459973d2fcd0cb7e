package com.brarefen.fyc.home;

public final class R$array {
    /**
     * Identifies the array resource; its entries are held in resources, not in this class.
     */
    public static final int pwd_question = 2130903041;

    private R$array() {
    }
}
