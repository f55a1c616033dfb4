package com.example.masterpieces.bean.home;

/**
 * Answer of the unused books/sections call; nothing reads its fields.
 */
public class BookSectionsBean {
}
