/*
 * Constant ids for binding variables; every name has its own value, so OnClickListener and
 * onClickListener are separate ids.
 */
package com.brarefen.fyc.home;

/**
 * The ids of the binding variables, as DataBinderMapperImpl.InnerBrLookup lists them.
 */
public class BR {
  public static final int OnClickListener = 1;

  public static final int OnItemListener = 2;

  public static final int _all = 0;

  public static final int onClickListener = 3;
}
