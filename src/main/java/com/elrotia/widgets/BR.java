/*
 * Integer ids of data-binding variables; 0, _all, stands for every variable at once.
 */
package com.elrotia.widgets;

public class BR {
  public static final int _all = 0;

  public static final int isLoading = 1;

  public static final int loading = 2;
}
