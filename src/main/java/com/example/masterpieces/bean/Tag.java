package com.example.masterpieces.bean;

/**
 * One chip of the study tag flow: its text, colour and text size (sp).
 */
public class Tag {
    public String text;
    public int color;
    /**
     * Defaults to 12 sp. The constructor leaves it unchanged.
     */
    public float tagTextSize = 12;

    public Tag(String text, int color) {
        this.text = text;
        this.color = color;
    }
}
