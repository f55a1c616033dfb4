package com.example.masterpieces.bean.find;

/**
 * Whether a lecture is bought: result "1" bought, "0" not. Some callers read the field directly.
 */
public class LessonCheckBuyBean {
    /**
     * Renaming or hiding this field breaks the callers that read it directly.
     */
    public String result;

    public String getResult() {
        return result;
    }
}
