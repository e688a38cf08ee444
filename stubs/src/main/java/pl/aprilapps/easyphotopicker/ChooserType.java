/*
 * Stand-in for the EasyImage photo picker library (not served): the kinds of chooser it offers.
 */
package pl.aprilapps.easyphotopicker;

public enum ChooserType {
    CAMERA_AND_DOCUMENTS,
    CAMERA_AND_GALLERY
}
