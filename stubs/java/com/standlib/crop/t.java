package com.standlib.crop;

/**
 * Stand-in for the crop library's guideline setting (see README, "Stand-ins"), under the name the
 * app's code uses.
 */
public enum t {
    ON
}
