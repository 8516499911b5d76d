/* Stand-in for the User Messaging Platform (not served by any registry): plain, no form is fetched or drawn. */
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
