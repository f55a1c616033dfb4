package com.example.masterpieces.bean.home;

/**
 * Book shown on the payment screen, parsed from the JSON of BookDetailsBean.
 */
public class MasterpieceDetailsBean {
    private String title;
    private String author;
    private String coverimg;
    /**
     * Filled from the getter-less price in the BookDetailsBean JSON. setPrice lets the payment
     * screen replace it.
     */
    private String price;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCoverimg() {
        return coverimg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
