/*
 * Holds a study summary in two parts: a Count of figures and a Tags pair of Tag lists. Both parts,
 * and every field inside them, start as null and are filled only by the setters, so a reader must
 * expect null at any level. No method here parses, checks or copies a value.
 */
package com.example.masterpieces.bean;

import java.util.List;

public class StudyHomeBean {

    /**
     * Null until setCount is called. The getter returns the same Count object, so edits made
     * through it change this bean.
     */
    private Count count;
    private Tags tags;

    public Count getCount() {
        return count;
    }

    public void setCount(Count count) {
        this.count = count;
    }

    public Tags getTags() {
        return tags;
    }

    public void setTags(Tags tags) {
        this.tags = tags;
    }

    /**
     * Static nested, so a Count can exist without a StudyHomeBean instance. Every figure is a
     * String, so a caller that needs a number must parse it and handle null or non-numeric text
     * itself.
     */
    public static class Count {

        private String right;
        private String studyday;
        private String studyEveryDayTime;
        private String testTimes;
        private String maxscore;
        private String avgscore;
        /**
         * Shares its name with Tags.errors but has a different type: this one is a single String,
         * and that one is a List of Tag.
         */
        private String errors;

        public String getRight() {
            return right;
        }

        public void setRight(String right) {
            this.right = right;
        }

        public String getStudyday() {
            return studyday;
        }

        public void setStudyday(String studyday) {
            this.studyday = studyday;
        }

        public String getStudyEveryDayTime() {
            return studyEveryDayTime;
        }

        public void setStudyEveryDayTime(String studyEveryDayTime) {
            this.studyEveryDayTime = studyEveryDayTime;
        }

        public String getTestTimes() {
            return testTimes;
        }

        public void setTestTimes(String testTimes) {
            this.testTimes = testTimes;
        }

        public String getMaxscore() {
            return maxscore;
        }

        public void setMaxscore(String maxscore) {
            this.maxscore = maxscore;
        }

        public String getAvgscore() {
            return avgscore;
        }

        public void setAvgscore(String avgscore) {
            this.avgscore = avgscore;
        }

        public String getErrors() {
            return errors;
        }

        public void setErrors(String errors) {
            this.errors = errors;
        }
    }

    public static class Tags {
        /**
         * The setters store the list reference as given. Later changes to the caller's list
         * therefore show through this bean, and a null list stays null.
         */
        private List<Tag> skilled;
        private List<Tag> errors;

        public List<Tag> getSkilled() {
            return skilled;
        }

        public void setSkilled(List<Tag> skilled) {
            this.skilled = skilled;
        }

        public List<Tag> getErrors() {
            return errors;
        }

        public void setErrors(List<Tag> errors) {
            this.errors = errors;
        }

        /**
         * Pairs an id with a title, both Strings. The same Tag type fills both the skilled and the
         * errors lists.
         */
        public static class Tag {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
