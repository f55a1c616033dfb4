/*
 * Integer codes that tag event types: 1 to 9 for app events such as study start, profile edits and
 * payment results, plus -200 for a user who is not logged in and 500 for a failed request.
 */
package com.example.masterpieces.utils.eventbus;

public class EventConstant {

    public static final int START_STUDY = 1;

    public static final int EDIT_USER_NAME = 2;

    public static final int EDIT_AVATAR = 3;

    public static final int NEW_APP_VERSION = 4;

    public static final int PAY_FINISH = 5;
    // 刷题错题 提交完成事件
    public static final int ERROR_SUBMIT_FINISH = 6;

    public static final int WECHAT_PAY_SUCCESS = 7;

    public static final int EVALUATION_COMPLETED_BACK = 8;

    public static final int PAY_VIP_FINISH = 9;

    public static final int IS_NO_LOGIN = -200;//用户未登录

    public static final int REQUEST_ERROR = 500;

}
