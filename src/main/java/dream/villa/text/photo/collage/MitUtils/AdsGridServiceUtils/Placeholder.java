/*
 * Empty package-private class with no members.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

class Placeholder {
}
