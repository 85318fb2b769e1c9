/*
 * Stand-in for CardStackView (the library is not served here): where the stack stands; f is the
 * adapter position of the top card.
 */
package com.yuyakaido.android.cardstackview;

public class CardStackState {
    public int f;
}
