/*
 * Stand-in for the EasyImage photo picker library (not served): where picked photos come from.
 */
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY,
    DOCUMENTS,
    CAMERA_IMAGE
}
