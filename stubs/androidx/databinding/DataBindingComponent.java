/* Stand-in for the androidx.databinding runtime (not served by any registry): a small working replacement. */
package androidx.databinding;

public interface DataBindingComponent {
}
