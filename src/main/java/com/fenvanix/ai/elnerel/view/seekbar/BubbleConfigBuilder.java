/*
 * Declares an empty public class that holds no state or behaviour.
 */
package com.fenvanix.ai.elnerel.view.seekbar;

public class BubbleConfigBuilder {
}
