package com.brarefen.fyc.home;

/**
 * Constant holder only: final and the private constructor stop any instance or subclass.
 */
public final class R$anim {
    public static final int pop_hide = 2130772034;
    public static final int pop_show = 2130772035;

    private R$anim() {
    }
}
