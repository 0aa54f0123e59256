/*
 * Spells an int of one to four digits in Chinese numerals. intToChinese writes the leading digit
 * with its place unit and returns early for round numbers. It then appends the remainder according
 * to the length, adding 零 for skipped places and recursing for a three-digit remainder of a
 * four-digit number. getChinese maps a digit to its numeral, using the position to drop 零 or a
 * leading 一, and getUnitChinese maps a length to 十, 百 or 千.
 */
package com.dralerix.prescription.utils;

import android.text.SpannableStringBuilder;

public class NumberUtils {
    public static String intToChinese(int number) {

        String num = String.valueOf(number);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int numberLegth = num.length();
        //先解决可以被整除为几十、几百、几千的数字
        if (numberLegth > 1) {
            builder
                    .append(getChinese(number / ((int) Math.pow(10, (numberLegth - 1))), numberLegth))

                    .append(getUnitChinese(numberLegth));
            if (number % ((int) Math.pow(10, (numberLegth - 1))) == 0) {
                return builder.toString();
            }
        }
        if (numberLegth == 1) {
            builder.append(getChinese(number, 1));
        }
        if (numberLegth == 2) {
            // Position 0 drops a zero units digit, and 15 ends as 十五.
            builder.append(getChinese(number % 10, 0));
        }
        if (numberLegth == 3) {
            // For 105 the tens digit is zero, so 一百, 零 and 五 give 一百零五. 115 gives 一百一十五, because
            // position 3 keeps the 1.
            if (number % 100 < 10) {
                builder.append("零").append(getChinese(number % 100, numberLegth));
            } else {
                builder.append(getChinese(number % 100 / 10, numberLegth)).append("十")
                        .append(getChinese(number % 10, 0));
            }
        }
        if (numberLegth == 4) {
            if (number % 1000 < 10) {
                builder.append("零").append(getChinese(number % 1000, 3));
            } else if (number % 1000 < 100) {
                // For 1050 the steps are 一千, then 零, 五 and 十, and the units digit adds nothing,
                // giving 一千零五十.
                builder.append("零").append(getChinese(number % 1000 / 10, 3)).append("十")
                        .append(getChinese(number % 10, 0));
            } else {
                // A remainder of 100 or more is spelled by recursion, so 1234 becomes 一千 plus
                // 二百三十四.
                builder.append(intToChinese(number % 1000));
            }
        }
        return builder.toString();
    }

    public static String getChinese(int data, int position) {
        String str = "";
        switch (data) {
            case 0:
                // Zero is spelled 零 only at position 1, which covers the single-digit number 0. At
                // any other position it is dropped.
                if (position == 1) {
                    str = "零";
                } else {
                    str = "";
                }
                break;
            case 1:
                if (position == 2) {
                    str = "";
                } else {
                    str = "一";
                }
                break;
            case 2:
                str = "二";
                break;
            case 3:
                str = "三";
                break;
            case 4:
                str = "四";
                break;
            case 5:
                str = "五";
                break;
            case 6:
                str = "六";
                break;
            case 7:
                str = "七";
                break;
            case 8:
                str = "八";
                break;
            case 9:
                str = "九";
                break;
            default:
                break;
        }
        return str;
    }

    public static String getUnitChinese(int numberLength) {
        String str = "";
        // Lengths other than 2 to 4 get no unit.
        switch (numberLength) {
            case 2:
                str = "十";
                break;
            case 3:
                str = "百";
                break;
            case 4:
                str = "千";
                break;

            default:
                break;
        }
        return str;
    }
}
