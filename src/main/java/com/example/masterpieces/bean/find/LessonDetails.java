/*
 * Read-only lecture model filled from JSON; video_url holds the address to play.
 */
package com.example.masterpieces.bean.find;

/**
 * One lecture with its video address.
 */
public class LessonDetails {
    private String title;
    private String subtitle;
    private String teacher;
    private String teacher_title;
    private String content;
    private String video_url;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTeacher_title() {
        return teacher_title;
    }

    public String getContent() {
        return content;
    }

    public String getVideo_url() {
        return video_url;
    }
}
