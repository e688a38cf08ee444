package ru.dalvozo;

/**
 * Ids of the bindable variables, in the data-binding compiler's alphabetical order; the binding
 * classes use them as literals.
 */
public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int hasInput = 3;

  public static final int isLoading = 5;

  public static final int selectedRequisitesType = 10;

  public static final int viewModel = 11;
}
