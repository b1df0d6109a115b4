/*
 * Declares an interface with no methods, whose only member is an empty DefaultImpls class.
 */
package com.welmerel.shared.ui.toast;

public interface Toaster {

    final class DefaultImpls {
    }
}
