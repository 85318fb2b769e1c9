/*
 * Four load states; ordinal() follows declaration order, from Complete at 0 to End at 3.
 */
package app.state;

public enum LoadState {
    Complete, Loading, Fail, End
}
