/*
 * Integer ids for every bindable variable name in the layouts. A binding's setVariable compares
 * the incoming id against these numbers, and notifyPropertyChanged is passed the same numbers.
 */
package ca.alrebex.app.android;

/**
 * Data-binding variable ids of the app's layouts. The ids are the ones DataBinderMapperImpl maps
 * to names and the bindings pass as numbers.
 */
public class BR {
  /**
   * 0 stands for all properties at once, and the named variables start from 1.
   */
  public static final int _all = 0;

  public static final int body = 1;

  public static final int dismissEvent = 2;

  public static final int email = 3;

  public static final int firstName = 4;

  public static final int icon = 5;

  public static final int imageContentDescription = 6;

  public static final int imageUrl = 7;

  public static final int isCloseButtonVisible = 8;

  public static final int isDismissable = 9;

  public static final int lastName = 10;

  public static final int navigator = 11;

  public static final int negativeButtonLabel = 12;

  public static final int negativeButtonLeftDrawable = 13;

  public static final int newPassword = 14;

  public static final int onNegativeEvent = 15;

  public static final int onPositiveEvent = 16;

  public static final int password = 17;

  public static final int positiveButtonLabel = 18;

  public static final int positiveButtonLeftDrawable = 19;

  public static final int title = 20;

  public static final int username = 21;

  /**
   * Ids follow the names in sorted order, with uppercase sorting before lowercase. That puts
   * viewModel at 22, just ahead of viewmodel at 23.
   */
  public static final int viewModel = 22;

  /**
   * A distinct variable from viewModel despite the same spelling apart from case. The about
   * binding and the question-result binding both dispatch on 23, so they answer only to this
   * lowercase one.
   */
  public static final int viewmodel = 23;
}
