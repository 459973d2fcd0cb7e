package com.brarefen.fyc.home;

/**
 * Menu resource ids; the ids of the items inside these menus live in R$id.
 */
public final class R$menu {
    public static final int zfile_list_menu = 2131623937;
    public static final int zfile_qw_menu = 2131623938;

    private R$menu() {
    }
}
