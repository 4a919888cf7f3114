/*
 * Holds one song row: the title shown in the list and the drawable resource id of its picture.
 */
package com.jaldavio.andsounds;

public class listData {

    String nameSong;
    int imageSong;


    public listData(String nameSong, int imageSong) {
        this.nameSong = nameSong;
        this.imageSong = imageSong;
    }

    public int getImageSong() {
        return imageSong;
    }

    public String getNameSong() {
        return nameSong;
    }
}
