/*
 * Validation and small number helpers: password and phone-number checks by regex, page counting
 * from BaseViewModel.LIMIT, dotted version comparison and two-decimal rounding. The three
 * all-of-one-kind checks log their result through LogUtil.e before returning it.
 */
package com.example.masterpieces.utils;

import android.text.TextUtils;

import com.example.masterpieces.ui.base.BaseViewModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtils {

    /**
     * 密码匹配规则
     */
    public static boolean matchPassword(String string) {
        boolean matchState = true;
        // A password fails when it is made only of special characters, only ASCII letters or only
        // digits. For example, "abc123" passes, while "abcdef" and "123456" fail. An empty string
        // matches none of the patterns, so it passes.
        if (isSpecialChar(string) || isAllLetters(string) || isNumeric(string)) {
            matchState = false;
        }
        return matchState;
    }

    /**
     * 是否全为特殊符号
     */
    public static boolean isSpecialChar(String str) {
        //正则规则
        String regex = "^[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]+$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        //进行正则判断
        LogUtil.e("isSpecialChar：", m.matches() + "");
        return p.matcher(str).matches();
    }

    /**
     * 是否全为字符
     */
    public static boolean isAllLetters(String str) {
        //正则规则
        String regex = "^[A-Za-z]+$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        //进行正则判断
        LogUtil.e("isAllLetters：", m.matches() + "");
        return p.matcher(str).matches();
    }

    /**
     * 是否全为数字
     */
    public static boolean isNumeric(String str) {
        //正则规则
        String regex = "^[0-9]+$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        //进行正则判断
        LogUtil.e("isNumeric：", m.matches() + "");
        return p.matcher(str).matches();
    }

    public static boolean isMobileNO(String mobiles) {
        // Null or empty input returns false before the regex runs.
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // Expects exactly 11 digits starting 13, 145/147/149, 15, 16, 17, 18 or 19.
        String regular = "^((13[0-9])|(14[579])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9]|(19[0-9])))\\d{8}$";
        return mobiles.matches(regular);
    }

    /**
     * Rounds totalCount divided by the page size up. With a page size of 10, 25 gives 3, 20 gives
     * 2 and 0 gives 0.
     */
    public static int getTotalPage(int totalCount) {
        int totalNum;
        // LIMIT is a String parsed on each call; non-numeric text throws NumberFormatException
        // here.
        int pageSize = Integer.parseInt(BaseViewModel.LIMIT);
        if (totalCount % pageSize > 0) {
            totalNum = totalCount / pageSize + 1;//页数
        } else {
            totalNum = totalCount / pageSize;//页数
        }
        return totalNum;
    }

    /**
     * 比较版本号
     */
    public static int compareVersion(String v1, String v2) {
        // A null version sorts below a non-null one, and two nulls are equal.
        if (v1 == null && v2 == null) {
            return 0;
        } else if (v1 != null && v2 == null) {
            return 1;
        } else if (v1 == null && v2 != null) {
            return -1;
        } else {
            String[] version1Array = v1.split("\\.");
            String[] version2Array = v2.split("\\.");
            int index = 0;
            int minLen = Math.min(version1Array.length, version2Array.length);

            try {
                // Segments are compared as integers from left to right, so "1.2.10" beats "1.2.9"
                // at the third segment.
                for (; index < minLen; ++index) {
                    int part1 = Integer.parseInt(version1Array[index]);
                    int part2 = Integer.parseInt(version2Array[index]);
                    if (part1 < part2) {
                        return -1;
                    }
                    if (part1 > part2) {
                        return 1;
                    }
                }
            } catch (NumberFormatException e) {
                // If a compared segment is not a number, the whole strings are compared with
                // String.compareTo, whose result can be any int rather than just -1, 0 or 1.
                return v1.compareTo(v2);
            }

            // index equals minLen here, so when all shared segments match the longer version wins:
            // "1.2.0" is greater than "1.2".
            return version1Array.length > index ? 1 : (version2Array.length > index ? -1 : 0);
        }
    }

    /**
     * 保留两位小数点位数
     */
    public static Float getFormatNumber(Float num) {
        // Rounds to two decimals; formats with a dot separator whatever the device locale, so
        // parseFloat can read the text back.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // With pattern #.00, 3.14159 becomes "3.14" and 0.5 becomes ".50", which parseFloat reads
        // back as 0.5.
        return Float.parseFloat(df.format(num));
    }

}
