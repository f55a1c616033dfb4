/*
 * Holds a user profile made of thirteen String fields, one int and a nested Count of five String
 * figures. The Strings start null, the int starts at 0, and count stays null until setCount runs.
 * A chained call such as getCount().getScore() therefore needs a null check first. Nothing here
 * parses or validates a value.
 */
package com.example.masterpieces.bean.mine;

public class UserInfoBean {

    /**
     * The only primitive field. It reads 0 rather than null when never set, so an unset value
     * cannot be told apart from an explicit 0.
     */
    private int issetpwd;
    private String avatar;
    private String avatar_path;
    private String truename;
    private String phone;
    private String sex;
    /**
     * A String, not a boolean, so each caller decides how to read the text.
     */
    private String isvip;
    private String area;
    private String area_title;
    private String vips_title;
    private String medalLevel;
    private String medalicon;
    /**
     * Paired by name with vips_title and vip_expire, but no code here keeps the three consistent;
     * each is set on its own.
     */
    private String vips_id;
    private String vip_expire;

    public String getArea_title() {
        return area_title;
    }

    public void setArea_title(String area_title) {
        this.area_title = area_title;
    }

    public String getVips_id() {
        return vips_id;
    }

    public void setVips_id(String vips_id) {
        this.vips_id = vips_id;
    }

    public String getVip_expire() {
        return vip_expire;
    }

    public void setVip_expire(String vip_expire) {
        this.vip_expire = vip_expire;
    }

    public String getVips_title() {
        return vips_title;
    }

    public void setVips_title(String vips_title) {
        this.vips_title = vips_title;
    }

    /**
     * Declared among the accessors, yet it is an ordinary instance field like the others, and it
     * is null until setCount.
     */
    private Count count;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getIssetpwd() {
        return issetpwd;
    }

    public void setIssetpwd(int issetpwd) {
        this.issetpwd = issetpwd;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_path() {
        return avatar_path;
    }

    public void setAvatar_path(String avatar_path) {
        this.avatar_path = avatar_path;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIsvip() {
        return isvip;
    }

    public void setIsvip(String isvip) {
        this.isvip = isvip;
    }

    public String getMedalLevel() {
        return medalLevel;
    }

    public void setMedalLevel(String medalLevel) {
        this.medalLevel = medalLevel;
    }

    public String getMedalicon() {
        return medalicon;
    }

    public void setMedalicon(String medalicon) {
        this.medalicon = medalicon;
    }


    public Count getCount() {
        return count;
    }

    public void setCount(Count count) {
        this.count = count;
    }

    public static void setUserVip(){

    }

    /**
     * Static nested and a separate type from StudyHomeBean.Count despite the same simple name, so
     * an import must pick the intended one. All five figures are Strings that start null.
     */
    public static class Count {

        private String books;
        private String score;
        private String days;
        private String sign;
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getBooks() {
            return books;
        }

        public void setBooks(String books) {
            this.books = books;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
