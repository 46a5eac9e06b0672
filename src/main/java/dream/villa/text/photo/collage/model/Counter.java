package dream.villa.text.photo.collage.model;

/**
 * Mutable int holder. setValue accepts any int with no range check.
 */
public class Counter {

    int value;

    /**
     * @return the value
     */
    public int getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(int value) {
        this.value = value;
    }

    public Counter(int value) {
        this.value = value;
    }
}
