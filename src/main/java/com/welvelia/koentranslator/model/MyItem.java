package com.welvelia.koentranslator.model;

/**
 * One saved History or Favorite row: its Id, original text, translation and type (the source
 * language, "en" or "ko"), all as the database returns them.
 */
public class MyItem {
    private final String id;
    private final String original;
    private final String translated;
    private final String type;

    /**
     * The fields are final, so a changed row needs a new MyItem. The type is the source language.
     */
    public MyItem(String id, String original, String translated, String type) {
        this.id = id;
        this.original = original;
        this.translated = translated;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getOriginal() {
        return original;
    }

    public String getTranslated() {
        return translated;
    }

    public String getType() {
        return type;
    }
}
