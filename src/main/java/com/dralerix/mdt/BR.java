/*
 * Holds the integer ids for bindable property names, numbered 0 to 40 in alphabetical order of the
 * names with _all first; the class has only constants and no methods.
 */
package com.dralerix.mdt;

public class BR {
  /**
   * Zero is reserved for _all and each other name takes the next integer, so inserting a name, say
   * between drug and editorType, would shift every later value by one. Because these are static
   * final ints, code that reads them compiles the values in, so any renumbering needs those
   * callers recompiled too.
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

  public static final int index = 9;

  public static final int info = 10;

  public static final int inquiryStatus = 11;

  public static final int isAi = 12;

  public static final int isChecked = 13;

  public static final int isEditor = 14;

  public static final int isShowAiTips = 15;

  public static final int isSing = 16;

  public static final int isSizeFontDefault = 17;

  public static final int isSuccess = 18;

  public static final int item = 19;

  public static final int listSize = 20;

  public static final int methodDef = 21;

  public static final int orderBean = 22;

  public static final int page = 23;

  public static final int patientData = 24;

  public static final int patientInfo = 25;

  public static final int payStatus = 26;

  public static final int position = 27;

  public static final int sBean = 28;

  public static final int selected = 29;

  public static final int showAiTips = 30;

  public static final int stateBean = 31;

  public static final int str = 32;

  public static final int teamDetail = 33;

  public static final int tempName = 34;

  public static final int topData = 35;

  public static final int total = 36;

  public static final int type = 37;

  public static final int typeName = 38;

  public static final int usageBean = 39;

  public static final int waitingNumber = 40;
}
