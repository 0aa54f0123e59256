/*
 * Gives each bindable variable name a fixed integer id, in alphabetical order after _all. The
 * values run from 0 to 29 without gaps. Binding classes receive these ids in setVariable to tell
 * which variable a value is for.
 */
package com.hx.chat;

/**
 * Integer ids for the bindable variable names of the chat module's data binding (the ids of
 * DataBinderMapperImpl's InnerBrLookup).
 */
public class BR {
  /**
   * Id 0 stands for every variable at once rather than for a single name.
   */
  public static final int _all = 0;

  public static final int advice = 1;

  public static final int bean = 2;

  public static final int data = 3;

  public static final int docType = 4;

  public static final int drug = 5;

  public static final int editorType = 6;

  public static final int emr = 7;

  public static final int emrData = 8;

  public static final int info = 9;

  public static final int inquiryStatus = 10;

  public static final int isAi = 11;

  public static final int isChecked = 12;

  public static final int isEditor = 13;

  public static final int isShowAiTips = 14;

  public static final int isSizeFontDefault = 15;

  public static final int isSuccess = 16;

  public static final int orderBean = 17;

  public static final int page = 18;

  public static final int patientData = 19;

  public static final int payStatus = 20;

  public static final int position = 21;

  public static final int selected = 22;

  public static final int showAiTips = 23;

  public static final int stateBean = 24;

  public static final int str = 25;

  public static final int topData = 26;

  public static final int type = 27;

  public static final int typeName = 28;

  public static final int usageBean = 29;
}
