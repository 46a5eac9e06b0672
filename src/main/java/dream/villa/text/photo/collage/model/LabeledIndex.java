package dream.villa.text.photo.collage.model;

/**
 * Holds an index, a label and a count. All three can be changed after construction.
 */
public class LabeledIndex {
    int index;
    int count;

    /**
     * @return the count
     */
    public int getCount() {
        return count;
    }

    /**
     * @param count the count to set
     */
    public void setCount(int count) {
        this.count = count;
    }

    public LabeledIndex(int index, String label, int count) {
        this.index = index;
        this.label = label;
        this.count = count;
    }

    /**
     * @return the index
     */
    public int getIndex() {
        return index;
    }

    /**
     * @param index the index to set
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @param label the label to set
     */
    public void setLabel(String label) {
        this.label = label;
    }
    /**
     * Field initializers run before the constructor body, so the constructor's label always
     * replaces this empty default, even when it is null.
     */
    String label = "";
}
