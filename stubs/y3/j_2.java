/*
 * Stand-in for the moved copy of XXPermissions' older result callback (the library is not served
 * here): b(permissions, allGranted) hears what was granted, a(permissions, doNotAskAgain) what was
 * denied.
 */
package y3;

import java.util.List;

public interface j_2 {
    void a(List<String> permissions, boolean doNotAskAgain);

    void b(List<String> permissions, boolean allGranted);
}
