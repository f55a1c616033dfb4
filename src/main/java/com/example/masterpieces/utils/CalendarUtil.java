package com.example.masterpieces.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalendarUtil {

    private static final String TAG = CalendarUtil.class.getSimpleName();

    //yyyy-MM-dd
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    //yyyy-MM-dd HH:mm
    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    //yyyy-MM-dd HH:mm:ss
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";


    /**
     * 将秒数转化为 00时00分00秒格式
     *
     * @param ss 总时间  单位：秒
     * @return msg
     */
    public static String ssToMinSs(long ss) {
        // For 3725 this gives 1 hour, 2 minutes and 5 seconds, so "01时02分05秒". Under one hour the
        // hour part is dropped: 125 gives "02分05秒".
        long hours = ss / 60 / 60;
        if (hours > 0) ss -= hours * 60 * 60;
        long minutes = ss / 60;
        if (minutes > 0) ss -= minutes * 60;
        String msg = hours > 0 ? String.format("%02d", hours) + "时"
                + String.format("%02d", minutes) + "分" + String.format("%02d", ss) + "秒" :
                String.format("%02d", minutes) + "分" + String.format("%02d", ss) + "秒";
        LogUtil.e(TAG, "ssToMinSs:" + msg);
        return msg;
    }

    /**
     * 将Date类型转换为制定格式的字符串
     *
     * @param date   日期
     * @param format 格式
     * @return 字符串
     */
    public static String convertDateToString(Date date, String format) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. It
        // uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 将字符串转换为制定格式的时间戳
     *
     * @param dateString 日期字符串
     * @param format     格式
     * @return 时间戳
     */
    public static long parseStringToTime(String dateString, String format) {
        return parseStringToDate(dateString, format).getTime();
    }

    /**
     * 将字符串转换为制定格式的日期
     *
     * @param dateString 日期字符串
     * @param format     格式
     * @return 日期
     */
    public static Date parseStringToDate(String dateString, String format) {
        // An unparseable string yields the current date and time, not null. Callers cannot tell a
        // failed parse from "now".
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();
        }
        return date;
    }


}
