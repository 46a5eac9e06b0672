package dream.villa.text.photo.collage.model;

import android.graphics.Bitmap;

/**
 * Holds a title and a bitmap. The title starts as an empty string, and the image is null until
 * set.
 */
public class CollageItem {

    String title = "";
    
    Bitmap image;

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return the image
     */
    public Bitmap getImage() {
        return image;
    }

    /**
     * @param image the image to set
     */
    public void setImage(Bitmap image) {
        this.image = image;
    }
}
