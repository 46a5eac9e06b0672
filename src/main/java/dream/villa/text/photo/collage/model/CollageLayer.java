package dream.villa.text.photo.collage.model;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Holds a name, bitmap, view and order. Order defaults to 0, name to an empty string, and image
 * and view to null.
 */
public class CollageLayer {
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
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

	/**
	 * @return the view
	 */
	public View getView() {
		return view;
	}
	/**
	 * @param view the view to set
	 */
	public void setView(View view) {
		this.view = view;
	}
	int order;
	String name = "";
	Bitmap image;
	View view;
	public int getOrder() {
		return order;
	}
	public void setOrder(int order) {
		this.order = order;
	}
}
