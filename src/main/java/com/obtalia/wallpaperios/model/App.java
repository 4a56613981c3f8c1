package com.obtalia.wallpaperios.model;

/**
 * One entry of the other-apps list: its name, icon drawable and store link.
 */
public class App {
    private String name;
    private int image;
    private String url;

    /**
     * Nothing is checked: a null name or url is kept as given, and image is a drawable resource
     * id.
     */
    public App(String name, int image, String url) {
        this.name = name;
        this.image = image;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
