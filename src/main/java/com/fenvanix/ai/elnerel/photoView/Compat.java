/*
 * Package-private class in the photo view package, declared with no members.
 */
package com.fenvanix.ai.elnerel.photoView;

class Compat {
}
