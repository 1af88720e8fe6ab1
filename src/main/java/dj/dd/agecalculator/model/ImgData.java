/*
 * Pairs an image, given either as an int or as an ImageView, with a selected flag. Each
 * constructor sets only one of the two image forms, so the other stays 0 or null.
 */
package dj.dd.agecalculator.model;

import android.widget.ImageView;

public class ImgData {

    private int image;

    private boolean isSelect;

    private ImageView imageView;

    public ImgData(int image, boolean isSelect) {
        this.isSelect = isSelect;
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public ImgData(ImageView imageView, boolean isSelect) {
        this.imageView = imageView;
        this.isSelect = isSelect;
    }

    /**
     * This returns the ImageView, not the int image value.
     */
    public ImageView getImageId() {
        return imageView;
    }

    public void setImageId(ImageView imageView) {
        this.imageView = imageView;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
