/*
 * Stand-in for CardStackView (the library is not served here): the side that the cards behind the top one peek out at.
 */
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top, Bottom
}
